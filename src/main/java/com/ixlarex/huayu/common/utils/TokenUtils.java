/*
 * Stores the login token in the private SharedPreferences file "huayu" under key "token", reached
 * through the ZqsApplication instance. getToken returns an empty string when none is saved, and
 * ZqsApplication's RxHttp hook calls it when requests are assembled.
 */
package com.ixlarex.huayu.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlarex.huayu.common.app.ZqsApplication;

/**
 * 登录 token，存在 SharedPreferences 里
 */
public class TokenUtils {

    private static final String SP_NAME = "huayu";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences getSp() {
        return ZqsApplication.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return getSp().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        getSp().edit().putString(KEY_TOKEN, token).apply();
    }
}
