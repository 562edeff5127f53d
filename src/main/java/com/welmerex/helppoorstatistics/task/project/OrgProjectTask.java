/*
 * Loads projects for the logged-in user on a background thread by posting a request bean to
 * orgProjectUrl and returning an OrgProjectResponse, or null.
 */
package com.welmerex.helppoorstatistics.task.project;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.org.OrgProjectResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 根据登录用户获取项目信息
 */
@SuppressWarnings("deprecation")
public class OrgProjectTask extends AsyncTask<Object, Void, Object> {

    protected OrgProjectResponse fetchOrgProject(Object... params) {

        // params[0] is the request bean and params[1] must be a Context, used to read and refresh
        // the token.
        return ApiClient.postJson(ApiUrls.orgProjectUrl, params[0], OrgProjectResponse.class,(Context)params[1]);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetchOrgProject(objects);
    }
}
