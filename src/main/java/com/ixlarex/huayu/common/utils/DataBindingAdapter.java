/*
 * Registers the imageUrl layout attribute so data binding loads the bound URL into an ImageView
 * with Glide.
 */
package com.ixlarex.huayu.common.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * databinding 用的 BindingAdapter
 */
public class DataBindingAdapter {

    /**
     * 加载网络图片
     */
    @BindingAdapter("imageUrl")
    public static void bindImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
