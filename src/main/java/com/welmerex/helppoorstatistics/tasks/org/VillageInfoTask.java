/*
 * Posts the VillageInfoReq in params[0] to the village info endpoint off the main thread, using
 * the Context in params[1], and hands back the parsed VillageInfoResp as T.
 */
package com.welmerex.helppoorstatistics.tasks.org;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.org.VillageInfoReq;
import com.welmerex.helppoorstatistics.model.org.VillageInfoResp;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 乡村贫困户情况信息任务
 */
public class VillageInfoTask<T> extends AsyncTask<Object, Void, T> {

    protected VillageInfoResp fetchVillageInfo(Object... params) {
        VillageInfoReq request = (VillageInfoReq) params[0];
        return ApiClient.postJson(ApiUrls.villageInfoUrl, request, VillageInfoResp.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        // The cast to T is unchecked, so T should be VillageInfoResp or a supertype of it.
        return (T) fetchVillageInfo(params);
    }
}
