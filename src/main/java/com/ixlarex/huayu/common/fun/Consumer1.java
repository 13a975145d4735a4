/*
 * Callback that takes one value and returns nothing; it has a single abstract method, so a lambda
 * fits.
 */
package com.ixlarex.huayu.common.fun;

//接口
public interface Consumer1<T> {
   void accept(T t);
}
