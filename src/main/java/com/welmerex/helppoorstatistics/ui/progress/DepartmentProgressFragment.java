/*
 * Department progress page. On open it starts two independent tasks with the same area request:
 * one fills the department spinner, the other charts the area's project counts and funds. Either
 * task may finish first. A search then lists the chosen department's projects through
 * ProjectSearchFragment. If the device is offline at open, neither task runs, only the network
 * notice shows, and the spinner stays empty.
 */
package com.welmerex.helppoorstatistics.ui.progress;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.gov.GovChildrenResponse;
import com.welmerex.helppoorstatistics.model.org.OrgProjectResponse;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectRequest;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.task.project.OrgProjectTask;
import com.welmerex.helppoorstatistics.tasks.project.GovChildrenTask;

/**
 * 部门进度: the departments of the user's area, the chosen department's projects as rows, and the
 * area's project counts and funds per category as charts.
 */
public class DepartmentProgressFragment extends ProjectSearchFragment {

    /**
     * Added under the page's fixed rows; search reads its selected item id.
     */
    private Spinner govSpinner;

    public static DepartmentProgressFragment newInstance() {
        return new DepartmentProgressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createPage(inflater, container);
        // The row starts with no entries; the adapter set when departments arrive supplies them.
        View row = createSpinnerRow(R.string.department, new String[0]);
        ((GridLayout) rootView.findViewById(R.id.area_grid_layout)).addView(row);
        govSpinner = row.findViewById(R.id.value_spinner);

        // The network is checked once at open. Coming online later does not load the spinner or
        // charts until the view is rebuilt.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            checkNetwork();
        } else {
            loadAreaData();
        }
        return rootView;
    }

    /**
     * Fills the department spinner and draws the charts, both for the user's own area.
     */
    private void loadAreaData() {
        AreaBasicReq req = new AreaBasicReq();
        AreaBasicReq.AreaEntity area = new AreaBasicReq.AreaEntity();
        area.setId(session.getAreaId());
        req.setArea(area);

        // Departments and charts come from different tasks but share this one request object.
        new GovChildrenTask<GovChildrenResponse>() {
            @Override
            protected void onPostExecute(GovChildrenResponse response) {
                // An area without departments keeps the empty spinner.
                if (response != null) {
                    // The selected item's id from this adapter is what search sends as gov_id.
                    govSpinner.setAdapter(new GovAdapter(getContext(), response.getGov()));
                }
            }
        }.execute(req, getActivity().getApplicationContext());

        new OrgProjectTask() {
            @Override
            protected void onPostExecute(Object result) {
                OrgProjectResponse response = (OrgProjectResponse) result;
                // The server answers no data rather than an empty list, which the formatters
                // could not take.
                if (response != null) {
                    // The chart view is made visible only when data exists, so a null answer
                    // leaves it as the layout set it.
                    webView.setVisibility(View.VISIBLE);
                    showChart(webView, reportFormatter.formatOrgProjectCounts(response.getOrg()),
                            reportFormatter.formatOrgProjectFunds(response.getOrg()));
                }
            }
        }.execute(req, getActivity().getApplicationContext());
    }

    @Override
    protected void search() {
        CategoryProjectRequest.ProjectEntity.FindEntity find = new CategoryProjectRequest.ProjectEntity.FindEntity();
        // With nothing selected, getSelectedItemId returns AdapterView.INVALID_ROW_ID
        // (Long.MIN_VALUE), and that number goes out as the gov_id string.
        find.setGov_id(String.valueOf(govSpinner.getSelectedItemId()));
        // Only gov_id is set on the filter; the area is not part of it.
        searchProjects(find);
    }
}
