/*
 * Plain view holder for list adapters with an empty generic bind hook that subclasses override to
 * fill a row from a bean.
 */
package com.ixlarex.huayu.common.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ZqsViewHolder extends BaseViewHolder {
    public ZqsViewHolder(@NotNull View view) {
        super(view);
    }

    public <T>void bind(T bean){}

}
