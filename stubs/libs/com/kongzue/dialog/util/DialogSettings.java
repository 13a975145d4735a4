/*
 * 替身（stand-in）：Kongzue DialogV3 的 com.kongzue.dialog.util.DialogSettings，只有应用用到的风格常量
 * （替身一律用系统 AlertDialog 显示，风格只被记下）。
 */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_KONGZUE,
        STYLE_IOS
    }
}
