/*
 * Popup attached to an anchor view that shows one text, a default message unless the second
 * constructor supplies another.
 */
package com.ixlarex.huayu.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlarex.huayu.R;
import com.lxj.xpopup.core.AttachPopupView;

public class QuestionDialog extends AttachPopupView {

    String info = "满一万兑现";

    public QuestionDialog(@NonNull Context context) {
        super(context);
    }
    public QuestionDialog(@NonNull Context context,String info) {
        super(context);
        this.info=info;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // info is read here, so it must be set before creation; dialog_question must contain the
        // content111 view.
        TextView textView = getRootView().findViewById(R.id.content111);
        textView.setText(info);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_question;
    }
}
