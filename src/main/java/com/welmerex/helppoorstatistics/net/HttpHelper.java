/*
 * Performs one blocking form-encoded POST with OkHttp and returns the whole response body as a
 * string, whatever the HTTP status; a null params string sends an empty body.
 */
package com.welmerex.helppoorstatistics.net;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class HttpHelper {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");

    public static String postForm(String url, String params) throws IOException {
        RequestBody body = null;
        OkHttpClient client = new OkHttpClient();
        if (params == null) {
            body = RequestBody.create(MEDIA_TYPE, "");
        } else {
            body = RequestBody.create(MEDIA_TYPE, params);
        }
        Request request = new Request.Builder().url(url).post(body).build();
        // execute blocks the calling thread, so callers must run off the Android main thread, as
        // the AsyncTask subclasses do.
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

}
