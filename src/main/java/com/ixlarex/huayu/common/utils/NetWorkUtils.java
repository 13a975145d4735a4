/*
 * Reads the active network from ConnectivityManager and reports it either as a raw
 * ConnectivityManager type constant or as one of the string labels below. Both public methods
 * share getActiveNetworkInfo, which yields null when the service or an active network is absent,
 * and each treats that null as no network.
 */
package com.ixlarex.huayu.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络类型
 */
public class NetWorkUtils {

    public static final String NETWORK_TYPE_WIFI = "wifi";
    public static final String NETWORK_TYPE_3G = "3g";
    public static final String NETWORK_TYPE_2G = "2g";
    public static final String NETWORK_TYPE_UNKNOWN = "unknown";
    public static final String NETWORK_TYPE_DISCONNECT = "disconnect";

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is folded into the same null as having no active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * ConnectivityManager.TYPE_XXX，没有网络时 -1
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Unlike getNetworkTypeName, this does not check whether the network is connected.
        return info == null ? -1 : info.getType();
    }

    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network that is not yet connected also counts as disconnected.
        if (info == null || !info.isConnected()) {
            return NETWORK_TYPE_DISCONNECT;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_TYPE_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Only the mobile subtypes listed here count as 2g; any other subtype, including
            // unknown ones, falls to 3g.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return NETWORK_TYPE_2G;
                default:
                    return NETWORK_TYPE_3G;
            }
        }
        // Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, end here.
        return NETWORK_TYPE_UNKNOWN;
    }
}
