/*
 * 替身（stand-in）：可展开文本库的 com.ctetin.expandabletextviewlibrary.ExpandableTextView。
 * 一个 AppCompatTextView，setContent 显示文字（不折叠）。
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String content) {
        // Shows the whole text unfolded, unlike the library, which folds long text.
        setText(content);
    }
}
