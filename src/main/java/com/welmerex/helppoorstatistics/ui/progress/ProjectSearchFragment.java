package com.welmerex.helppoorstatistics.ui.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectRequest;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectResponse;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.tasks.project.CategoryProjectTask;
import com.welmerex.helppoorstatistics.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A progress page (fragment_progress) whose search lists the projects that CategoryProjectTask
 * finds for a filter, as ProjectAdapter rows.
 */
abstract class ProjectSearchFragment extends BaseFragment {

    protected WebView webView;

    // Kept across view rebuilds; the adapter reads it by reference.
    protected List<CategoryProjectResponse.ProjectEntity> projects = new ArrayList<>();
    private ProjectAdapter adapter;

    /**
     * Inflates the page and binds its rows and chart. Offline, a tap on search only shows
     * BaseFragment's toast.
     */
    protected View createPage(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_progress, container, false);
        initServices();
        adapter = new ProjectAdapter(getContext(), projects);
        ((ListView) rootView.findViewById(R.id.list_view)).setAdapter(adapter);
        webView = rootView.findViewById(R.id.chart_web_view);
        rootView.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    checkNetwork();
                } else {
                    search();
                }
            }
        });
        return rootView;
    }

    protected abstract void search();

    /**
     * Shows the projects found for the filter; a null answer leaves the rows empty.
     */
    protected void searchProjects(CategoryProjectRequest.ProjectEntity.FindEntity find) {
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
                showProjects();
            }
        }.execute(request, getActivity().getApplicationContext());
    }

    /**
     * Runs after the rows have changed.
     */
    protected void showProjects() {
    }
}
