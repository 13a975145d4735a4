/*
 * Declares the injection component for SortFragment, scoped to FirstScope, depending on
 * HuayuComponent and using SortModule's bindings.
 */
package com.ixlarex.huayu.sort.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.sort.SortFragment;

import dagger.Component;

@FirstScope
@Component(
    dependencies = HuayuComponent.class,
    modules = SortModule.class
)
public interface SortComponent {

    void inject(SortFragment activity);

}
