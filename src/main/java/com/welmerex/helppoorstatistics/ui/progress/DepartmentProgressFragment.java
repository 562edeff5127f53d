package com.welmerex.helppoorstatistics.ui.progress;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.area.AreaBasicReq;
import com.welmerex.helppoorstatistics.model.gov.GovChildrenResponse;
import com.welmerex.helppoorstatistics.model.org.OrgProjectResponse;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectRequest;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectResponse;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.task.project.OrgProjectTask;
import com.welmerex.helppoorstatistics.tasks.project.CategoryProjectTask;
import com.welmerex.helppoorstatistics.tasks.project.GovChildrenTask;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门进度: the departments of the user's area, the chosen department's projects as rows, and the
 * area's project counts and funds per category as charts.
 */
public class DepartmentProgressFragment extends BaseFragment {

    private Spinner govSpinner;
    private WebView webView;

    // Kept across view rebuilds; the adapter reads it by reference.
    private List<CategoryProjectResponse.ProjectEntity> projects = new ArrayList<>();
    private ProjectAdapter adapter;

    public static DepartmentProgressFragment newInstance() {
        return new DepartmentProgressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_progress, container, false);
        initServices();
        View row = createSpinnerRow(R.string.department, new String[0]);
        ((GridLayout) rootView.findViewById(R.id.area_grid_layout)).addView(row);
        govSpinner = (Spinner) row.findViewById(R.id.value_spinner);

        adapter = new ProjectAdapter(getContext(), projects);
        ((ListView) rootView.findViewById(R.id.list_view)).setAdapter(adapter);
        webView = (WebView) rootView.findViewById(R.id.chart_web_view);
        rootView.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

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

        new GovChildrenTask<GovChildrenResponse>() {
            @Override
            protected void onPostExecute(GovChildrenResponse response) {
                // An area without departments keeps the empty spinner.
                if (response != null) {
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
                    webView.setVisibility(View.VISIBLE);
                    showChart(webView, configStore.formatOrgProjectCounts(response.getOrg()),
                            configStore.formatOrgProjectFunds(response.getOrg()));
                }
            }
        }.execute(req, getActivity().getApplicationContext());
    }

    private void search() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            checkNetwork();
            return;
        }
        CategoryProjectRequest.ProjectEntity.FindEntity find = new CategoryProjectRequest.ProjectEntity.FindEntity();
        find.setGov_id(String.valueOf(govSpinner.getSelectedItemId()));
        CategoryProjectRequest.ProjectEntity project = new CategoryProjectRequest.ProjectEntity();
        project.setFind(find);
        CategoryProjectRequest request = new CategoryProjectRequest();
        request.setProject(project);

        new CategoryProjectTask<CategoryProjectResponse>() {
            @Override
            protected void onPostExecute(CategoryProjectResponse response) {
                projects.clear();
                if (response != null) {
                    projects.addAll(response.getProject());
                }
                adapter.notifyDataSetChanged();
            }
        }.execute(request, getActivity().getApplicationContext());
    }
}
