package com.welmerex.helppoorstatistics.ui.county;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaPolicyRequest;
import com.welmerex.helppoorstatistics.model.area.AreaPolicyResponse;
import com.welmerex.helppoorstatistics.net.DateUtils;
import com.welmerex.helppoorstatistics.tasks.region.AreaPolicyTask;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * [扶贫进度] This year's planned, running and finished policies of the session's area.
 */
public class PovertyProgressFragment extends BaseFragment {

    public static PovertyProgressFragment getInstance() {
        return new PovertyProgressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_county_chart, container, false);
        final WebView webView = (WebView) rootView.findViewById(R.id.chart_web_view);
        initServices();
        checkNetwork();

        AreaPolicyRequest req = new AreaPolicyRequest();
        AreaPolicyRequest.AreaEntity area = new AreaPolicyRequest.AreaEntity();
        area.setId(session.getAreaId());
        area.setBegin_year(DateUtils.currentYear());
        area.setFinish_year(DateUtils.currentYear());
        req.setArea(area);

        new AreaPolicyTask() {

            @Override
            protected void onPostExecute(Object result) {
                AreaPolicyResponse response = (AreaPolicyResponse) result;
                super.onPostExecute(response);
                // A null answer leaves the chart empty.
                if (response != null) {
                    showChart(webView, configStore.formatAreaPolicy(response.getArea()));
                }
            }
        }.execute(req, getActivity().getApplicationContext());
        return rootView;
    }
}
