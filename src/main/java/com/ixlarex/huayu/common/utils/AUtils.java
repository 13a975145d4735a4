/*
 * Route helper. toPath builds an ARouter postcard for a path, attaches each map entry to it as an
 * extra through withObject, logs each pair, and then navigates. The constants are the route paths
 * of known screens.
 */
package com.ixlarex.huayu.common.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

/**
 * ARouter帮助类
 * 使用方法：AUtils.toPath(AUtils.app_JumpActivity,new HashMap<String,Object>(){{put("username"};})
 */

public class AUtils{
    public final static String app_JumpActivity = "/app/JumpActivity";
    public final static String app_WXPayEntryActivity = "/app/WXPayEntryActivity";
    public final static String app_AlipayActivity = "/app/AlipayActivity";
    public final static String app_MainActivity = "/app/MainActivity";
    public static void toPath(String path){
       // A null map means navigating with no extras.
       toPath(path,null);
    }
    public static void toPath(String path,Map<String,Object> bundle){
        //补上参数
        Postcard postcard = ARouter.getInstance().build(path);
        if(bundle!=null){
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                LogUtils.v("ARouter:-->"+key+"="+value);
                postcard.withObject(key,value);//真正把数据传过去的地方
            }
        }
        // Navigation starts only after all extras are attached; an empty map still navigates, just
        // with nothing attached.
        postcard.navigation();
    }
}
