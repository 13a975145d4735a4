/*
 * Minimal ranking presenter that keeps its view weakly and has no teardown work.
 */
package com.ixlarex.huayu.sort.mvp;

import com.ixlarex.huayu.sort.contract.SortContract;

import java.lang.ref.WeakReference;

public class SortPresenter implements SortContract.ISortPresenter {
    /**
     * Weak reference so the presenter does not keep a destroyed view alive.
     */
    WeakReference<SortContract.ISortView> mViewRef;

    @Override
    public void init(SortContract.ISortView view) {
        mViewRef = new WeakReference<>(view);
    }

    @Override
    public SortContract.ISortView getV() {
        // init must run first, otherwise mViewRef is null; after the view is collected this
        // returns null.
        return mViewRef.get();
    }

    @Override
    public void destory() {

    }
}
