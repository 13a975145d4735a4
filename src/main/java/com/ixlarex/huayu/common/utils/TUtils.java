/*
 * Shows a short Toast on the application context from ZqsApplication, or only writes the message
 * to the verbose log.
 */
package com.ixlarex.huayu.common.utils;

import android.widget.Toast;

import com.ixlarex.huayu.common.app.ZqsApplication;

/**
 * 提示
 */
public class TUtils {

    /**
     * 给用户看的提示
     */
    public static void show(String msg) {
        Toast.makeText(ZqsApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 调试用，只打日志
     */
    public static void showLog(String msg) {
        LogUtils.v(msg);
    }
}
