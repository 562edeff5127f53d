/*
 * Shows three fixed short toasts, for no network, missing login details and no matching data, each
 * reading its text from string resources through the given Context.
 */
package com.welmerex.helppoorstatistics.net;

import android.content.Context;
import android.widget.Toast;

import com.welmerex.helppoorstatistics.R;

/**
 * description: 共通Toast
 */

abstract public class ToastUtils {

    /**
     * 无网络时的提示
     *
     * @param context Context
     */
    public static void showNoNetworkToast(Context context) {

        // Toast.makeText needs a thread with a Looper, so these helpers belong on the main thread;
        // the toast appears only once show() is called.
        Toast.makeText(
                context,
                context.getResources().getString(R.string.toast_no_network),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 无登陆信息时的提示
     *
     * @param context Context
     */
    public static void showLoginPromptToast(Context context) {
        Toast.makeText(
                context,
                context.getString(R.string.please_input_login_msg),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 无相关数据时的提示
     *
     * @param context Context
     */
    public static void showNoAboutDataToast(Context context) {
        Toast.makeText(
                context,
                context.getString(R.string.have_no_about_data),
                Toast.LENGTH_SHORT).show();
    }
}
