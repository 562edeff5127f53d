package com.welmerex.helppoorstatistics.ui.county;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.area.AreaLiveResponse;
import com.welmerex.helppoorstatistics.tasks.region.AreaLiveTask;
import com.welmerex.helppoorstatistics.tasks.region.StatsFormatter;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * [扶贫成效] Living standard figures of the session's area.
 */
public class PovertyEffectFragment extends BaseFragment {

    public static PovertyEffectFragment getInstance() {
        return new PovertyEffectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_county_chart, container, false);
        final WebView webView = (WebView) rootView.findViewById(R.id.chart_web_view);
        initServices();
        checkNetwork();

        AreaBasicReq req = new AreaBasicReq();
        AreaBasicReq.AreaEntity area = new AreaBasicReq.AreaEntity();
        area.setId(session.getAreaId());
        req.setArea(area);

        new AreaLiveTask() {

            @Override
            protected void onPostExecute(Object result) {
                AreaLiveResponse response = (AreaLiveResponse) result;
                super.onPostExecute(response);
                // A null answer leaves the chart empty.
                if (response != null) {
                    showChart(webView, StatsFormatter.formatAreaLive(response.getArea()));
                }
            }
        }.execute(req, getActivity().getApplicationContext());
        return rootView;
    }
}
