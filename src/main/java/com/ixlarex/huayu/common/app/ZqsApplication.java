/*
 * Holds process-wide state set up when the app starts: the Application instance, the Dagger
 * component and an ordered list of live AppCompat activities kept by a lifecycle callback. The
 * static block sets the default refresh header and footer when the class loads, before onCreate
 * runs. onCreate sets mApp first, then builds the component, registers the callback, starts
 * ARouter and installs an RxHttp hook that adds the saved token to requests.
 */
package com.ixlarex.huayu.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlarex.huayu.common.mvp.di.component.DaggerHuayuComponent;
import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.common.mvp.di.module.HuayuModule;
import com.ixlarex.huayu.common.utils.TokenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * 文件说明：Application，提供全局的 app、栈顶 activity 和 dagger 组件
 **/
public class ZqsApplication extends Application {

    /**
     * Null until onCreate runs; TUtils and TokenUtils read it through getApp.
     */
    private static ZqsApplication mApp;
    private static HuayuComponent mHuayuComponent;
    //打开着的 activity，最后一个在栈顶
    private static final List<AppCompatActivity> mActivities = new ArrayList<>();

    static {
        //列表的下拉刷新头部、上拉加载底部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static ZqsApplication getApp() {
        return mApp;
    }

    public static AppCompatActivity getTopActivity() {
        // The last element is the most recently created or resumed tracked activity; null when
        // none is tracked.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public static HuayuComponent getHuayuComponent() {
        return mHuayuComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        mHuayuComponent = DaggerHuayuComponent.builder().huayuModule(new HuayuModule(this)).build();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Any destroyed activity is removed; one that was never tracked is simply not
                // found.
                mActivities.remove(activity);
            }
        });

        ARouter.init(this);

        //每个请求都在请求头带上 token，请求头 isAddToken=false 的除外
        RxHttp.setOnParamAssembly(p -> {
            // The token is added unless the request already has header isAddToken equal to exactly
            // "false"; a missing header gives null, which does not match.
            if (!"false".equals(p.getHeader("isAddToken"))) {
                p.addHeader("token", TokenUtils.getToken());
            }
            return p;
        });
    }

    /**
     * Remove-then-append moves a tracked activity to the end instead of adding it twice, e.g. [A,
     * B] with A resumed becomes [B, A]; non-AppCompat activities are ignored.
     */
    private static void toTop(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            mActivities.remove(activity);
            mActivities.add((AppCompatActivity) activity);
        }
    }
}
