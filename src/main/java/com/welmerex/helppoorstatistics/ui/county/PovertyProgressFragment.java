/*
 * Poverty progress tab: asks AreaPolicyTask for the policies of the session's area within the
 * current year, then charts the answer through reportFormatter. It builds its own
 * AreaPolicyRequest instead of using areaRequest, because the request also needs a year range.
 */
package com.welmerex.helppoorstatistics.ui.county;

import android.webkit.WebView;

import com.welmerex.helppoorstatistics.model.area.AreaPolicyRequest;
import com.welmerex.helppoorstatistics.model.area.AreaPolicyResponse;
import com.welmerex.helppoorstatistics.net.DateUtils;
import com.welmerex.helppoorstatistics.tasks.region.AreaPolicyTask;

/**
 * [扶贫进度] This year's planned, running and finished policies of the session's area.
 */
public class PovertyProgressFragment extends AreaChartFragment {

    public static PovertyProgressFragment getInstance() {
        return new PovertyProgressFragment();
    }

    @Override
    protected void loadChart(final WebView webView) {
        AreaPolicyRequest req = new AreaPolicyRequest();
        AreaPolicyRequest.AreaEntity area = new AreaPolicyRequest.AreaEntity();
        area.setId(session.getAreaId());
        // Begin and finish are both set to the current year, so the range covers one year; in year
        // N the request asks for N to N.
        area.setBegin_year(DateUtils.currentYear());
        area.setFinish_year(DateUtils.currentYear());
        req.setArea(area);

        new AreaPolicyTask() {

            @Override
            protected void onPostExecute(Object result) {
                AreaPolicyResponse response = (AreaPolicyResponse) result;
                // The parent's handler runs first and gets the answer even when it is null.
                super.onPostExecute(response);
                // A null answer leaves the chart empty.
                if (response != null) {
                    showChart(webView, reportFormatter.formatAreaPolicy(response.getArea()));
                }
            }
        }.execute(req, getActivity().getApplicationContext());
    }
}
