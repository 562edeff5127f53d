/*
 * Robolectric tests of RecordActivity's search of work records by area and month range. Helpers
 * set the area and time spinners by grid row and spinner id, then read the shown ListView rows as
 * '|'-joined texts. The default time zone is pinned in setUp and restored in tearDown so the shown
 * dates stay the same on any machine.
 */
package com.welmerex.helppoorstatistics.ui.record;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * The text views read from each list row, in the order shownRow joins them; the expected
     * strings follow this order.
     */
    private static final int[] ROW_TEXTS = {R.id.title_text_view, R.id.category_text_view,
            R.id.remark_text_view, R.id.author_name_text_view, R.id.area_name_text_view,
            R.id.daily_time_text_view};

    /**
     * Captured when the test instance is created, before setUp changes the default, so tearDown
     * can restore it and later tests in the same JVM see the usual zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    private RecordActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        // The stand-in's record times are 10:00 in UTC+8, shown as dates in the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private Spinner spinner(int gridId, int row, int spinnerId) {
        ViewGroup grid = activity.findViewById(gridId);
        return grid.getChildAt(row).findViewById(spinnerId);
    }

    /** Picks the start and end rows' years and months by their text, as a user does. */
    private void pickTime(String startYear, String startMonth, String endYear, String endMonth) {
        String[] years = activity.getResources().getStringArray(R.array.time_year);
        String[] months = activity.getResources().getStringArray(R.array.time_month);
        String[] picks = {startYear, startMonth, endYear, endMonth};
        for (int i = 0; i < 4; i++) {
            // i / 2 picks the row (0 start, 1 end), even i the year spinner and odd i the month
            // spinner. For example, i = 3 sets row 1's value_spinner2 to endMonth. Texts must
            // match an array entry exactly, such as "01月" with its suffix.
            spinner(R.id.time_grid_layout, i / 2, i % 2 == 0 ? R.id.value_spinner : R.id.value_spinner2)
                    .setSelection(Arrays.asList(i % 2 == 0 ? years : months).indexOf(picks[i]));
        }
    }

    private String shownRow(int i) {
        View row = activity.listView.getChildAt(i);
        StringBuilder out = new StringBuilder();
        for (int id : ROW_TEXTS) {
            // A '|' follows every field, the last one included, so the expected rows end with '|'.
            out.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return out.toString();
    }

    @Test
    public void searchShowsTheRecordsOfTheChosenVillageAndMonths() throws Exception {
        TestSupport.login("hekou", "hk123456");
        activity = Robolectric.setupActivity(RecordActivity.class);
        // The town row loads its villages under a placeholder.
        Spinner village = spinner(R.id.area_grid_layout, 3, R.id.value_spinner);
        // Three items: the placeholder and two villages.
        TestSupport.waitFor(() -> village.getAdapter().getCount() == 3);
        village.setSelection(1);
        // 2024-01-01 to 2025-12-01: 杏花村's records 2 and 3, not 河口镇's own of 2025-05.
        pickTime("2024", "01月", "2025", "12月");
        activity.findViewById(R.id.search_button).performClick();
        TestSupport.waitFor(() -> activity.listView.getVisibility() == View.VISIBLE
                && activity.listView.getChildCount() > 0);
        // Rows come newest first, so 2025/11/12 is listed above 2024/02/05.
        assertEquals(2, activity.listView.getChildCount());
        assertEquals("杏花村危房改造入户核查|住房保障|对12户危房改造户逐户核查施工进度。|王德福|杏花村|2025/11/12|",
                shownRow(0));
        assertEquals("杏花村春节走访慰问|走访慰问|走访慰问贫困户和五保户45户，送去米面油。|李国庆|杏花村|2024/02/05|",
                shownRow(1));

        // No records in 2017-2018: the list is hidden and the no-data toast shows.
        pickTime("2017", "01月", "2018", "11月");
        activity.findViewById(R.id.search_button).performClick();
        TestSupport.waitFor(() -> activity.listView.getVisibility() == View.GONE);
        // Compared with the app's own string resource, so the test keeps matching if that text
        // changes.
        assertEquals(activity.getString(R.string.have_no_about_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSearchShowsTheNoNetworkToastAndSendsNothing() throws Exception {
        TestSupport.login("dongchuan", "dc123456");
        // Goes offline before the activity opens, so the area load at start fails as well. That
        // gives one toast at start and one at search, two in all, and leaves the first area row
        // empty.
        TestSupport.goOffline();
        activity = Robolectric.setupActivity(RecordActivity.class);
        pickTime("2016", "01月", "2026", "11月");
        activity.findViewById(R.id.search_button).performClick();
        // A request sent for all areas and years would fill the list.
        Thread.sleep(500);
        TestSupport.waitFor(() -> true);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.toast_no_network), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals(0, spinner(R.id.area_grid_layout, 0, R.id.value_spinner).getAdapter().getCount());
    }
}
