package com.welmerex.helppoorstatistics.ui.county;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * A tab of the area statistics screen: one chart (fragment_county_chart) of the session's area,
 * drawn from the server's answer.
 */
abstract class AreaChartFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_county_chart, container, false);
        initServices();
        checkNetwork();
        loadChart((WebView) rootView.findViewById(R.id.chart_web_view));
        return rootView;
    }

    /**
     * Starts the task whose answer the chart shows; a null answer leaves the chart empty.
     */
    protected abstract void loadChart(WebView webView);

    /**
     * The session's area, as an AreaBasicReq.
     */
    protected AreaBasicReq areaRequest() {
        AreaBasicReq req = new AreaBasicReq();
        AreaBasicReq.AreaEntity area = new AreaBasicReq.AreaEntity();
        area.setId(session.getAreaId());
        req.setArea(area);
        return req;
    }
}
