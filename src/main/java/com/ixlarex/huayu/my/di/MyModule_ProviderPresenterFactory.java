/*
 * Wraps MyModule.providerPresenter as a Factory. Both get and the static providerPresenter call
 * the module and throw with the quoted message if it returns null.
 */
package com.ixlarex.huayu.my.di;

import com.ixlarex.huayu.my.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModule_ProviderPresenterFactory implements Factory<MyContract.IMyPresenter> {
  private final MyModule module;

  public MyModule_ProviderPresenterFactory(MyModule module) {
    // The module is stored as passed with no null check, so a null module fails only when get is
    // called.
    this.module = module;
  }

  @Override
  public MyContract.IMyPresenter get() {
    return providerPresenter(module);
  }

  public static MyModule_ProviderPresenterFactory create(MyModule module) {
    return new MyModule_ProviderPresenterFactory(module);
  }

  public static MyContract.IMyPresenter providerPresenter(MyModule instance) {
    return Preconditions.checkNotNull(instance.providerPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
