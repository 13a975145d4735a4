/*
 * 替身（stand-in）：Kongzue DialogV3 的消息对话框 com.kongzue.dialog.v3.MessageDialog。
 * show(...) 立即用 android.app.AlertDialog 显示（确定 / 取消）；之后设置的“确定”监听在点击时调用，返回 false 时关闭。
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {

    private OnDialogButtonClickListener onOkButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, String title, String message,
                                     String okButton, String cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.context = context;
        messageDialog.dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, null)
                .show();
        messageDialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (messageDialog.onOkButtonClickListener == null
                    || !messageDialog.onOkButtonClickListener.onClick(messageDialog, v)) {
                messageDialog.dialog.dismiss();
            }
        });
        return messageDialog;
    }

    /**
     * The style is only stored and changes nothing. The dialog shown is always the system
     * AlertDialog, not the library's styled one.
     */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener onOkButtonClickListener) {
        this.onOkButtonClickListener = onOkButtonClickListener;
        return this;
    }
}
