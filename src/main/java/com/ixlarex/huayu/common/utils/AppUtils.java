/*
 * Reads the app's own version code and name from the PackageManager, falling back to 0 and an
 * empty string when its package info cannot be found.
 */
package com.ixlarex.huayu.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * app 版本信息
 */
public class AppUtils {

    public static int getVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Looks up this app's own package name with flags 0, asking for no extra package details.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
