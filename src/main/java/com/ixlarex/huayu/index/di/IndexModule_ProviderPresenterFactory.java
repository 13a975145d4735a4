/*
 * Factory around IndexModule's provider method. get and the static providerPresenter both call the
 * module each time and throw a NullPointerException with the given message if it returns null.
 * create only wraps the module, so any reuse of the presenter is left to the holder of the
 * factory.
 */
package com.ixlarex.huayu.index.di;

import com.ixlarex.huayu.index.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexModule_ProviderPresenterFactory implements Factory<IndexContract.IIndexPresenter> {
  private final IndexModule module;

  public IndexModule_ProviderPresenterFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public IndexContract.IIndexPresenter get() {
    return providerPresenter(module);
  }

  public static IndexModule_ProviderPresenterFactory create(IndexModule module) {
    return new IndexModule_ProviderPresenterFactory(module);
  }

  public static IndexContract.IIndexPresenter providerPresenter(IndexModule instance) {
    return Preconditions.checkNotNull(instance.providerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
