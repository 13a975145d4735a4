/*
 * Dependency module that keeps the application given to its constructor and offers it as a
 * singleton binding, along with a fixed string bound under a name.
 */
package com.ixlarex.huayu.common.mvp.di.module;

import com.ixlarex.huayu.common.app.ZqsApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class HuayuModule {

    ZqsApplication mApp;
    public HuayuModule(ZqsApplication application) {
        this.mApp = application;
    }
    @Provides
    @Named("__sign")
    @Singleton
    String providerSign(){
        // Only injection points that ask for a String named __sign receive this text.
        return "注入成功...";
    }
    //提供app
    @Provides
    @Singleton
    ZqsApplication providerApp() {
        return mApp;
    }
}
