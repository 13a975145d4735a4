/*
 * View contract whose only member is an optional destory hook; it does nothing unless overridden.
 */
package com.ixlarex.huayu.common.mvp.inter;

public interface IView {

    default void destory(){
        //为了抽象的好，很多时候需要进行一些内存销毁操作，见各个实用时候的子类
    }
}
