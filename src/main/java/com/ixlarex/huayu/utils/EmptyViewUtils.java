/*
 * Gives list adapters an empty-state view, inflating a fresh copy of a shared layout from the
 * current top activity for each call.
 */
package com.ixlarex.huayu.utils;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;

public class EmptyViewUtils {


    public static void setEmptyView(BaseQuickAdapter adapter) {
        adapter.setUseEmpty(true);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView());
    }

    public static View getEmptyView() {
        // Inflated with no parent and not attached, so the adapter decides where it goes.
        return LayoutInflater.from(ZqsApplication.getTopActivity())
                .inflate(R.layout.comon_empty_layout, null,
                        false);
    }
}
