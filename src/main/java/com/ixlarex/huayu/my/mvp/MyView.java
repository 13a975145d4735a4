/*
 * Empty implementation of the view contract with no behaviour of its own.
 */
package com.ixlarex.huayu.my.mvp;

import com.ixlarex.huayu.my.contract.MyContract;

public class MyView implements MyContract.IMyView {
}
