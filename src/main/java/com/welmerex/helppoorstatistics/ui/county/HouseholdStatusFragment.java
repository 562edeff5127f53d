/*
 * Household status tab: fetches the area's basic county figures with CountyBasicTask. It draws
 * them by passing three formatted series, for organisations, people and population groups, to
 * showChart in that order.
 */
package com.welmerex.helppoorstatistics.ui.county;

import android.webkit.WebView;

import com.welmerex.helppoorstatistics.model.county.CountyBasicResponse;
import com.welmerex.helppoorstatistics.tasks.region.CountyBasicTask;

/**
 * [农户现状] Household, people and population group counts of the session's area.
 */
public class HouseholdStatusFragment extends AreaChartFragment {

    public static HouseholdStatusFragment getInstance() {
        return new HouseholdStatusFragment();
    }

    @Override
    protected void loadChart(final WebView webView) {
        // The answer arrives as an Object, so the override casts it before use.
        new CountyBasicTask() {

            @Override
            protected void onPostExecute(Object result) {
                CountyBasicResponse response = (CountyBasicResponse) result;
                // The parent's handler runs first and gets the answer even when it is null.
                super.onPostExecute(response);
                // A null answer leaves the chart empty.
                if (response != null) {
                    CountyBasicResponse.CountyEntity county = response.getCounty();
                    // All three series are built from the same county entity taken from one
                    // answer.
                    showChart(webView, statsFormatter.formatCountyOrgs(county),
                            statsFormatter.formatCountyPeople(county),
                            statsFormatter.formatCountyPopulationGroups(county));
                }
            }
        }.execute(areaRequest(), getActivity().getApplicationContext());
    }
}
