/*
 * 替身（stand-in）：友盟分享的平台枚举 com.umeng.socialize.bean.SHARE_MEDIA，只有应用用到的微信。
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN exists here. The SDK's enum lists many platforms.
     */
    WEIXIN
}
