/*
 * 替身（stand-in）：XPopup 的 com.lxj.xpopup.core.AttachPopupView，显示在 atView 下方的弹窗。
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (atView == null) {
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The popup always sits under atView's left edge. The library flips it above when there is
        // too little room below.
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = location[0];
        lp.y = location[1] + atView.getHeight();
        window.setAttributes(lp);
    }
}
