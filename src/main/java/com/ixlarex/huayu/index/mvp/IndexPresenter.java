/*
 * Presenter that keeps its view only through a weak reference set in init, so getV returns null
 * once the view has been collected. Calling getV before init throws, because mViewRef is still
 * null. destory does nothing.
 */
package com.ixlarex.huayu.index.mvp;

import com.ixlarex.huayu.index.contract.IndexContract;

import java.lang.ref.WeakReference;

public class IndexPresenter implements IndexContract.IIndexPresenter {
    WeakReference<IndexContract.IIndexView> mViewRef;

    @Override
    public void init(IndexContract.IIndexView iIndexView) {
        mViewRef = new WeakReference<IndexContract.IIndexView>(iIndexView);
    }

    @Override
    public IndexContract.IIndexView getV() {
        return mViewRef.get();
    }

    @Override
    public void destory() {

    }
}
