/*
 * Posts a request body to the area multiple-parent endpoint on the AsyncTask worker thread and
 * returns the parsed AreaResponse.
 */
package com.welmerex.helppoorstatistics.data.area;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.area.AreaResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

public class AreaMultParentTask extends AsyncTask {

    @Override
    protected AreaResponse doInBackground(Object[] params) {
        return request(params);
    }

    protected AreaResponse request(Object... params) {
        // params[0] is the body and params[1] must be a Context, otherwise an index or cast
        // exception is thrown.
        return ApiClient.postJson(ApiUrls.areaMultParentUrl, params[0], AreaResponse.class, (Context) params[1]);
    }
}
