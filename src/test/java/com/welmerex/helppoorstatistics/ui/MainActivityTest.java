/*
 * Exercises the home screen for logged-in accounts. Each test logs in through TestSupport, builds
 * MainActivity and reads back the tiles, the two value grids, the reason chart or the offline
 * path. Grid values are filled by background tasks, so tests idle the main looper until the second
 * grid drops its nil placeholder before reading either grid. A city account gets nine cells in
 * groups of three, each group ending in a percentage, while a village account gets four. The last
 * test checks the percentage getters of AreaPrefs' stored area directly.
 */
package com.welmerex.helppoorstatistics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.data.area.AreaPrefs;
import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse;
import com.welmerex.helppoorstatistics.ui.baseinfo.PoorReasonFragment;
import com.welmerex.helppoorstatistics.ui.county.CountyActivity;
import com.welmerex.helppoorstatistics.ui.org.OrgActivity;
import com.welmerex.helppoorstatistics.ui.progress.ProgressActivity;
import com.welmerex.helppoorstatistics.ui.record.RecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /**
     * Login comes first so MainActivity starts with a saved session and area.
     */
    private MainActivity open(String account, String passwd) {
        TestSupport.login(account, passwd);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads each child's value_text_view in child order. A grid with no children yields an empty
     * list, and a child without that view would throw.
     */
    private static List<String> cells(MainActivity activity, int gridId) {
        ViewGroup grid = (ViewGroup) activity.findViewById(gridId);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            values.add(((TextView) grid.getChildAt(i).findViewById(R.id.value_text_view)).getText().toString());
        }
        return values;
    }

    /** Waits until the bottom grid (team, project) leaves its placeholder. */
    private static void waitForCells(MainActivity activity) throws InterruptedException {
        String nil = activity.getString(R.string.nil);
        // Only the second grid is watched, and callers read the first grid right after, treating
        // it as filled by then too.
        TestSupport.waitFor(() -> !cells(activity, R.id.base_info_grid_layout2).contains(nil));
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity activity = open("dongchuan", "dc123456");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.slide_drawer) instanceof SlideDrawerFragment);
        int[] tiles = {R.id.progress_button, R.id.area_button, R.id.org_button, R.id.record_button};
        Class<?>[] screens = {ProgressActivity.class, CountyActivity.class, OrgActivity.class, RecordActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // performClick runs the handler at once, so the next started activity belongs to this
            // tile. The two arrays pair tiles and screens by index.
            activity.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cityAccountSeesVillageGridWithPercents() throws Exception {
        MainActivity activity = open("dongchuan", "dc123456");
        waitForCells(activity);
        assertEquals("东川市基本信息", ((TextView) activity.findViewById(R.id.fragment_title)).getText().toString());
        // Each third cell is the ratio of the two before it, to two decimals: 4/5 is 80.00%,
        // 344/1410 is 24.40%, 1351/5610 is 24.08%.
        assertEquals(Arrays.asList("5", "4", "80.00%", "1410", "344", "24.40%", "5610", "1351", "24.08%"),
                cells(activity, R.id.base_info_grid_layout));
        assertEquals(Arrays.asList("7", "10"), cells(activity, R.id.base_info_grid_layout2));
    }

    @Test
    public void villageAccountSeesFamilyGrid() throws Exception {
        MainActivity activity = open("xinghua", "xh123456");
        waitForCells(activity);
        List<String> family = cells(activity, R.id.base_info_grid_layout);
        assertEquals(4, family.size());
        // Only the first two family cells are compared. The other two are checked only by the
        // size.
        assertEquals(Arrays.asList("86", "341"), family.subList(0, 2));
        assertEquals(Arrays.asList("1", "2"), cells(activity, R.id.base_info_grid_layout2));
    }

    @Test
    public void reasonChartDrawnOncePageFinishes() throws Exception {
        open("xinghua", "xh123456");
        WebView webView = PoorReasonFragment.webView;
        // The chart page loads straight away with the wheel spinning, before any data is drawn.
        assertEquals(BaseFragment.CHART_PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(PoorReasonFragment.progressWheel.isSpinning());
        // Waits until a WebViewClient is set, since only then can the page finishing be played by
        // hand.
        TestSupport.waitFor(() -> shadowOf(webView).getWebViewClient() != null);

        // Playing the finish makes the fragment load its initChart javascript URL and hide the
        // wheel.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, BaseFragment.CHART_PAGE);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Households by reason first, then people: 因病 26 households, 87 people.
        assertTrue(url, url.startsWith("javascript:initChart(\"") && url.endsWith("\")"));
        assertTrue(url, url.indexOf("因病=>26,") > 0 && url.indexOf("因病=>26,") < url.indexOf("因病=>87"));
        assertEquals(View.GONE, PoorReasonFragment.progressWheel.getVisibility());
    }

    @Test
    public void offlineShowsToastAndStoredFigures() throws Exception {
        // The online run stores the figures first. The second activity, built after going offline,
        // must still show them.
        waitForCells(open("dongchuan", "dc123456"));
        TestSupport.goOffline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        waitForCells(activity);
        // Index 7 is the eighth cell, the 1351 the online run stored.
        assertEquals("1351", cells(activity, R.id.base_info_grid_layout).get(7));
        assertEquals(Arrays.asList("7", "10"), cells(activity, R.id.base_info_grid_layout2));
    }

    @Test
    public void missingPoorVillageCountsAsNone() {
        // No poor-village count is set, so it counts as zero: 0 of 4 gives 0.00%, 1 of 8 gives
        // 12.50%, 3 of 12 gives 25.00%.
        AreaBasicResponse.AreaEntity area = new AreaBasicResponse.AreaEntity();
        area.setVillage("4");
        area.setOrg("1");
        area.setTotal_org("8");
        area.setPeople("3");
        area.setTotal_people("12");
        AreaBasicResponse response = new AreaBasicResponse();
        response.setArea(area);
        AreaPrefs prefs = AreaPrefs.getInstance(RuntimeEnvironment.getApplication());
        // The percentages are read from what loadArea returns after saveArea, not from the entity
        // built here.
        prefs.saveArea(response);
        AreaBasicResponse.AreaEntity stored = prefs.loadArea();
        assertEquals("0.00%", stored.getPoorVillagePercent());
        assertEquals("12.50%", stored.getOrgPercent());
        assertEquals("25.00%", stored.getPeoplePercent());
    }
}
