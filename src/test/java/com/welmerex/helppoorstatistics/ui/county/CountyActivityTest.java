/*
 * Checks the county screen's three chart tabs. For each one, the test selects the tab, waits for
 * the fragment's WebView to load the chart page, plays the page finishing and compares the
 * initChart call that follows. Tab 0 charts household and population groups, tab 1 this year's
 * policy counts, and tab 2 the living figures. Offline, the screen toasts, and an empty answer
 * leaves tab 0 with nothing loaded. The last test calls StatsFormatter directly to show how the
 * series strings are built.
 */
package com.welmerex.helppoorstatistics.ui.county;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.model.area.AreaLiveResponse;
import com.welmerex.helppoorstatistics.model.county.CountyBasicResponse;
import com.welmerex.helppoorstatistics.net.DateUtils;
import com.welmerex.helppoorstatistics.net.JsonUtils;
import com.welmerex.helppoorstatistics.tasks.region.StatsFormatter;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CountyActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /** Opens the screen as the home screen's area_button does. */
    private static CountyActivity open(String account, String passwd) {
        TestSupport.login(account, passwd);
        return Robolectric.setupActivity(CountyActivity.class);
    }

    /** Selects the tab and returns its fragment's WebView. */
    private static WebView chart(CountyActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Selecting the page and idling lets the pager create the fragment's view before it is
        // read.
        pager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        return ((CountyPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.chart_web_view);
    }

    /** Waits for the chart page, plays its load finishing and returns the initChart call. */
    private static String drawn(WebView webView) throws InterruptedException {
        TestSupport.waitFor(() -> BaseFragment.CHART_PAGE.equals(shadowOf(webView).getLastLoadedUrl()));
        // Played by hand because Robolectric's WebView loads nothing. The fragment then loads its
        // initChart call as a new URL, which is read back.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, BaseFragment.CHART_PAGE);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void householdStatusChartsTheAreasCounts() throws Exception {
        // Three quoted series joined by commas, each a $-separated list of name=>year->value
        // entries.
        assertEquals("javascript:initChart("
                        + "\"总户数=>2026->770$低保贫困户=>2026->17$低保户=>2026->70$贫困户=>2026->211\","
                        + "\"总人数=>2026->3055$低保贫困户=>2026->55$低保户=>2026->278$贫困户=>2026->836\","
                        + "\"妇女人口=>2026->401$残疾人口=>2026->58$少数民族人口=>2026->259\")",
                drawn(chart(open("leling", "ll123456"), 0)));
    }

    @Test
    public void povertyProgressChartsThisYearsPolicies() throws Exception {
        // The year comes from DateUtils.currentYear, so the expected string follows the clock.
        assertEquals("javascript:initChart(\"" + DateUtils.currentYear() + "=>完成数->52,实施数->56,计划数->58\")",
                drawn(chart(open("dongchuan", "dc123456"), 1)));
    }

    @Test
    public void povertyEffectChartsTheLivingFigures() throws Exception {
        assertEquals("javascript:initChart(\"2016=>人均可支配收入(百元)->105.40,安全稳固住房率(%)->96.8,"
                        + "安全饮用水(%)->98.9,入学率(%)->99.5,新农合参与率(%)->98.7,新农保参与率(%)->95.4\")",
                drawn(chart(open("leling", "ll123456"), 2)));
    }

    @Test
    public void nullAnswerLeavesTheChartEmptyAndOfflineToasts() throws Exception {
        TestSupport.goOffline();
        CountyActivity activity = open("xinghua", "xh123456");
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        // The tasks run one after another, so once the policy chart is drawn the village's
        // county/getBasic (no data) has answered too.
        drawn(chart(activity, 1));
        // Tab 0's WebView never loaded even the chart page, so its last URL is null.
        assertNull(shadowOf(chart(activity, 0)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void formattersJoinTheFirstYearsGroupsAndScaleIncome() {
        CountyBasicResponse.CountyEntity county = JsonUtils.fromJson("{\"total_org\":\"9\",\"years\":["
                + "{\"year\":\"2024\",\"five_living_org\":\"1\",\"basic_living_org\":\"2\",\"national_std_org\":\"3\","
                + "\"woman_people\":\"4\",\"handicapped_people\":\"5\",\"minority_people\":\"6\"},"
                + "{\"year\":\"2026\",\"five_living_org\":\"7\"}]}", CountyBasicResponse.CountyEntity.class);
        // getInstance is given a null context here, and these formatters work with it.
        StatsFormatter formatter = StatsFormatter.getInstance(null);
        // Only the first year entry is used: 2024 values with total_org 9 as the total, while the
        // 2026 entry is ignored.
        assertEquals("\"总户数=>2024->9$低保贫困户=>2024->1$低保户=>2024->2$贫困户=>2024->3\"",
                formatter.formatCountyOrgs(county));
        assertEquals("\"妇女人口=>2024->4$残疾人口=>2024->5$少数民族人口=>2024->6\"",
                formatter.formatCountyPopulationGroups(county));

        AreaLiveResponse.AreaEntity live = JsonUtils.fromJson("{\"avg_income\":\"9866.6\",\"house\":\"1\","
                + "\"water\":\"2\",\"no_drop_out\":\"3\",\"medical\":\"4\",\"social\":\"5\"}", AreaLiveResponse.AreaEntity.class);
        // avg_income is shown in hundreds to two decimals: 9866.6 / 100 = 98.666, shown as 98.67.
        // The other values pass through as given, and the year label is 2016 regardless of the
        // input.
        assertEquals("\"2016=>人均可支配收入(百元)->98.67,安全稳固住房率(%)->1,安全饮用水(%)->2,入学率(%)->3,"
                + "新农合参与率(%)->4,新农保参与率(%)->5\"", StatsFormatter.formatAreaLive(live));
    }
}
