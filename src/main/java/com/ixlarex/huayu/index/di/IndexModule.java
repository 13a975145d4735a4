/*
 * Provides a new IndexPresenter as the IIndexPresenter binding, marked FirstScope to match the
 * scope of IndexComponent.
 */
package com.ixlarex.huayu.index.di;

import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.index.contract.IndexContract;
import com.ixlarex.huayu.index.mvp.IndexPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexModule {
    @FirstScope
    @Provides
    IndexContract.IIndexPresenter providerPresenter(){
        return new IndexPresenter();
    }
}
