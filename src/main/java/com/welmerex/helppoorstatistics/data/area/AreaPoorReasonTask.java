/*
 * Posts a request body to the area reason endpoint on the AsyncTask worker thread and returns the
 * parsed AreaPoorReason.
 */
package com.welmerex.helppoorstatistics.data.area;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.area.AreaPoorReason;
import com.welmerex.helppoorstatistics.net.ApiClient;

public class AreaPoorReasonTask extends AsyncTask {

    @Override
    protected AreaPoorReason doInBackground(Object[] params) {
        return request(params);
    }

    protected AreaPoorReason request(Object... params) {
        // params[0] is the body and params[1] must be a Context, otherwise an index or cast
        // exception is thrown.
        return ApiClient.postJson(ApiUrls.areaReasonUrl, params[0], AreaPoorReason.class, (Context) params[1]);
    }
}
