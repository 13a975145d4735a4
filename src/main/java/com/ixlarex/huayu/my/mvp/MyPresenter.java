/*
 * Presenter that holds its view through a WeakReference, so it does not keep the view from being
 * collected; destory does nothing.
 */
package com.ixlarex.huayu.my.mvp;

import com.ixlarex.huayu.my.contract.MyContract;

import java.lang.ref.WeakReference;

public class MyPresenter implements MyContract.IMyPresenter {

    WeakReference<MyContract.IMyView> mViewRef;

    @Override
    public void init(MyContract.IMyView iMyView) {
        mViewRef = new WeakReference<>(iMyView);
    }

    @Override
    public MyContract.IMyView getV() {
        // Throws NullPointerException if init was never called; returns null once the view has
        // been collected.
        return mViewRef.get();
    }

    @Override
    public void destory() {

    }
}
