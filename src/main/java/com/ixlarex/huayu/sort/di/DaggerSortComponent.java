/*
 * Dagger-style component for the ranking page. The builder requires a HuayuComponent and only
 * null-checks the module without keeping it. inject does nothing, so SortFragment receives no
 * injected fields and the presenter binding is never used here.
 */
package com.ixlarex.huayu.sort.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.sort.SortFragment;

import dagger.internal.Preconditions;

public final class DaggerSortComponent implements SortComponent {
  private DaggerSortComponent(HuayuComponent huayuComponent) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SortFragment fragment) {
  }

  public static final class Builder {
    private HuayuComponent huayuComponent;

    private Builder() {
    }

    @Deprecated
    public Builder sortModule(SortModule sortModule) {
      Preconditions.checkNotNull(sortModule);
      return this;
    }

    public Builder huayuComponent(HuayuComponent huayuComponent) {
      this.huayuComponent = Preconditions.checkNotNull(huayuComponent);
      return this;
    }

    public SortComponent build() {
      // Throws if huayuComponent() was never called before build().
      Preconditions.checkBuilderRequirement(huayuComponent, HuayuComponent.class);
      return new DaggerSortComponent(huayuComponent);
    }
  }
}
