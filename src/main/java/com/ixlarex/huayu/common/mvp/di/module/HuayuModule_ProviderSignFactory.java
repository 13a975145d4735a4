/*
 * Factory that asks a HuayuModule for its named sign string on every get call, turning a null
 * result into an error instead of handing it on.
 */
package com.ixlarex.huayu.common.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HuayuModule_ProviderSignFactory implements Factory<String> {
  private final HuayuModule module;

  public HuayuModule_ProviderSignFactory(HuayuModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providerSign(module);
  }

  public static HuayuModule_ProviderSignFactory create(HuayuModule module) {
    return new HuayuModule_ProviderSignFactory(module);
  }

  public static String providerSign(HuayuModule instance) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providerSign(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
