/*
 * Runs a two-step fetch against the daily endpoint in the background: the first POST only reads
 * the total record count, and the second asks for every record from offset zero. params[0] must be
 * a DailyRequest and params[1] a Context.
 */
package com.welmerex.helppoorstatistics.tasks.daily;

import android.content.Context;
import android.os.AsyncTask;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.Daily.DailyRequest;
import com.welmerex.helppoorstatistics.model.Daily.DailyResponse;
import com.welmerex.helppoorstatistics.net.ApiClient;

/**
 * 流动贫困人口新增动态信息任务
 */
public class DailyTask<T> extends AsyncTask<Object, Void, T> {
    protected DailyResponse fetchDaily(Object... params) {
        //第一次获取total
        String total = ApiClient.postJson(ApiUrls.dailyUrl, params[0], DailyResponse.class, (Context) params[1]).getDaily().getTotal();
        DailyRequest dailyRequest = (DailyRequest) params[0];
        // The caller's request object is changed in place, so afterwards it holds skip "0" and the
        // fetched total as its limit.
        dailyRequest.getDaily().getLimit().setSkip("0");
        dailyRequest.getDaily().getLimit().setLimit(total);
        return ApiClient.postJson(ApiUrls.dailyUrl, dailyRequest, DailyResponse.class, (Context) params[1]);
    }

    @Override
    protected T doInBackground(Object[] params) {
        return (T) fetchDaily(params);
    }
}
