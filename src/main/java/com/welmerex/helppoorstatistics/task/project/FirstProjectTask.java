/*
 * Loads project data on a background thread by posting a request bean to firstSecProjectUrl and
 * returning a FirstProjectResponse, or null.
 */
package com.welmerex.helppoorstatistics.task.project;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.project.FirstProjectResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 获取项目信息
 */
@SuppressWarnings("deprecation")
public class FirstProjectTask extends AsyncTask {

    protected FirstProjectResponse fetchFirstProject(Object... params) {

        // params[0] is the request bean and params[1] must be a Context, used to read and refresh
        // the token.
        return ApiClient.postJson(ApiUrls.firstSecProjectUrl, params[0], FirstProjectResponse.class,(Context)params[1]);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetchFirstProject(objects);
    }


}
