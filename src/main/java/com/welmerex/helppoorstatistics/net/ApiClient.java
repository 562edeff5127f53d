/*
 * Posts forms through HttpHelper and parses JSON replies with JsonUtils, returning null instead of
 * throwing on I/O failure or an error reply. postJson appends the stored session token to the URL.
 * When the reply carries errorCode 40001, 40005 or 40006, it logs in again with the saved account
 * and password, saves the new token and repeats the same call.
 */
package com.welmerex.helppoorstatistics.net;

import android.content.Context;
import android.util.Log;

import com.welmerex.helppoorstatistics.api.ApiUrls;
import com.welmerex.helppoorstatistics.model.user.UserResponse;
import com.welmerex.helppoorstatistics.session.UserSession;

import java.io.IOException;

public class ApiClient {

    public static <T> T fetchJson(String url,Class<T> clz) {

        try {
            if (url == null) return null;
            String content = HttpHelper.postForm(url, null);
            Log.d("syncE" + clz.getName(), content);
            // Any reply text containing errorCode, or an empty JSON array anywhere in it, yields
            // null rather than a parsed object.
            if (content.contains("errorCode")||content.contains("[]")) {
                return null;
            }
            return JsonUtils.fromJson(content, clz);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 提交请求数据,并赋值给需要的类
     *
     * @param url     url
     * @param bean    json数据bean
     * @param clz     需要返回的类classs
     * @param context 用于获取用户的token
     * @return 返回的实体类
     */
    public static <T> T postJson(String url, Object bean, Class<T> clz, Context context) {

        try {
            if (url == null || bean == null) return null;
            // The token is concatenated onto the URL as is; with no saved token getToken gives an
            // empty string and the bare URL is posted.
            String act = url + UserSession.getInstance(context).getToken();
            String parameter = JsonUtils.toJsonWithPrefix(bean);
            String content = HttpHelper.postForm(act, parameter);
            // 请求和响应可能含有密码或token，不写入日志
            Log.d("syncE" + bean.getClass().getName(), "response length " + content.length());
            T result = null;
            if (content.contains("errorCode")) {
                //返回错误时结果为空
                result = null;
            } else {
                //解析第一次提交数据返回的数据
                result = JsonUtils.fromJson(content, clz);
            }
            // Checked after parsing, so a reply with one of these codes is retried only when
            // re-login returns an account; otherwise result stays null from the errorCode branch.
            if (content.contains("\"errorCode\":40001") || content.contains("\"errorCode\":40006") || content.contains("\"errorCode\":40005")) { //token失效时重新登陆获取新的token
                //先获取新的token
                String loginJson = UserSession.getInstance(context).buildLoginJson();
                String loginStr = HttpHelper.postForm(ApiUrls.checkAccountUrl, loginJson);
                //解析
                UserResponse userResponse = JsonUtils.fromJson(loginStr, UserResponse.class);
                if (userResponse != null && userResponse.getAccount() != null) {
                    UserSession.getInstance(context).saveToken(userResponse.getAccount().getToken());
                    //保存token，提交重新提交刚才保存在内存中的数据
                    return postJson(url,bean,clz,context);
                }
                //重新登陆失败时不再重试，结果为空
            }
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
