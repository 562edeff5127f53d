/*
 * Loads every category project in two POSTs to the same endpoint. A probe asking for one record
 * from skip 0 returns the total count. A second request then uses that total as its limit.
 * params[0] must be a CategoryProjectRequest and params[1] a Context.
 */
package com.welmerex.helppoorstatistics.tasks.project;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectRequest;
import com.welmerex.helppoorstatistics.model.project.CategoryProjectResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 分类型项目任务
 */
public class CategoryProjectTask<T> extends AsyncTask<Object, Void, T> {
    protected CategoryProjectResponse fetchCategoryProjects(Object... params) {
        CategoryProjectRequest request = (CategoryProjectRequest) params[0];
        // This field is set on the caller's request object, so the change stays after the task
        // ends.
        request.getProject().setHas_proc_area("2");

        //第一次获取total
        CategoryProjectRequest.ProjectEntity.LimitEntity limitEntity = new CategoryProjectRequest.ProjectEntity.LimitEntity();
        // A limit of one keeps the probe small, since only its total is used.
        limitEntity.setLimit("1");
        limitEntity.setSkip("0");
        request.getProject().setLimit(limitEntity);
        CategoryProjectResponse response = ApiClient.postJson(ApiUrls.projectProjectUrl, request, CategoryProjectResponse.class, (Context) params[1]);
        if (response != null) {
            //设置total，是所有的projects
            limitEntity.setLimit(response.getTotal());
            CategoryProjectResponse fullResponse = ApiClient.postJson(ApiUrls.projectProjectUrl, request, CategoryProjectResponse.class, (Context) params[1]);
            if (fullResponse == null) {
                return null;
            }
            // The full list replaces the probe's one-item list inside the first response, so the
            // returned object keeps the probe's total and other fields.
            response.getProject().clear();
            response.getProject().addAll(fullResponse.getProject());
        }
        // Null when either request returns no response.
        return response;
    }

    @Override
    protected T doInBackground(Object[] params) {
        return (T) fetchCategoryProjects(params);
    }
}
