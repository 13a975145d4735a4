/*
 * 替身（stand-in）：Kongzue DialogV3 的输入对话框 com.kongzue.dialog.v3.InputDialog。
 * android.app.AlertDialog 加一个 EditText；“确定”把输入的文字交给监听，监听返回 false 时关闭。
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class InputDialog extends BaseDialog {

    private String title;
    private String message;
    private String hintText;
    private Integer backgroundColor;
    private OnInputDialogButtonClickListener onOkButtonClickListener;

    public static InputDialog build(AppCompatActivity context) {
        InputDialog inputDialog = new InputDialog();
        inputDialog.context = context;
        return inputDialog;
    }

    /**
     * The style is only stored. The dialog is always a system AlertDialog, not the library's
     * styled dialog.
     */
    public InputDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public InputDialog setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }

    public InputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public InputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog show() {
        EditText editText = new EditText(context);
        // The field starts empty with only a hint. The library's InputDialog can also preset text
        // through setInputText.
        editText.setHint(hintText);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(editText)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        if (backgroundColor != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        }
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (onOkButtonClickListener == null
                    || !onOkButtonClickListener.onClick(this, v, editText.getText().toString())) {
                dialog.dismiss();
            }
        });
        return this;
    }
}
