package com.welmerex.helppoorstatistics.ui.progress;

import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectRequest;

/**
 * 项目进度: the projects of the user's area that run within the chosen years, as rows and as a
 * chart of plan against finished values.
 */
public class ProjectProgressFragment extends ProjectSearchFragment {

    private Spinner beginSpinner;
    private Spinner finishSpinner;

    public static ProjectProgressFragment newInstance() {
        return new ProjectProgressFragment();
    }

    private Spinner addYearRow(GridLayout gridLayout, int labelId) {
        View row = createSpinnerRow(labelId, new String[0]);
        gridLayout.addView(row);
        Spinner spinner = row.findViewById(R.id.value_spinner);
        spinner.setAdapter(new YearAdapter(getContext()));
        return spinner;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createPage(inflater, container);
        GridLayout gridLayout = rootView.findViewById(R.id.area_grid_layout);
        beginSpinner = addYearRow(gridLayout, R.string.start_time);
        finishSpinner = addYearRow(gridLayout, R.string.end_time);
        return rootView;
    }

    @Override
    protected void search() {
        // The year spinners' ids are the years themselves.
        CategoryProjectRequest.ProjectEntity.FindEntity find = new CategoryProjectRequest.ProjectEntity.FindEntity();
        find.setArea_id(session.getAreaId());
        find.setBegin_year(String.valueOf(beginSpinner.getSelectedItemId()));
        find.setFinish_year(String.valueOf(finishSpinner.getSelectedItemId()));
        searchProjects(find);
    }

    @Override
    protected void showProjects() {
        // formatCategoryProjects needs at least one project, so no projects hide the chart.
        if (projects.isEmpty()) {
            webView.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.VISIBLE);
            showChart(webView, reportFormatter.formatCategoryProjects(projects));
        }
    }
}
