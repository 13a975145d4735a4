/*
 * Static helpers for app updates, screen navigation, colored text, clipboard and QQ chat.
 * checkUpdate asks the version endpoint for an update record, shows a loading popup during the
 * request, clears any previously downloaded APK and builds an update config for the callback. The
 * navigation helpers all store a fragment in JumpActivity's static JUMP_FRAGMENT and then open the
 * JumpActivity route. The three span helpers color only the first match of a substring.
 */
package com.ixlarex.huayu.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.fun.Consumer2;
import com.ixlarex.huayu.common.utils.AUtils;
import com.ixlarex.huayu.common.utils.AppUtils;
import com.ixlarex.huayu.common.utils.FileUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.MD5Utils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.door.BindPhoneFragment;
import com.ixlarex.huayu.door.LoginFragment;
import com.ixlarex.huayu.door.updateBean.UpdateBean;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;
import com.ixlarex.huayu.utils.ui.AgentWebFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import model.UpdateConfig;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.parse.AbstractParser;

public class HuayuUtils{
    private AbstractParser parser;

    /**
     * 获取APK的保存路径
     */
    public static String getApkSavePath() {
        // Folder under the external cache dir, named by the MD5 of a fixed string;
        // getApkSaveName() gives the file inside it.
        return ZqsApplication.getApp().getExternalCacheDir() + File.separator + MD5Utils.encodeMD5("apk");
    }

    /**
     * 获取APK的保存名字
     */
    public static String getApkSaveName() {
        return "huayu";
    }

    /**
     * 更新升级
     */
    public static void checkUpdate(Consumer2<UpdateConfig, UpdateBean> callback) {

        RxHttp.postForm(NetUtils.get("/api/index/version"))
                .add("type", 1).asParser(new ZqsDefaultParse<UpdateBean>(UpdateBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(o -> {
                    //开始请求显示加载框
                    LoadUtils.showLoad("正在检查更新...");
                })
                .subscribe(updateBean -> {
                    // The popup is closed first on both the success and error paths.
                    LoadUtils.hideLoad();

                    //删除之前的apk包
                    try {
                        // Removes the APK left by an earlier download so it is not reused; a
                        // failure here is only logged and the check continues.
                        Boolean isSuccess = FileUtils.deleteFile(getApkSavePath() + File.separator + getApkSaveName());

                        if (!isSuccess) {
                            LogUtils.v("删除apk失败");
                        }

                    } catch (Exception e) {
                        LogUtils.v("删除apk报错");
                        e.printStackTrace();
                    }


                    int currentVersionCode = AppUtils.getVersionCode(ZqsApplication.getApp());

                    LogUtils.v("到前版本号:" + currentVersionCode);

                    UpdateConfig updateConfig = new UpdateConfig();
                    updateConfig.setApkSaveName(getApkSaveName());
                    updateConfig.setApkSavePath(getApkSavePath());
                    updateConfig.setCheckWifi(true);

                    updateConfig.setNotifyImgRes(R.mipmap.common_logo);

                    updateConfig.setAlwaysShow(true);
                    updateConfig.setNeedCheckMd5(false);
                    // Forced only when the server flag is 1 and the installed code is below
                    // low_code; e.g. force 1, low_code 20, installed 18 gives forced, installed 20
                    // does not.
                    if (updateBean.getForce() == 1 && currentVersionCode < updateBean.getLow_code()) {
                        updateConfig.setForce(true);
                    } else {
                        updateConfig.setForce(false);
                    }

                    // Called without a null check, so callers must pass a callback.
                    callback.accept(updateConfig, updateBean);
                }, throwable -> {
                    LoadUtils.hideLoad();
                    TUtils.show("失败：" + throwable.getMessage());
                });
    }

    /**
     * 跳转
     */
    public static void jump(Fragment fragment) {
        // The fragment is stored before routing so it is in place when the route opens.
        JumpActivity.JUMP_FRAGMENT = fragment;
        AUtils.toPath("/app/JumpActivity");
    }


    public static void jumpRemoveBeforeActivity() {


    }

    /**
     * 将文字中的指定部分标为主题色
     */
    public static SpannableString toColorTheme(String all, String changeText) {

        // Returns the plain text when there is no match; otherwise colors the first match, e.g.
        // "Hello World" with "World" gives start 6, end 11.
        SpannableString ss = new SpannableString(all);

        if (!all.contains(changeText)) {
            return ss;
        }

        int start = all.indexOf(changeText);
        int end = start + changeText.length();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF557D"));
        ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 在文字后加上后缀，并将指定部分加后缀标为主题色
     */
    public static SpannableString toColorTheme2(String all, String changeText, String subfix) {

        // The suffix is added to both strings, so only a match followed by the suffix is colored;
        // e.g. all "price 5", change "5", suffix "$" gives "price 5$" colored from 6 to 8.
        SpannableString ss = new SpannableString(all + subfix);

        changeText = changeText + subfix;
        all = all + subfix;

        if (!all.contains(changeText)) {
            return ss;
        }


        int start = all.indexOf(changeText);
        int end = start + changeText.length();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF557D"));
        ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 部分颜色转换
     */
    public static SpannableString toColorSpanString(String colorValue, String all, String changeText) {

        SpannableString ss = new SpannableString(all);

        if (!all.contains(changeText)) {
            return ss;
        }

        int start = all.indexOf(changeText);
        int end = start + changeText.length();
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(colorValue));
        ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static boolean isQQInstall(Context context) {
        // Scans the installed package list for QQ's package name.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 复制
     */
    public static void copy(String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) ZqsApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", "" + content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        TUtils.show("已复制");
    }

    /**
     * QQ
     */
    public static void toQQ(String QQ) {
        if (HuayuUtils.isQQInstall(ZqsApplication.getTopActivity())) {
            // QQ's chat URI with the target number appended, started from the current top
            // activity.
            String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + QQ;//uin是发送过去的qq号码
            ZqsApplication.getTopActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(qqUrl)));
        } else {
            TUtils.show("没有安装QQ");
        }
    }

    /**
     * 登陆
     */
    public static void toLogin() {
        JumpActivity.JUMP_FRAGMENT = new LoginFragment();
        AUtils.toPath("/app/JumpActivity");
    }

    /**
     * 登陆
     */
    public static void toLoginBackAll() {
        // NEW_TASK with CLEAR_TASK removes the existing activities in the task, leaving the login
        // screen as the only one.
        JumpActivity.JUMP_FRAGMENT = new LoginFragment();
        ARouter.getInstance().build("/app/JumpActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    /**
     * 跳转到网页
     */
    public static void toWeb(String url) {
        // Opens the given URL in a web fragment shown inside JumpActivity.
        JumpActivity.JUMP_FRAGMENT = new AgentWebFragment(url);
        AUtils.toPath("/app/JumpActivity");
    }

    /**
     * 跳转到绑定手机号码
     */
    public static void toBindPhone() {
        JumpActivity.JUMP_FRAGMENT = new BindPhoneFragment();
        AUtils.toPath("/app/JumpActivity");
    }

}
