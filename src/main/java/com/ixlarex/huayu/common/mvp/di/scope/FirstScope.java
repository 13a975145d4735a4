package com.ixlarex.huayu.common.mvp.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 定义为单例
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FirstScope {
}
