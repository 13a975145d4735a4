/*
 * Empty implementation of the ranking view interface, adding no behavior.
 */
package com.ixlarex.huayu.sort.mvp;

import com.ixlarex.huayu.sort.contract.SortContract;

public class SortView implements SortContract.ISortView {
}
