/*
 * Factory that asks a HuayuModule for the application on each get call and rejects a null result.
 * DaggerHuayuComponent wraps it in DoubleCheck, so through the component the module is asked only
 * once.
 */
package com.ixlarex.huayu.common.mvp.di.module;

import com.ixlarex.huayu.common.app.ZqsApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HuayuModule_ProviderAppFactory implements Factory<ZqsApplication> {
  private final HuayuModule module;

  public HuayuModule_ProviderAppFactory(HuayuModule module) {
    this.module = module;
  }

  @Override
  public ZqsApplication get() {
    return providerApp(module);
  }

  public static HuayuModule_ProviderAppFactory create(HuayuModule module) {
    return new HuayuModule_ProviderAppFactory(module);
  }

  public static ZqsApplication providerApp(HuayuModule instance) {
    // If the module holds a null application, for example because it was constructed with null,
    // this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.providerApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
