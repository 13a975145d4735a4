/*
 * Empty MVP view and presenter contracts for the "my" page; MyFragment implements IMyView.
 */
package com.ixlarex.huayu.my.contract;

import com.ixlarex.huayu.common.mvp.inter.IPresenter;
import com.ixlarex.huayu.common.mvp.inter.IView;

/**
 * mvp协议
 *
 */
public interface MyContract {
    interface IMyView extends IView {

    }

    interface IMyPresenter extends IPresenter<IMyView> {

    }
}
