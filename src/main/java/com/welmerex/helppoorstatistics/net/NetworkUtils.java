package com.welmerex.helppoorstatistics.net;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * description:网络状况判断统一使用的方法
 */

public class NetworkUtils {
    // 判断网络状况
    public static boolean isNetworkAvailable(Activity activity) {
        // 获取手机所有连接管理对象
        ConnectivityManager manager = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取NetworkInfo对象
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network; a network that is
        // still connecting or has lost its connection is not available either.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
