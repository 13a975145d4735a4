/*
 * View holder for list adapters that also carries the row's data binding; bind is an empty hook
 * that subclasses override to fill the row from a bean of any type.
 */
package com.ixlarex.huayu.common.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.jetbrains.annotations.NotNull;

public class ZqsDBViewHolder<DB extends ViewDataBinding> extends BaseDataBindingHolder<DB> {
    public ZqsDBViewHolder(@NotNull View view) {
        super(view);
    }

    public <T>void bind(T bean){}

}
