/*
 * First-secretary page. On open it fills a spinner with the units of the session's area from
 * DistrictInfoTask. A search sends the chosen unit's code to FirstProjectTask and charts the
 * projects returned. Unlike the project-search pages, it inflates fragment_progress itself and
 * keeps no row list, so a search changes only the chart. The network is checked at open and again
 * on every search tap.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.project.FirstProjectRequest;
import com.welmerex.helppoorstatistics.model.project.FirstProjectResponse;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.session.ItemsResponse;
import com.welmerex.helppoorstatistics.task.project.FirstProjectTask;
import com.welmerex.helppoorstatistics.tasks.project.DistrictInfoTask;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

/**
 * 第一书记: the first-secretary units of the user's area, and the chosen unit's projects as a chart
 * of their plans.
 */
public class SecretaryProgressFragment extends BaseFragment {

    /**
     * Filled only after DistrictInfoTask answers; until then it has no adapter.
     */
    private Spinner unitSpinner;
    /**
     * Its visibility follows the last search: shown with data, hidden on a null answer.
     */
    private WebView webView;

    public static SecretaryProgressFragment newInstance() {
        return new SecretaryProgressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_progress, container, false);
        initServices();
        // The row starts empty; loadUnits fills it once the units arrive.
        View row = createSpinnerRow(R.string.first_sec_unit, new String[0]);
        ((GridLayout) rootView.findViewById(R.id.area_grid_layout)).addView(row);
        unitSpinner = row.findViewById(R.id.value_spinner);

        webView = rootView.findViewById(R.id.chart_web_view);
        // The listener is set even when offline at open, so a tap after reconnecting still
        // searches, possibly with an empty spinner.
        rootView.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        // If the device is offline here, units are neither fetched nor retried later within this
        // view.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            checkNetwork();
        } else {
            loadUnits();
        }
        return rootView;
    }

    private void loadUnits() {
        AreaBasicReq req = new AreaBasicReq();
        AreaBasicReq.AreaEntity area = new AreaBasicReq.AreaEntity();
        area.setId(session.getAreaId());
        req.setArea(area);

        new DistrictInfoTask<ItemsResponse>() {
            @Override
            protected void onPostExecute(ItemsResponse response) {
                // A null answer leaves the spinner without an adapter, so nothing can be chosen.
                if (response != null) {
                    unitSpinner.setAdapter(new ItemAdapter(getContext(), response.getItems()));
                }
            }
        }.execute(req, getActivity().getApplicationContext());
    }

    private void search() {
        // This repeats the network check on each tap, because connectivity may have changed since
        // the view opened.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            checkNetwork();
            return;
        }
        // ItemAdapter's ids are the units' codes.
        FirstProjectRequest.ProjectEntity project = new FirstProjectRequest.ProjectEntity();
        // With no unit selected, getSelectedItemId returns AdapterView.INVALID_ROW_ID
        // (Long.MIN_VALUE), which is sent as the code string.
        project.setCode(String.valueOf(unitSpinner.getSelectedItemId()));
        FirstProjectRequest request = new FirstProjectRequest();
        request.setProject(project);

        new FirstProjectTask() {
            @Override
            protected void onPostExecute(Object result) {
                FirstProjectResponse response = (FirstProjectResponse) result;
                // A unit without projects gets no data, which leaves the chart hidden.
                if (response == null) {
                    // Hiding on null also clears a chart that an earlier search left visible.
                    webView.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    // The chart is redrawn from this answer alone; nothing from earlier searches
                    // is kept.
                    showChart(webView, reportFormatter.formatFirstProjects(response.getProject()));
                }
            }
        }.execute(request, getActivity().getApplicationContext());
    }
}
