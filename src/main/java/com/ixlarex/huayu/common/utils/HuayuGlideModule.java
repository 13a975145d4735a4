package com.ixlarex.huayu.common.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * glide 的编译器据此生成 GlideApp
 */
@GlideModule
public final class HuayuGlideModule extends AppGlideModule {
}
