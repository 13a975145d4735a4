/*
 * Declares a single boolean callback, onBackPressed, for implementers to answer a back-press
 * event.
 */
package com.ixlarex.huayu.common.utils.fback;

/**
 * Fragment回退栈处理 Fragment回退栈事件处理
 */
public interface FragmentBackHandler {
    boolean onBackPressed();
}
