/*
 * Dagger component for the reward screen, in FirstScope, using RewardModule's bindings and
 * depending on HuayuComponent.
 */
package com.ixlarex.huayu.reward.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.reward.RewardFragment;

import dagger.Component;

@FirstScope
@Component(modules = RewardModule.class, dependencies = HuayuComponent.class)
public interface RewardComponent {
    void inject(RewardFragment rewardFragment);
}
