/*
 * Holds the app-wide configuration bean in a static field and refreshes it from the config
 * endpoint. Both request methods post a form to the same path, parse the reply into a root bean,
 * switch to the main thread, replace the stored bean with its data and then hand it to an optional
 * callback. They differ only in that one sends an isAddToken header set to false. Errors and
 * completion are ignored.
 */
package com.ixlarex.huayu.utils;

import com.ixlarex.huayu.common.fun.Consumer1;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.utils.pojo.config.ConfigBean;
import com.ixlarex.huayu.utils.pojo.config.JsonRootBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class Config {

    /**
     * Starts as a fresh bean so get() has a value before any request finishes; each successful
     * response replaces it.
     */
    static ConfigBean mBean = new ConfigBean();

    public static ConfigBean get(){
        return mBean;
    }

    public static void set(ConfigBean bean) {
        mBean = bean;
    }

    /**
     * 获取配置
     */
    public static void requestConfigNoToken(Consumer1<ConfigBean> callback) {
        RxHttp.postForm(NetUtils.get("/api/publish/config"))
                .addHeader("isAddToken",false)

                //添加泛型你类型
                .aszqsParse(JsonRootBean.class)
                //回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                //监听器
                .subscribe(new DefaultObserver<JsonRootBean>() {
                    @Override
                    public void onNext(JsonRootBean bean) {
                        // Stored before the callback runs, so the callback and any later get() see
                        // the same object.
                        mBean = bean.getData();

                        if (callback != null)
                            callback.accept(mBean);
                    }

                    // Failures are swallowed: mBean keeps its previous value and the callback is
                    // not called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取配置
     */
    public static void requestConfig(Consumer1<ConfigBean> callback) {
        RxHttp.postForm(NetUtils.get("/api/publish/config"))
                //添加泛型你类型
                .aszqsParse(JsonRootBean.class)
                //回到主线程
                .observeOn(AndroidSchedulers.mainThread())
                //监听器
                .subscribe(new DefaultObserver<JsonRootBean>() {
                    @Override
                    public void onNext(JsonRootBean bean) {
                        mBean = bean.getData();

                        if (callback != null)
                            callback.accept(mBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取配置
     */
    public static void requestConfig() {
        // Refreshes the stored config without notifying anyone.
        requestConfig(null);
    }

}
