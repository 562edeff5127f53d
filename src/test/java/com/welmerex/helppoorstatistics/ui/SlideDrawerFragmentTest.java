/*
 * Tests the home screen's side drawer for a logged-in account: its labels, and its update, about
 * and exit items. The update item runs a version check in the background and shows an AlertDialog
 * held by a DialogFragment tagged UpdateVersion. A newer version offers a download that starts
 * DownloadService with the URL. An equal versionCode shows a message whose positive button only
 * dismisses. Exit clears the login, so a later splash goes to login.
 */
package com.welmerex.helppoorstatistics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.service.DownloadService;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.ui.account.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideDrawerFragmentTest {

    private MainActivity activity;
    private Application app;

    /**
     * Every test gets cleared statics and a saved session before MainActivity is built, so the
     * drawer shows that account.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.login("dongchuan", "dc123456");
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Taps the update item and returns the dialog that the version check shows. */
    private AlertDialog checkUpdate() throws Exception {
        activity.findViewById(R.id.update_app_layout).performClick();
        // The fragment appears only after the background check answers. The extra idle lets it
        // build its dialog before getDialog is read.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UpdateVersion") != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UpdateVersion")).getDialog();
    }

    @Test
    public void showsAccountAndArea() {
        assertEquals("东川市扶贫开发局", ((TextView) activity.findViewById(R.id.account_text_view)).getText().toString());
        assertEquals("东川市", ((TextView) activity.findViewById(R.id.area_text_view)).getText().toString());
    }

    @Test
    public void newerVersionOffersDownload() throws Exception {
        AlertDialog dialog = checkUpdate();
        assertEquals("有最新版本是否更新", shadowOf(dialog).getMessage().toString());
        // The negative button shows only when an update is offered; the next test expects it gone.
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the positive button starts the service, with the download URL in the downURL
        // extra.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), className(service));
        assertEquals("http://stats.example/download/helppoorstatistics-2.apk", service.getStringExtra("downURL"));
    }

    @Test
    public void sameVersionIsUpToDate() throws Exception {
        // Setting the installed versionCode to 2 makes the check find no newer version, while the
        // default package version in the test above gets the download offer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        AlertDialog dialog = checkUpdate();
        assertEquals("已经是最新版本", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // When the app is current, dismissing the dialog starts no service.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void updateCheckOfflineToasts() {
        TestSupport.goOffline();
        activity.findViewById(R.id.update_app_layout).performClick();
        // The toast is read right after the click, with no looper idling, so it is shown on the
        // click itself.
        assertEquals(app.getString(R.string.toast_no_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutClosesDrawerAndBackFinishes() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout_main);
        View drawerView = activity.findViewById(R.id.slide_drawer);
        drawer.openDrawer(drawerView, false);
        activity.findViewById(R.id.about_layout).performClick();
        // One second of looper time lets the drawer's close and the about launch run their posted
        // steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws nothing, so the drawer's settle step (run from draw) is run by hand.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(drawerView));

        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), className(about));
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        ViewGroup toolbar = aboutActivity.findViewById(R.id.tool_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Each ImageButton child is clicked, and the toolbar's navigation icon is one of them;
            // clicking it should finish AboutActivity.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick(); // back icon
        }
        assertTrue(aboutActivity.isFinishing());
    }

    @Test
    public void exitClearsLoginAndNextStartLandsOnLogin() {
        activity.findViewById(R.id.exit_layout).performClick();
        // Exit finishes the home screen, clears the logged-in flag and opens login in one click.
        assertTrue(activity.isFinishing());
        assertFalse(UserSession.getInstance(app).isLoggedIn());
        assertEquals(LoginActivity.class.getName(), className(shadowOf(activity).getNextStartedActivity()));

        // A new splash run after exit reads the cleared session and goes to login, not home.
        LoadActivity load = Robolectric.setupActivity(LoadActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(LoginActivity.class.getName(), className(shadowOf(load).getNextStartedActivity()));
    }
}
