/*
 * Reads the current network type number and name for the application context, logs both, and then
 * compares the name against fixed groups of values: wifi or disconnect, then eg, 2g or wap, then
 * unknown.
 */
package com.ixlarex.huayu.common.utils;

import com.ixlarex.huayu.common.app.ZqsApplication;

/**
 * 检查网络
 *
 */
public class NetWork {
    public static void internal() {
        int networkType = NetWorkUtils.getNetworkType(ZqsApplication.getApp());

        String networkTypeName = NetWorkUtils.getNetworkTypeName(ZqsApplication.getApp());
        LogUtils.d("-----网络名字-----", networkTypeName);
        LogUtils.d("----网络类型-----",networkType+"");
        if(networkTypeName.equals("wifi")||
                networkTypeName.equals("disconnect")){

        }else if(networkTypeName.equals("eg")||
                networkTypeName.equals("2g")||
                networkTypeName.equals("wap")){

        }else if(networkTypeName.equals("unknown")){

        }
    }


}
