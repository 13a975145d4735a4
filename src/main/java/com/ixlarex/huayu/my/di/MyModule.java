/*
 * Supplies the presenter contract binding under FirstScope, creating a new MyPresenter each time
 * the provider method runs.
 */
package com.ixlarex.huayu.my.di;

import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.my.contract.MyContract;
import com.ixlarex.huayu.my.mvp.MyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyModule {

    @Provides
    @FirstScope
    MyContract.IMyPresenter providerPresenter()
    {
        return new MyPresenter();
    }
}
