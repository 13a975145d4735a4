/*
 * Adapts RewardModule's presenter method to a Dagger Factory: get() and the static
 * providerPresenter both call the module and throw if it returns null.
 */
package com.ixlarex.huayu.reward.di;

import com.ixlarex.huayu.reward.contract.RewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardModule_ProviderPresenterFactory
    implements Factory<RewardContract.IRewardPresenter> {
  private final RewardModule module;

  public RewardModule_ProviderPresenterFactory(RewardModule module) {
    this.module = module;
  }

  @Override
  public RewardContract.IRewardPresenter get() {
    return providerPresenter(module);
  }

  public static RewardModule_ProviderPresenterFactory create(RewardModule module) {
    return new RewardModule_ProviderPresenterFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module yields a null presenter.
   */
  public static RewardContract.IRewardPresenter providerPresenter(RewardModule instance) {
    return Preconditions.checkNotNull(instance.providerPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
