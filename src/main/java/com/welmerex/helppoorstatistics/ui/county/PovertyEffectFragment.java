/*
 * Poverty effect tab: fetches the area's living-standard figures with AreaLiveTask and shows them
 * as a single chart series.
 */
package com.welmerex.helppoorstatistics.ui.county;

import android.webkit.WebView;

import com.welmerex.helppoorstatistics.model.area.AreaLiveResponse;
import com.welmerex.helppoorstatistics.tasks.region.AreaLiveTask;
import com.welmerex.helppoorstatistics.tasks.region.StatsFormatter;

/**
 * [扶贫成效] Living standard figures of the session's area.
 */
public class PovertyEffectFragment extends AreaChartFragment {

    /**
     * Each call returns a new instance that takes no arguments; the area comes from the session
     * when the view is built.
     */
    public static PovertyEffectFragment getInstance() {
        return new PovertyEffectFragment();
    }

    @Override
    protected void loadChart(final WebView webView) {
        new AreaLiveTask() {

            @Override
            protected void onPostExecute(Object result) {
                AreaLiveResponse response = (AreaLiveResponse) result;
                // The parent's handler runs before drawing and gets the answer even when it is
                // null.
                super.onPostExecute(response);
                // A null answer leaves the chart empty.
                if (response != null) {
                    // formatAreaLive is called statically on StatsFormatter, unlike the instance
                    // formatters that the other tabs use.
                    showChart(webView, StatsFormatter.formatAreaLive(response.getArea()));
                }
            }
        }.execute(areaRequest(), getActivity().getApplicationContext());
    }
}
