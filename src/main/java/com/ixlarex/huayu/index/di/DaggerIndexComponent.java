/*
 * Implements IndexComponent through a Builder on which huayuComponent must be set before build.
 * The constructor takes that component but does not store it. indexModule is only null-checked and
 * then discarded. inject has an empty body, so an IndexFragment passed to it receives nothing.
 */
package com.ixlarex.huayu.index.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.index.IndexFragment;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIndexComponent implements IndexComponent {
  private DaggerIndexComponent(HuayuComponent huayuComponent) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IndexFragment indexFragment) {
  }

  public static final class Builder {
    private HuayuComponent huayuComponent;

    private Builder() {
    }

    @Deprecated
    public Builder indexModule(IndexModule indexModule) {
      Preconditions.checkNotNull(indexModule);
      return this;
    }

    public Builder huayuComponent(HuayuComponent huayuComponent) {
      this.huayuComponent = Preconditions.checkNotNull(huayuComponent);
      return this;
    }

    public IndexComponent build() {
      // Throws if huayuComponent was never set, so a component cannot be built without it.
      Preconditions.checkBuilderRequirement(huayuComponent, HuayuComponent.class);
      return new DaggerIndexComponent(huayuComponent);
    }
  }
}
