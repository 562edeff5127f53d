/*
 * Fetches the version record from versionChartUrl on a background thread and returns a Version
 * object. It returns null when the request fails or the reply holds an error or an empty array.
 */
package com.welmerex.helppoorstatistics.service;

import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.version.Version;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 版本校验
 */
@SuppressWarnings("deprecation")
public class VersionCheckTask extends AsyncTask {

    protected Version fetchVersion(Void... params) {

        return ApiClient.fetchJson(ApiUrls.versionChartUrl, Version.class);
    }

    @Override
    protected Object doInBackground(Object[] voids) {
        return fetchVersion();

    }
}
