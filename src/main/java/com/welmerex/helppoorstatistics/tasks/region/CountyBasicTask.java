/*
 * Posts params[0] as-is to the county basic-info endpoint off the main thread, with the Context in
 * params[1], and returns the parsed CountyBasicResponse as T.
 */
package com.welmerex.helppoorstatistics.tasks.region;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.county.CountyBasicResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 县(区)基础情况信息任务
 */
public class CountyBasicTask<T> extends AsyncTask<Object, Void, T> {
    protected CountyBasicResponse fetchCountyBasic(Object... params) {
        return ApiClient.postJson(ApiUrls.countyBasicUrl, params[0], CountyBasicResponse.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        // The cast is unchecked, so T should be CountyBasicResponse or a supertype of it.
        return (T) fetchCountyBasic(params);
    }
}
