/*
 * Robolectric tests of ProgressActivity's pager pages (project, department and first-secretary
 * progress) for accounts of different levels. openPage logs in, starts the activity, turns the
 * ViewPager and waits for the chosen fragment's view; spinner and search then drive that page. The
 * tests poll the list adapter or the WebView for the asynchronous answer. chartCall replays the
 * chart page's load-finished callback to capture the javascript:initChart URL. Its argument joins
 * series with '$', each written as name=>label->value pairs joined by commas.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.model.org.OrgProjectResponse;
import com.welmerex.helppoorstatistics.net.DateUtils;
import com.welmerex.helppoorstatistics.tasks.project.ProjectReportFormatter;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /** Logs in, opens ProgressActivity as the home screen does and turns to the given page. */
    private View openPage(String account, String passwd, int page) throws Exception {
        TestSupport.login(account, passwd);
        ProgressActivity activity = Robolectric.buildActivity(ProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProgressActivity.class)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(page);
        // Relies on the adapter's getItem returning the fragment the pager actually shows; a
        // separate instance would never get a view and the wait below would not succeed.
        BaseFragment fragment = (BaseFragment) ((ProgressPagerAdapter) pager.getAdapter()).getItem(page);
        TestSupport.waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private Spinner spinner(View page, int row) {
        View rowView = ((ViewGroup) page.findViewById(R.id.area_grid_layout)).getChildAt(row);
        return rowView.findViewById(R.id.value_spinner);
    }

    private ListView search(View page) {
        ListView list = page.findViewById(R.id.list_view);
        // Returns without waiting; each caller polls the list or the WebView itself because the
        // answer arrives asynchronously.
        page.findViewById(R.id.search_button).performClick();
        return list;
    }

    /** Plays the chart page finishing and returns the initChart call it makes. */
    private String chartCall(View page) {
        WebView webView = page.findViewById(R.id.chart_web_view);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The page first loads CHART_PAGE and only after onPageFinished loads the initChart
        // script. So the same getLastLoadedUrl call gives CHART_PAGE before the replayed callback
        // and the script call after it.
        assertEquals(BaseFragment.CHART_PAGE, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, BaseFragment.CHART_PAGE);
        return shadowOf(webView).getLastLoadedUrl();
    }

    private String rowName(ListView list, int position) {
        // Builds a row view through the adapter instead of reading laid-out children, so it works
        // for positions the ListView has not drawn.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.project_name_text_view)).getText().toString();
    }

    @Test
    public void projectTabShowsTheAreasProjectsOfTheChosenYears() throws Exception {
        View page = openPage("leling", "ll123456", 0);
        spinner(page, 0).setSelection(9);   // 2025
        spinner(page, 1).setSelection(10);  // 2026
        ListView list = search(page);
        // Three projects overlap 2025 to 2026. Both chart series, 计划值 and 完成值, list the same three
        // names in the list's order.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("杏花村高原夏菜种植基地", rowName(list, 0));
        assertEquals("javascript:initChart(\"计划值=>杏花村高原夏菜种植基地->200,杏花村通村道路硬化->5.2,河口镇安全饮水巩固提升工程->1200"
                + "$完成值=>杏花村高原夏菜种植基地->150,杏花村通村道路硬化->5.2,河口镇安全饮水巩固提升工程->800\")", chartCall(page));
    }

    @Test
    public void departmentTabShowsTheChosenDepartmentsProjectsAndTheAreaCharts() throws Exception {
        View page = openPage("leling", "ll123456", 1);
        Spinner govs = spinner(page, 0);
        // The department page fills its unit spinner and draws the area chart on opening, before
        // any search. The chart URL is non-null only once that has happened.
        TestSupport.waitFor(() -> govs.getCount() == 4 && shadowOf((WebView) page.findViewById(R.id.chart_web_view)).getLastLoadedUrl() != null);
        // Two quoted arguments: first the count series 计划项目数 and 已完成项目数, then the funds series, in
        // the formats checked against ProjectReportFormatter in the last test.
        assertEquals("javascript:initChart(\"计划项目数=>产业扶贫->3,基础设施->2,易地搬迁->1$已完成项目数=>产业扶贫->2,基础设施->1,易地搬迁->1\","
                + "\"项目总资金(万)=>产业扶贫->510,基础设施->440,易地搬迁->1500\")", chartCall(page));
        govs.setSelection(3);   // 204 乐岭县扶贫开发局
        ListView list = search(page);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("乐岭县易地扶贫搬迁集中安置点", rowName(list, 0));
        assertEquals("红崖村村级光伏扶贫电站", rowName(list, 1));
    }

    @Test
    public void secretaryTabChartsTheChosenUnitsProjectsAndHidesItForNoData() throws Exception {
        View page = openPage("dongchuan", "dc123456", 2);
        Spinner units = spinner(page, 0);
        TestSupport.waitFor(() -> units.getCount() == 4);
        WebView webView = page.findViewById(R.id.chart_web_view);
        units.setSelection(2);  // 1003
        search(page);
        // Waits for a loaded URL first, because chartCall asserts straight away that the chart
        // page is loaded.
        TestSupport.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        // The series name is the current year from DateUtils, so the expected text follows the
        // clock.
        assertEquals("javascript:initChart(\"" + DateUtils.currentYear() + "=>光伏扶贫电站->300,村小学图书室->15\")", chartCall(page));

        units.setSelection(3);  // 1004 has no projects: the server answers no data
        search(page);
        // The chart is hidden rather than left showing the previous unit's projects.
        TestSupport.waitFor(() -> webView.getVisibility() == View.GONE);
    }

    @Test
    public void levelFiveHasNoDepartmentPage() throws Exception {
        TestSupport.login("xinghua", "xh123456");
        ProgressActivity activity = Robolectric.setupActivity(ProgressActivity.class);
        ProgressPagerAdapter adapter = (ProgressPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        // Level 5 gets only two pages, so the first-secretary page moves from index 2 to index 1.
        assertEquals(2, adapter.getCount());
        assertEquals("项目进度", adapter.getPageTitle(0));
        assertEquals("第一书记", adapter.getPageTitle(1));
        assertEquals(SecretaryProgressFragment.class, adapter.getItem(1).getClass());
    }

    @Test
    public void searchWithNoMatchingProjectsEmptiesRowsAndChart() throws Exception {
        View page = openPage("leling", "ll123456", 0);
        spinner(page, 1).setSelection(10);  // 2016 to 2026
        ListView list = search(page);
        // Widening the range first to reach six projects makes the later zero count prove the list
        // was emptied, not merely never filled.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 6);
        spinner(page, 1).setSelection(1);   // 2016 to 2017: none in 乐岭县
        search(page);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals(View.GONE, page.findViewById(R.id.chart_web_view).getVisibility());
    }

    @Test
    public void searchWithoutNetworkShowsTheToast() throws Exception {
        View page = openPage("leling", "ll123456", 0);
        // Goes offline only after the page has loaded, so the toast comes from the search itself.
        TestSupport.goOffline();
        search(page);
        // Read right after the click without polling, so the toast must be shown at once when the
        // network is missing.
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orgFormattersJoinASingleCategoryWithoutCommas() {
        OrgProjectResponse.OrgEntity entity = new OrgProjectResponse.OrgEntity();
        entity.setCategory("产业扶贫");
        entity.setProject_count("3");
        entity.setFinish_count("2");
        entity.setTotal_funds("12.5");
        ProjectReportFormatter formatter = ProjectReportFormatter.getInstance();
        // With a single entity there is nothing to separate, so no comma appears inside a series,
        // while the two count series are still joined by '$'.
        assertEquals("\"计划项目数=>产业扶贫->3$已完成项目数=>产业扶贫->2\"",
                formatter.formatOrgProjectCounts(Collections.singletonList(entity)));
        // 12.5 comes back unchanged: the funds text is passed through as given.
        assertEquals("\"项目总资金(万)=>产业扶贫->12.5\"", formatter.formatOrgProjectFunds(Collections.singletonList(entity)));
    }
}
