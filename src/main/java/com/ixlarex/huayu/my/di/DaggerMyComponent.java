/*
 * Builds a MyComponent whose inject leaves the fragment untouched. The builder must be given a
 * HuayuComponent before build; a MyModule passed to it is only null-checked and dropped, and the
 * component keeps neither object.
 */
package com.ixlarex.huayu.my.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.my.MyFragment;

import dagger.internal.Preconditions;

public final class DaggerMyComponent implements MyComponent {
  private DaggerMyComponent(HuayuComponent huayuComponent) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so no fields of the fragment are set by this call.
   */
  @Override
  public void inject(MyFragment fragment) {
  }

  public static final class Builder {
    private HuayuComponent huayuComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder myModule(MyModule myModule) {
      // Only rejects null; the module is not stored, so build never sees it.
      Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder huayuComponent(HuayuComponent huayuComponent) {
      this.huayuComponent = Preconditions.checkNotNull(huayuComponent);
      return this;
    }

    public MyComponent build() {
      // Throws if huayuComponent(...) was never called, so that call must come before build.
      Preconditions.checkBuilderRequirement(huayuComponent, HuayuComponent.class);
      return new DaggerMyComponent(huayuComponent);
    }
  }
}
