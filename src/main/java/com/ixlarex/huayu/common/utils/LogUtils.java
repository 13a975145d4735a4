/*
 * Wraps android.util.Log under the fixed tag "huayu", except d, which takes the caller's tag; "" +
 * msg turns a null message into the text "null".
 */
package com.ixlarex.huayu.common.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {

    private static final String TAG = "huayu";

    public static void v(String msg) {
        Log.v(TAG, "" + msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, "" + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void w(String msg) {
        Log.w(TAG, "" + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}
