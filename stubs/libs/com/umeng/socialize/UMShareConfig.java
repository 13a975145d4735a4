/*
 * 替身（stand-in）：友盟分享的配置 com.umeng.socialize.UMShareConfig，只有应用调用的设置（替身只记下）。
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuthOnGetUserInfo) {
        this.needAuthOnGetUserInfo = needAuthOnGetUserInfo;
        return this;
    }
}
