/*
 * 替身（stand-in）：流式标签库的 com.zhy.view.flowlayout.TagAdapter：一组数据，getView 给出每个标签的控件。
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Lacks the library's notifyDataChanged and selection hooks.
 */
public abstract class TagAdapter<T> {

    private final List<T> tagDatas;

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
