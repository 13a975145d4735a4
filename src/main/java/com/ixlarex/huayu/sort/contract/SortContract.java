/*
 * Pairs the ranking presenter and view interfaces, binding the presenter's view type to ISortView.
 */
package com.ixlarex.huayu.sort.contract;

import com.ixlarex.huayu.common.mvp.inter.IPresenter;
import com.ixlarex.huayu.common.mvp.inter.IView;

public interface SortContract {
    interface ISortPresenter extends IPresenter<ISortView> {

    }

    interface ISortView extends IView {

    }
}
