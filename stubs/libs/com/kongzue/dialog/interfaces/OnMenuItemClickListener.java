/*
 * 替身（stand-in）：Kongzue DialogV3 的菜单监听 com.kongzue.dialog.interfaces.OnMenuItemClickListener（BottomMenu 用）。
 */
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {

    void onClick(String text, int index);
}
