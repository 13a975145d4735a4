/*
 * Supplies the reward presenter to RewardComponent; FirstScope gives one shared RewardPresenter
 * per component instance.
 */
package com.ixlarex.huayu.reward.di;

import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.reward.contract.RewardContract;
import com.ixlarex.huayu.reward.mvp.RewardPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardModule {

    @FirstScope
    @Provides
    RewardContract.IRewardPresenter providerPresenter() {
        return new RewardPresenter();
    }

}
