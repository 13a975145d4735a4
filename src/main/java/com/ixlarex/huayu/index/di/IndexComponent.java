/*
 * Dagger component in FirstScope that joins IndexModule with HuayuComponent as a dependency and
 * declares injection into IndexFragment.
 */
package com.ixlarex.huayu.index.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.index.IndexFragment;

import dagger.Component;

@FirstScope
@Component(
    modules = {IndexModule.class},
    dependencies = {HuayuComponent.class}
)
public interface IndexComponent {
    void inject(IndexFragment indexFragment);
}
