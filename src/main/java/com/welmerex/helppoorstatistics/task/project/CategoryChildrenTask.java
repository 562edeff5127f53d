/*
 * Loads child category data on a background thread by posting a request bean to
 * categoryChildrenUrl and returning a CategoryChildrenResponse, or null.
 */
package com.welmerex.helppoorstatistics.task.project;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.project.CategoryChildrenResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 获取下级类别项目信息
 */
@SuppressWarnings("deprecation")
public class CategoryChildrenTask extends AsyncTask {

    protected CategoryChildrenResponse fetchCategoryChildren(Object... params) {

        // params[0] is the request bean and params[1] must be a Context, used to read and refresh
        // the token.
        return ApiClient.postJson(ApiUrls.categoryChildrenUrl, params[0], CategoryChildrenResponse.class,(Context)params[1]);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetchCategoryChildren(objects);
    }
}
