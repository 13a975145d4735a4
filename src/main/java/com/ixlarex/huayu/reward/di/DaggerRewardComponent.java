/*
 * Builds a RewardComponent from a HuayuComponent: builder() returns a Builder, huayuComponent()
 * must be given a non-null value, and build() checks that it was set before constructing the
 * component.
 */
package com.ixlarex.huayu.reward.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.reward.RewardFragment;

import dagger.internal.Preconditions;

public final class DaggerRewardComponent implements RewardComponent {
  private DaggerRewardComponent(HuayuComponent huayuComponent) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RewardFragment rewardFragment) {
  }

  public static final class Builder {
    private HuayuComponent huayuComponent;

    private Builder() {
    }

    /**
     * The module is only null-checked and is not kept.
     */
    @Deprecated
    public Builder rewardModule(RewardModule rewardModule) {
      Preconditions.checkNotNull(rewardModule);
      return this;
    }

    public Builder huayuComponent(HuayuComponent huayuComponent) {
      this.huayuComponent = Preconditions.checkNotNull(huayuComponent);
      return this;
    }

    /**
     * Throws if huayuComponent() was never called.
     */
    public RewardComponent build() {
      Preconditions.checkBuilderRequirement(huayuComponent, HuayuComponent.class);
      return new DaggerRewardComponent(huayuComponent);
    }
  }
}
