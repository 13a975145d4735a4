/*
 * Dagger factory that yields a ranking presenter by delegating to a SortModule instance. Both
 * get() and the static helper go through the same module call.
 */
package com.ixlarex.huayu.sort.di;

import com.ixlarex.huayu.sort.contract.SortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortModule_ProviderPresenterFactory implements Factory<SortContract.ISortPresenter> {
  private final SortModule module;

  public SortModule_ProviderPresenterFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public SortContract.ISortPresenter get() {
    return providerPresenter(module);
  }

  public static SortModule_ProviderPresenterFactory create(SortModule module) {
    return new SortModule_ProviderPresenterFactory(module);
  }

  /**
   * Rejects a null return from the module, so a null presenter fails here with this message.
   */
  public static SortContract.ISortPresenter providerPresenter(SortModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
