/*
 * Posts params[0] as-is to the area policy endpoint off the main thread, with the Context in
 * params[1], and returns the parsed AreaPolicyResponse as T.
 */
package com.welmerex.helppoorstatistics.tasks.region;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.area.AreaPolicyResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 乡村政策执行情况任务
 */
public class AreaPolicyTask<T> extends AsyncTask<Object, Void, T> {
    protected AreaPolicyResponse fetchAreaPolicy(Object... params) {
        return ApiClient.postJson(ApiUrls.areaPolicyUrl, params[0], AreaPolicyResponse.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        // The cast is unchecked, so T should be AreaPolicyResponse or a supertype of it.
        return (T) fetchAreaPolicy(params);
    }
}
