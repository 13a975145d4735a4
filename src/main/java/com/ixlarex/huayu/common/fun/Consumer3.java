/*
 * Lambda-friendly callback that takes three values and returns nothing.
 */
package com.ixlarex.huayu.common.fun;

/**接口，下面可以使用lambda表达式
 */
@FunctionalInterface
public interface Consumer3<T1,T2,T3> {

    void accept(T1 t1,T2 t2,T3 t3);


}
