/*
 * Robolectric tests that log in accounts of different levels, open OrgActivity and drive the
 * cascading area spinners of the village and district pages, then read the result grids. Each
 * spinner row sits at a fixed child index of area_grid_layout (0 city, 1 county, 2 town, 3 village
 * in these tests). Each selection makes the page load the next row's choices asynchronously, so
 * every step polls through waitForRow or search before it reads anything. figures then pairs each
 * result label with its value.
 */
package com.welmerex.helppoorstatistics.ui.org;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.TestSupport;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;

@RunWith(RobolectricTestRunner.class)
public class OrgActivityTest {

    /**
     * Taken in setUp before any activity exists. The tests rely on
     * VillageDistinguishFragment.getInstance handing back the same fragment that OrgActivity later
     * shows, because its view is read only after setupActivity.
     */
    private Fragment village;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        village = VillageDistinguishFragment.getInstance();
    }

    /**
     * Finds the spinner by the row's position in the grid, so the rows must keep their order in
     * the layout.
     */
    private static Spinner row(Fragment page, int i) {
        ViewGroup grid = page.getView().findViewById(R.id.area_grid_layout);
        return grid.getChildAt(i).findViewById(R.id.value_spinner);
    }

    /** The area names a row offers, in order. */
    private static String names(Fragment page, int i) {
        Spinner spinner = row(page, i);
        StringJoiner out = new StringJoiner(",");
        // Every adapter item is cast to AreaEntity, so a row holding any other item type fails
        // with ClassCastException.
        for (int k = 0; k < spinner.getAdapter().getCount(); k++) {
            out.add(((AreaResponse.AreaEntity) spinner.getAdapter().getItem(k)).getName());
        }
        return out.toString();
    }

    private static void waitForRow(Fragment page, int i, String names) throws InterruptedException {
        // getView is checked first because row dereferences it. The name comparison stops a stale
        // list from an earlier selection from passing just because its count is above zero.
        TestSupport.waitFor(() -> page.getView() != null && row(page, i).getAdapter().getCount() > 0
                && names.equals(names(page, i)));
    }

    /** Label to value of the result rows under a layout. */
    private static Map<String, String> figures(Fragment page, int id) {
        ViewGroup layout = page.getView().findViewById(id);
        // Keyed by label in a HashMap, so when two rows carry the same label the later one wins.
        Map<String, String> out = new HashMap<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View item = layout.getChildAt(i);
            out.put(((TextView) item.findViewById(R.id.key_text_view)).getText().toString(),
                    ((TextView) item.findViewById(R.id.value_text_view)).getText().toString());
        }
        return out;
    }

    /** Taps search and waits until the result layout has the given visibility. */
    private static void search(Fragment page, int resultId, int visibility) throws InterruptedException {
        // The result view is looked up before the click, so the wait polls that one view. If it
        // already has the wanted visibility, the condition holds at once. A check therefore proves
        // a change only when the visibility flips, as VISIBLE then GONE does in the village test.
        View result = page.getView().findViewById(resultId);
        page.getView().findViewById(R.id.search_button).performClick();
        TestSupport.waitFor(() -> result.getVisibility() == visibility);
    }

    @Test
    public void villagePageCascadesAndShowsTheVillageFigures() throws Exception {
        TestSupport.login("leling", "ll123456");
        Robolectric.setupActivity(OrgActivity.class);
        // The county's own chain; its county row loads the towns under a placeholder.
        waitForRow(village, 2, "请选择,河口镇,石门乡");
        assertEquals("东川市", names(village, 0));
        assertEquals("乐岭县", names(village, 1));
        // Index 1 is the first real town after the placeholder, here 河口镇.
        row(village, 2).setSelection(1);
        waitForRow(village, 3, "请选择,杏花村,柳湾村");
        row(village, 3).setSelection(1);
        search(village, R.id.basic_info, View.VISIBLE);
        Map<String, String> basic = figures(village, R.id.grid_result);
        assertEquals("王德福", basic.get("村负责人"));
        assertEquals("13897201234", basic.get("联系电话"));
        assertEquals("86", basic.get("贫困户"));
        // The yearly income figure sits in a second grid, grid_result2, not in grid_result.
        assertEquals("11590", figures(village, R.id.grid_result2).get("农民年人均纯收入"));

        // 红崖村 has no figures: the answer is null and the earlier result is hidden.
        row(village, 2).setSelection(2);
        waitForRow(village, 3, "请选择,红崖村");
        row(village, 3).setSelection(1);
        // Waiting for GONE is meaningful only because the first search left basic_info VISIBLE.
        search(village, R.id.basic_info, View.GONE);
    }

    @Test
    public void districtPageCascadesAndShowsTheCountyFigures() throws Exception {
        TestSupport.login("dongchuan", "dc123456");
        Robolectric.setupActivity(OrgActivity.class);
        // Fetched after setupActivity, unlike the village page, and read through the same helpers
        // because it uses the same grid and spinner ids.
        Fragment district = DistrictIdentifyFragment.getInstance();
        waitForRow(district, 1, "请选择,乐岭县,安河县");
        assertEquals("东川市", names(district, 0));
        row(district, 1).setSelection(1);
        // Here the layout whose visibility is awaited and the layout read by figures are the same
        // view, result_linear_layout.
        search(district, R.id.result_linear_layout, View.VISIBLE);
        Map<String, String> basic = figures(district, R.id.result_linear_layout);
        assertEquals("马文斌", basic.get("村负责人"));
        assertEquals("770", basic.get("总户数"));
        assertEquals("211", basic.get("贫困户"));
    }

    @Test
    public void lowerAccountsOpenOnlyTheirOwnLevels() throws Exception {
        // Level 5: only the village row listens, so nothing is loaded below the chain.
        TestSupport.login("xinghua", "xh123456");
        Robolectric.setupActivity(OrgActivity.class);
        // No placeholder is expected: the level-5 village row lists only its own village, and
        // search runs without any selection.
        waitForRow(village, 3, "杏花村");
        search(village, R.id.basic_info, View.VISIBLE);
        assertEquals("河口镇", names(village, 2));
        assertEquals("杏花村", names(village, 3));
        assertEquals("王德福", figures(village, R.id.grid_result).get("村负责人"));

        // Level 4: the town row loads its villages.
        TestSupport.freshInstall();
        TestSupport.login("hekou", "hk123456");
        Robolectric.setupActivity(OrgActivity.class);
        Fragment town = VillageDistinguishFragment.getInstance();
        waitForRow(town, 3, "请选择,杏花村,柳湾村");
        assertEquals("河口镇", names(town, 2));
    }
}
