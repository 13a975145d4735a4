/*
 * Dagger component implementation that hands out the application object. Callers go through
 * Builder and supply a HuayuModule; build creates the component, whose initialize creates a
 * provider once, and providerApp reads from that provider on every call. The builder rejects a
 * null module and refuses to build without one.
 */
package com.ixlarex.huayu.common.mvp.di.component;

import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.mvp.di.module.HuayuModule;
import com.ixlarex.huayu.common.mvp.di.module.HuayuModule_ProviderAppFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHuayuComponent implements HuayuComponent {
  private Provider<ZqsApplication> providerAppProvider;

  private DaggerHuayuComponent(HuayuModule huayuModuleParam) {
    initialize(huayuModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HuayuModule huayuModuleParam) {
    // DoubleCheck wraps the factory so the module method runs at most once and later calls return
    // the same instance, matching the singleton scope.
    this.providerAppProvider = DoubleCheck.provider(HuayuModule_ProviderAppFactory.create(huayuModuleParam));
  }

  @Override
  public ZqsApplication providerApp() {
    return providerAppProvider.get();
  }

  public static final class Builder {
    private HuayuModule huayuModule;

    private Builder() {
    }

    public Builder huayuModule(HuayuModule huayuModule) {
      // A null module fails here at once with a NullPointerException rather than later at build
      // time.
      this.huayuModule = Preconditions.checkNotNull(huayuModule);
      return this;
    }

    public HuayuComponent build() {
      // Throws IllegalStateException if huayuModule was never set on this builder.
      Preconditions.checkBuilderRequirement(huayuModule, HuayuModule.class);
      return new DaggerHuayuComponent(huayuModule);
    }
  }
}
