/*
 * Checks an account on a background thread by posting a login request bean to checkAccountUrl and
 * returning the parsed UserResponse, or null on failure.
 */
package com.welmerex.helppoorstatistics.session;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.user.UserResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 登陆验证
 */
@SuppressWarnings("deprecation")
public class UserInfoTask extends AsyncTask {

    protected UserResponse fetchUser(Object... params) {

        // Expects execute(requestBean, context) in that order; with fewer arguments the array
        // access throws here.
        return ApiClient.postJson(ApiUrls.checkAccountUrl, params[0], UserResponse.class,(Context)params[1]);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetchUser(objects);
    }
}
