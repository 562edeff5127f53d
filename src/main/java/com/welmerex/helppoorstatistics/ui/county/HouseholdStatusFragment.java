package com.welmerex.helppoorstatistics.ui.county;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.county.CountyBasicResponse;
import com.welmerex.helppoorstatistics.tasks.region.CountyBasicTask;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * [农户现状] Household, people and population group counts of the session's area.
 */
public class HouseholdStatusFragment extends BaseFragment {

    public static HouseholdStatusFragment getInstance() {
        return new HouseholdStatusFragment();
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

        new CountyBasicTask() {

            @Override
            protected void onPostExecute(Object result) {
                CountyBasicResponse response = (CountyBasicResponse) result;
                super.onPostExecute(response);
                // A null answer leaves the chart empty.
                if (response != null) {
                    CountyBasicResponse.CountyEntity county = response.getCounty();
                    showChart(webView, dataStore.formatCountyOrgs(county),
                            dataStore.formatCountyPeople(county),
                            dataStore.formatCountyPopulationGroups(county));
                }
            }
        }.execute(req, getActivity().getApplicationContext());
        return rootView;
    }
}
