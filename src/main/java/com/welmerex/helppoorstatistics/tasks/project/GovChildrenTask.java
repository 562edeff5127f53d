/*
 * Posts params[0] as-is to the gov-children endpoint off the main thread, with the Context in
 * params[1], and returns the parsed GovChildrenResponse as T.
 */
package com.welmerex.helppoorstatistics.tasks.project;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.gov.GovChildrenResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 市的子单位API
 */
public class GovChildrenTask<T> extends AsyncTask<Object, Void, T> {
    protected GovChildrenResponse fetchGovChildren(Object... params) {
        return ApiClient.postJson(ApiUrls.govChildrenUrl, params[0], GovChildrenResponse.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        // The cast is unchecked, so T should be GovChildrenResponse or a supertype of it.
        return (T) fetchGovChildren(params);
    }
}
