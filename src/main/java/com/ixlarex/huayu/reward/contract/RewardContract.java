/*
 * Declares the reward screen's presenter and view types, with the presenter typed to the view.
 */
package com.ixlarex.huayu.reward.contract;

import com.ixlarex.huayu.common.mvp.inter.IPresenter;
import com.ixlarex.huayu.common.mvp.inter.IView;

public interface RewardContract {
    interface IRewardPresenter extends IPresenter<IRewardView> {

    }

    interface IRewardView extends IView {

    }
}
