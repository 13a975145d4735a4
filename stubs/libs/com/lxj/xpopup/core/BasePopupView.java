/*
 * 替身（stand-in）：XPopup 的弹窗基类 com.lxj.xpopup.core.BasePopupView。
 * 第一次 show() 时把 getImplLayoutId() 的布局填进自己、放进一个 android.app.Dialog、调用一次 onCreate()，再显示该 Dialog。
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    /** 依附的控件，由 XPopup.Builder.atView 设置 */
    public View atView;

    private Dialog dialog;
    private View implView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 弹窗的内容：默认填充 getImplLayoutId() 的布局 */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    /** 窗口的位置，默认居中 */
    protected void placeWindow(Window window) {
    }

    public BasePopupView show() {
        if (dialog == null) {
            implView = createImplView();
            addView(implView);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            placeWindow(dialog.getWindow());
            onCreate();
        }
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            // Dismisses at once, with no closing animation, whereas the library animates first.
            dialog.dismiss();
        }
    }
}
