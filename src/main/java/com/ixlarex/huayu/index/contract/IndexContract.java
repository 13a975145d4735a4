/*
 * Declares the empty view and presenter roles for the index screen; IIndexPresenter is tied to
 * IIndexView through IPresenter's type parameter.
 */
package com.ixlarex.huayu.index.contract;

import com.ixlarex.huayu.common.mvp.inter.IPresenter;
import com.ixlarex.huayu.common.mvp.inter.IView;

public interface IndexContract {
    interface IIndexView extends IView {

    }

    interface IIndexPresenter extends IPresenter<IIndexView> {

    }
}
