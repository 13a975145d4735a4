/*
 * Converts dp to pixels by screen density, rounding non-negative results to nearest: 10dp at
 * density 1.5 gives 15.
 */
package com.ixlarex.huayu.common.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
