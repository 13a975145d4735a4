/*
 * Singleton-scoped dependency graph built from HuayuModule; its one exposed binding returns the
 * application object.
 */
package com.ixlarex.huayu.common.mvp.di.component;

import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.mvp.di.module.HuayuModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = HuayuModule.class)
public interface HuayuComponent {

    ZqsApplication providerApp();
}
