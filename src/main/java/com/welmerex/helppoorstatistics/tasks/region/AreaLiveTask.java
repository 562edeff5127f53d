/*
 * Posts params[0] as-is to the area living-standard endpoint off the main thread, with the Context
 * in params[1], and returns the parsed AreaLiveResponse as T.
 */
package com.welmerex.helppoorstatistics.tasks.region;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.area.AreaLiveResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 乡村生活水平统计任务
 */
public class AreaLiveTask<T> extends AsyncTask<Object, Void, T> {

    protected AreaLiveResponse fetchAreaLive(Object... params) {
        return ApiClient.postJson(ApiUrls.areaLiveUrl, params[0], AreaLiveResponse.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        // The cast is unchecked, so T should be AreaLiveResponse or a supertype of it.
        return (T) fetchAreaLive(params);
    }
}
