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
import com.welmerex.helppoorstatistics.model.project.CategoryProjectRequest;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectResponse;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.tasks.project.CategoryProjectTask;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目进度: the projects of the user's area that run within the chosen years, as rows and as a
 * chart of plan against finished values.
 */
public class ProjectProgressFragment extends BaseFragment {

    private Spinner beginSpinner;
    private Spinner finishSpinner;
    private WebView webView;

    // Kept across view rebuilds; the adapter reads it by reference.
    private List<CategoryProjectResponse.ProjectEntity> projects = new ArrayList<>();
    private ProjectAdapter adapter;

    public static ProjectProgressFragment newInstance() {
        return new ProjectProgressFragment();
    }

    private Spinner addYearRow(GridLayout gridLayout, int labelId) {
        View row = createSpinnerRow(labelId, new String[0]);
        gridLayout.addView(row);
        Spinner spinner = (Spinner) row.findViewById(R.id.value_spinner);
        spinner.setAdapter(new YearAdapter(getContext()));
        return spinner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_progress, container, false);
        initServices();
        GridLayout gridLayout = (GridLayout) rootView.findViewById(R.id.area_grid_layout);
        beginSpinner = addYearRow(gridLayout, R.string.start_time);
        finishSpinner = addYearRow(gridLayout, R.string.end_time);

        adapter = new ProjectAdapter(getContext(), projects);
        ((ListView) rootView.findViewById(R.id.list_view)).setAdapter(adapter);
        webView = (WebView) rootView.findViewById(R.id.chart_web_view);
        rootView.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        return rootView;
    }

    private void search() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            checkNetwork();
            return;
        }
        // The year spinners' ids are the years themselves.
        CategoryProjectRequest.ProjectEntity.FindEntity find = new CategoryProjectRequest.ProjectEntity.FindEntity();
        find.setArea_id(session.getAreaId());
        find.setBegin_year(String.valueOf(beginSpinner.getSelectedItemId()));
        find.setFinish_year(String.valueOf(finishSpinner.getSelectedItemId()));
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
                // formatCategoryProjects needs at least one project, so no projects hide the chart.
                if (projects.isEmpty()) {
                    webView.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    showChart(webView, configStore.formatCategoryProjects(projects));
                }
            }
        }.execute(request, getActivity().getApplicationContext());
    }
}
