/*
 * Runs a Runnable on the main thread: inline and synchronously when already there, otherwise
 * posted to a Handler on the main Looper, so it runs later.
 */
package com.ixlarex.huayu.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * view 相关
 */
public class ViewUtils {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行，已在主线程时直接执行
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }
}
