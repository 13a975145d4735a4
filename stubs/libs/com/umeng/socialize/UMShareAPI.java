/*
 * 替身（stand-in）：友盟分享 com.umeng.socialize.UMShareAPI 的微信登录（getPlatformInfo）。这里没有微信，
 * 资料来自静态设置 setWeixinProfile(Map)（测试和启动设置它）：在主线程上先 onStart，有资料时
 * onComplete(platform, 2 = 取资料, 资料的副本：name、unionid、openid、iconurl、province、city、sex)，没有时 onError。
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** 友盟的 ACTION_GET_PROFILE */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private static volatile Map<String, String> weixinProfile;

    private UMShareConfig shareConfig;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** 微信返回的资料；null 表示没有（取资料时 onError） */
    public static void setWeixinProfile(Map<String, String> profile) {
        weixinProfile = profile;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    /**
     * Answers from the static profile on the main thread and ignores activity, unlike the Umeng
     * SDK, which goes through the WeChat app.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile = weixinProfile;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (profile != null) {
                listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(profile));
            } else {
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("没有安装应用"));
            }
        });
    }
}
