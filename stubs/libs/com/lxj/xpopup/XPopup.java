/*
 * 替身（stand-in）：XPopup 弹窗库的入口 com.lxj.xpopup.XPopup.Builder。
 * 只有应用调用的 atView / asCustom / asLoading；弹窗本身见 core.BasePopupView。
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class XPopup {

    public static class Builder {

        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** 依附的控件（AttachPopupView 显示在它下方） */
        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // Only atView is handed over. The library's builder also passes its other popup
            // settings to the view.
            popupView.atView = atView;
            return popupView;
        }

        public LoadingPopupView asLoading(String title) {
            LoadingPopupView popupView = new LoadingPopupView(context, title);
            popupView.atView = atView;
            return popupView;
        }
    }
}
