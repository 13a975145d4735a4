/*
 * 替身（stand-in）：XPopup 的加载弹窗 com.lxj.xpopup.impl.LoadingPopupView（XPopup.Builder.asLoading 返回它）：
 * 转圈加一行文字，居中显示。
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    private final String title;

    public LoadingPopupView(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected View createImplView() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(10 * density);
        layout.setBackground(bg);

        layout.addView(new ProgressBar(getContext()));
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(0, padding / 2, 0, 0);
        layout.addView(tv);
        return layout;
    }
}
