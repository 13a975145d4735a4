/*
 * Declares a FirstScope component that depends on HuayuComponent, uses MyModule's bindings and
 * injects into a MyFragment.
 */
package com.ixlarex.huayu.my.di;

import com.ixlarex.huayu.common.mvp.di.component.HuayuComponent;
import com.ixlarex.huayu.common.mvp.di.scope.FirstScope;
import com.ixlarex.huayu.my.MyFragment;

import dagger.Component;

@FirstScope
@Component(dependencies = HuayuComponent.class,modules = {MyModule.class})
public interface MyComponent {
    void inject(MyFragment fragment);
}
