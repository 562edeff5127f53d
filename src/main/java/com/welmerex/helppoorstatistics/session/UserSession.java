/*
 * Keeps login state, credentials, token and account fields in the private SharedPreferences file
 * named local, behind one shared instance. getInstance must be called with a Context before any
 * other method. It lazily opens the preferences that every method reads or writes. saveAccountInfo
 * and getAccountInfo map account fields to preference keys by the field names of the account
 * entity class.
 */
package com.welmerex.helppoorstatistics.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.welmerex.helppoorstatistics.model.user.UserReq;
import com.welmerex.helppoorstatistics.model.user.UserResponse;
import com.welmerex.helppoorstatistics.net.JsonUtils;

import java.lang.reflect.Field;

/**
 * 单例用户session
 */
public class UserSession {

    private static UserSession instance = new UserSession();
    /**
     * Static and opened on the first getInstance call; contexts passed to later calls are ignored.
     */
    private static SharedPreferences preferences = null;

    private UserSession() {
    }

    public static UserSession getInstance(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("local", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * 设置已登陆
     */
    public void markLoggedIn() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isLogin", true);
        // commit writes synchronously and returns only after the value is stored.
        editor.commit();
    }

    /**
     * 保存用户账号及密码
     *
     * @param user 用户实体
     */
    public void saveAccount(UserReq.UserEntity user) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("account", user.getAccount());
        editor.putString("psswd", user.getPasswd());
        editor.commit();
    }

    /**
     * 保存用户账号信息
     */
    public void saveAccountInfo(UserResponse response) {
        if (response != null && response.getAccount() != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // Stores each declared field of the account object under a key equal to the field
            // name, casting each value to String; getAccountInfo reads them back by the same
            // names.
            Class account = response.getAccount().getClass();
            Field[] fields = account.getDeclaredFields();
            for (Field f : fields) {
                f.setAccessible(true);
                try {
                    editor.putString(f.getName(), (String) f.get(response.getAccount()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            editor.commit();
        }
    }

    /**
     * 保存token
     */
    public void saveToken(String token) {
        // Null or empty tokens are ignored, so the previously saved token stays in place.
        if (token != null && !token.equals("")) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("token", token);
            editor.commit();
        }
    }

    
    public boolean isLoggedIn() {
        return preferences.getBoolean("isLogin", false);
    }

    /**
     * 清除登陆状态
     */
    public void clearLogin() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("isLogin");
        editor.commit();
    }

    /**
     * 获取token
     */
    public String getToken() {
        // Returns an empty string when none is saved, which ApiClient appends to URLs unchanged.
        return preferences.getString("token", "");
    }

    /**
     * 更新token时使用
     */
    public String buildLoginJson() {

        // Uses the credentials stored by saveAccount; missing ones become empty strings.
        String account = preferences.getString("account", "");
        String psw = preferences.getString("psswd", "");
        UserReq login = new UserReq();
        UserReq.UserEntity entity = new UserReq.UserEntity();
        entity.setAccount(account);
        entity.setPasswd(psw);
        login.setUser(entity);
        return JsonUtils.toJsonWithPrefix(login);
    }

    /**
     * 获取用户信息
     */
    public UserResponse.AccountEntity getAccountInfo() {
        UserResponse.AccountEntity accountEntity = new UserResponse.AccountEntity();
        Class clz = accountEntity.getClass();
        Field[] fields = clz.getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            try {
                // Every field is filled, with an empty string for any name never saved.
                f.set(accountEntity, preferences.getString(f.getName(), ""));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return accountEntity;
    }

    /**
     * 获取用户的权限级别
     */
    public int getLevel() {
        String level = preferences.getString("level", "-1");
        // Defaults to -1 when no level is saved; a saved value that is not an integer makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(level);
    }

    /**
     * 获取用户的areaId
     */
    public String getAreaId() {
        return preferences.getString("area_id", "-1");
    }

    /**
     * 获取用户的areaName
     */
    public String getAreaName() {
        return preferences.getString("area_name", "");
    }


}
