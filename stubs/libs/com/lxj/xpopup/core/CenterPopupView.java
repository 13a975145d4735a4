/*
 * 替身（stand-in）：XPopup 的 com.lxj.xpopup.core.CenterPopupView，屏幕中间的弹窗（Dialog 默认居中）。
 * 子类给出 getImplLayoutId()，在 onCreate() 里用 getPopupImplView() 取填充好的布局。
 */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
