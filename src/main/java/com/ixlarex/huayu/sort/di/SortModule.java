/*
 * Supplies the ranking presenter binding for SortComponent.
 */
package com.ixlarex.huayu.sort.di;

import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.sort.contract.SortContract;
import com.ixlarex.huayu.sort.mvp.SortPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SortModule {

    /**
     * FirstScope gives one presenter per component instance rather than one per request.
     */
    @FirstScope
    @Provides
    SortContract.ISortPresenter providerPresenter() {
        return new SortPresenter();
    }
}
