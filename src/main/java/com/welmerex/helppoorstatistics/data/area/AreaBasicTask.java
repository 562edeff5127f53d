/*
 * Posts a request body to the area basic endpoint on the AsyncTask worker thread and returns the
 * parsed AreaBasicResponse as the task result.
 */
package com.welmerex.helppoorstatistics.data.area;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.area.AreaBasicResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

public class AreaBasicTask extends AsyncTask {

    @Override
    protected AreaBasicResponse doInBackground(Object[] params) {
        return request(params);
    }

    protected AreaBasicResponse request(Object... params) {
        // params[0] is the request body and params[1] must be a Context; fewer params or a
        // non-Context second one throws.
        return ApiClient.postJson(ApiUrls.areaBasicUrl, params[0], AreaBasicResponse.class, (Context) params[1]);
    }
}
