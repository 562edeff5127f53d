/*
 * Drives the login screen through its fields and tap targets. The right pair logs in, saves the
 * session and the typed account and password in the "local" preferences, and opens home. A wrong
 * pair shows a hint and stays. An empty field or no network only toasts. Each clear icon shows
 * while its field has text and empties it when tapped. Login requests answer off the main thread,
 * so tests idle the main looper until the activity finishes or the hint appears.
 */
package com.welmerex.helppoorstatistics.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;
    private UserSession session;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        activity = Robolectric.setupActivity(LoginActivity.class);
        // Taken from the same singleton that freshInstall reset, so the tests see what the
        // activity saves.
        session = UserSession.getInstance(activity);
    }

    private void submit(String account, String passwd) {
        ((EditText) activity.findViewById(R.id.edit_text_user_name)).setText(account);
        ((EditText) activity.findViewById(R.id.edit_text_pass)).setText(passwd);
        // Setting the text and then clicking runs the activity's own validation and request path,
        // as a user tap would.
        activity.findViewById(R.id.login_layout).performClick();
    }

    private TextView hint() {
        return (TextView) activity.findViewById(R.id.hint_text_view);
    }

    @Test
    public void rightPairSavesSessionAndOpensHome() throws Exception {
        submit("dongchuan", "dc123456");
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(session.isLoggedIn());
        assertEquals("东川市扶贫开发局", session.getAccountInfo().getLogin_name());
        assertEquals("东川市", session.getAreaName());
        SharedPreferences prefs = activity.getSharedPreferences("local", Context.MODE_PRIVATE);
        // The key names "account" and "psswd" in the "local" file must match those the app writes,
        // spelling included.
        assertEquals("dongchuan", prefs.getString("account", ""));
        assertEquals("dc123456", prefs.getString("psswd", ""));
        assertFalse(session.getToken().isEmpty());
    }

    @Test
    public void passwordWithFormCharactersLogsIn() throws Exception {
        // The password holds + and &, which must reach the server unchanged for this pair to log
        // in.
        submit("anhe", "ah+2016&ok");
        TestSupport.waitFor(activity::isFinishing);
        assertTrue(session.isLoggedIn());
        assertEquals("安河县", session.getAreaName());
    }

    @Test
    public void wrongPairShowsHintAndStays() throws Exception {
        submit("dongchuan", "wrong");
        // The hint is set only after the background request answers, so it is polled for.
        TestSupport.waitFor(() -> hint().getText().length() > 0);
        assertEquals(activity.getString(R.string.hint_login_fail), hint().getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void emptyFieldOrNoNetworkOnlyToasts() throws Exception {
        submit("dongchuan", "");
        // An empty password is rejected before any request, with a toast only.
        assertEquals(activity.getString(R.string.please_input_login_msg), ShadowToast.getTextOfLatestToast());

        TestSupport.goOffline();
        submit("dongchuan", "dc123456");
        // Offline, the second tap is expected to toast and send nothing.
        assertEquals(activity.getString(R.string.toast_no_network), ShadowToast.getTextOfLatestToast());

        // A request sent by either tap would have answered by now.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", hint().getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void clearIconsFollowTheirFields() {
        EditText user = (EditText) activity.findViewById(R.id.edit_text_user_name);
        EditText pass = (EditText) activity.findViewById(R.id.edit_text_pass);
        View userDel = activity.findViewById(R.id.image_view_user_del);
        View passDel = activity.findViewById(R.id.image_view_password_del);
        // Before anything is typed, the user field's clear icon is hidden.
        assertEquals(View.GONE, userDel.getVisibility());

        user.setText("dongchuan");
        pass.setText("x");
        assertEquals(View.VISIBLE, userDel.getVisibility());
        assertEquals(View.VISIBLE, passDel.getVisibility());

        // Clearing one field hides only its own icon; the other field's icon keeps its state.
        userDel.performClick();
        assertEquals("", user.getText().toString());
        assertEquals(View.GONE, userDel.getVisibility());
        assertEquals(View.VISIBLE, passDel.getVisibility());
        passDel.performClick();
        assertEquals("", pass.getText().toString());
        assertEquals(View.GONE, passDel.getVisibility());
    }
}
