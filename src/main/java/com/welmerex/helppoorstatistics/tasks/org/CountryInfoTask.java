/*
 * Posts the CountryInfoReq in params[0] to the county info endpoint off the main thread, using the
 * Context in params[1], and hands back the parsed CountryInfoResp as T.
 */
package com.welmerex.helppoorstatistics.tasks.org;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.org.CountryInfoReq;
import com.welmerex.helppoorstatistics.model.org.CountryInfoResp;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 县(区)贫困户情况信息任务
 */
public class CountryInfoTask<T> extends AsyncTask<Object, Void, T> {

    protected CountryInfoResp fetchCountryInfo(Object... params) {
        CountryInfoReq countryInfoReq = (CountryInfoReq) params[0];
        return ApiClient.postJson(ApiUrls.countyInfoUrl, countryInfoReq, CountryInfoResp.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        // The cast to T is unchecked, so T should be CountryInfoResp or a supertype of it.
        return (T) fetchCountryInfo(params);
    }
}
