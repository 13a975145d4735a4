/*
 * 替身（stand-in）：Kongzue DialogV3 的底部菜单 com.kongzue.dialog.v3.BottomMenu。
 * 用 android.app.AlertDialog 的列表显示菜单文字（窗口贴底），点一项交回文字和序号。
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomMenu extends BaseDialog {

    private String title;
    private List<String> menuTextList = new ArrayList<>();
    private OnMenuItemClickListener onMenuItemClickListener;

    public static BottomMenu build(AppCompatActivity context) {
        BottomMenu bottomMenu = new BottomMenu();
        bottomMenu.context = context;
        return bottomMenu;
    }

    public BottomMenu setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomMenu setMenuTextList(String[] menuTextList) {
        return setMenuTextList(Arrays.asList(menuTextList));
    }

    public BottomMenu setMenuTextList(List<String> menuTextList) {
        this.menuTextList = menuTextList;
        return this;
    }

    /**
     * The style is only stored and never changes the look. Every menu here is a plain system
     * AlertDialog, whereas the library draws its own sheet for each style.
     */
    public BottomMenu setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
        return this;
    }

    public BottomMenu show() {
        List<String> items = menuTextList;
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onClick(items.get(which), which);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        return this;
    }
}
