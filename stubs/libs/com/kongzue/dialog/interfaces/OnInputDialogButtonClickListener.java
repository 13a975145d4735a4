/*
 * 替身（stand-in）：Kongzue DialogV3 的输入框按钮监听 com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener。
 * inputStr 是输入的文字；返回 true 保留对话框，false 关闭。
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {

    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
