/*
 * Posts params[0] as-is to the first-secretary endpoint off the main thread, with the Context in
 * params[1], and returns the parsed ItemsResponse as T.
 */
package com.welmerex.helppoorstatistics.tasks.project;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.net.ApiClient;
import com.welmerex.helppoorstatistics.session.ItemsResponse;

/**
 * XX市第一书记驻村单位API
 */
public class DistrictInfoTask<T> extends AsyncTask<Object, Void, T> {
    protected ItemsResponse fetchDistrictInfo(Object... params) {
        return ApiClient.postJson(ApiUrls.firstSecUrl, params[0], ItemsResponse.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        // The cast is unchecked, so T should be ItemsResponse or a supertype of it.
        return (T) fetchDistrictInfo(params);
    }
}
