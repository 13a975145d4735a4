/*
 * Empty implementation of IIndexView that declares no members.
 */
package com.ixlarex.huayu.index.mvp;

import com.ixlarex.huayu.index.contract.IndexContract;

public class IndexView implements IndexContract.IIndexView {
}
