/*
 * 替身（stand-in）：Kongzue DialogV3 的 com.kongzue.dialog.util.BaseDialog。
 * 在这里是 BottomMenu、InputDialog、MessageDialog 的共同底：所在的 Activity 和显示用的 android.app.AlertDialog。
 */
package com.kongzue.dialog.util;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseDialog {

    protected AppCompatActivity context;
    protected AlertDialog dialog;
    protected DialogSettings.STYLE style;
}
