/*
 * Keeps the reward view behind a weak reference set in init, which must run first; getV() returns
 * that view, or null once it has been collected.
 */
package com.ixlarex.huayu.reward.mvp;

import com.ixlarex.huayu.reward.contract.RewardContract;

import java.lang.ref.WeakReference;

public class RewardPresenter implements RewardContract.IRewardPresenter {
    WeakReference<RewardContract.IRewardView> mViewRef;

    @Override
    public void init(RewardContract.IRewardView iRewardView) {
        mViewRef = new WeakReference<>(iRewardView);
    }

    @Override
    public RewardContract.IRewardView getV() {
        return mViewRef.get();
    }

    @Override
    public void destory() {

    }
}
