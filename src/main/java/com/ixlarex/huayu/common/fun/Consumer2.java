/*
 * Callback that takes two values and returns nothing; it has a single abstract method, so a lambda
 * fits.
 */
package com.ixlarex.huayu.common.fun;

public interface Consumer2<T1,T2>{
    //接受两个参数
    void accept(T1 t1, T2 t2);
}
