/*
 * 替身（stand-in）：流式标签库的 com.zhy.view.flowlayout.TagFlowLayout。
 * setAdapter 把适配器给出的标签控件按顺序直接作为子控件放进来（第 i 个子控件就是第 i 个标签，getChildCount() 即标签数），
 * 点标签报告 (view, position, parent)。
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        addTagViews(adapter);
    }

    private <T> void addTagViews(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            int position = i;
            tagView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            // Each tag view is added directly. The library wraps each tag in a TagView and tracks
            // a checked state for selection, which this layout lacks.
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {

        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
