/*
 * 替身（stand-in）：Kongzue DialogV3 的按钮监听 com.kongzue.dialog.interfaces.OnDialogButtonClickListener。
 * 返回 true 保留对话框，false 关闭。
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {

    boolean onClick(BaseDialog baseDialog, View v);
}
