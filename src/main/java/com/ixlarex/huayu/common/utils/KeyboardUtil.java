/*
 * Soft keyboard helpers. One hides the keyboard for an activity's window. Another focuses an
 * EditText and shows the keyboard for it. The delayed variant does the same after a wait and then
 * moves the cursor to the end of the text.
 */
package com.ixlarex.huayu.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity ac) {
        InputMethodManager imm = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's window token tells the input method which window to hide the keyboard
        // for; HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        imm.hideSoftInputFromWindow(ac.getWindow().getDecorView().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showSoftInput(EditText editText) {
        // Focus is requested first, so the input method has this view as its target when asked to
        // show.
        editText.requestFocus();
        InputMethodManager im = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(editText, 0);
    }

    /**
     * editText获取焦点弹出软键盘，300ms后触发
     */
    public static  void showSoftInputSelect(EditText editText) {
        showSoftInputSelect(editText,300);
    }

    /**
     * editText获取焦点弹出软键盘，延迟delayMillis触发，光标移到末尾
     */
    public static void showSoftInputSelect(EditText editText,long delayMillis) {
        // postDelayed runs the task on the view's UI thread after the delay; if the view is not
        // yet attached, the task waits in the view's queue until it is.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(editText);
                // Setting the selection to the text length puts the cursor after the last
                // character, e.g. position 5 for "hello".
                editText.setSelection(editText.getText().length());
            }
        }, delayMillis);
    }
}
