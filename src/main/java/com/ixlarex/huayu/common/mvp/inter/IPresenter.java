/*
 * Presenter contract: init attaches a view of type V, getV returns it, and destory releases the
 * presenter.
 */
package com.ixlarex.huayu.common.mvp.inter;

//V继承IView，然后在实现
public interface IPresenter<V extends IView> {
    V getV();

    void destory();

    void init(V view);
}
