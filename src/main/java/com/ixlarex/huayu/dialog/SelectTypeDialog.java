/*
 * Centered popup listing seven category labels as tags in a TagFlowLayout; tapping one reports a
 * 1-based number to the callback and closes the popup. Every tag gets the same transparent
 * background and black text and is inflated once into views, which the adapter returns by
 * position.
 */
package com.ixlarex.huayu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.fun.Consumer1;
import com.ixlarex.huayu.common.utils.DisplayUtils;
import com.ixlarex.huayu.databinding.DialogSelectTypeBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectTypeDialog extends CenterPopupView {

    /**
     * Must be non-null, since each tap calls it without a check.
     */
    Consumer1<Integer> callback;
    private DialogSelectTypeBinding mBinding;
    List<View> views;
    int mSelectPositon;

    public SelectTypeDialog(@NonNull Context context, Consumer1<Integer> callback) {
        super(context);
        this.callback = callback;
    }

    private Drawable mUnselectBg;

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());

        // Alpha 00 makes the fill transparent, leaving only the rounded shape; no selected style
        // is needed because a tap closes the popup.
        mUnselectBg = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dip2px(getContext(), 5))
                .setSolidColor(Color.parseColor("#00FF8DA8"))
                .build();

        // Label order fixes the reported numbers: the first label reports 1, the seventh reports
        // 7.
        String[] ds = {"美食", "自拍", "搞笑", "美女", "表情", "风景", "设计"};
        List<String> datas = Arrays.asList(ds);
        views = new ArrayList<>();
        for (int position = 0; position < datas.size(); position++) {
            // Reuses the amount-tag layout from the flower dialog for each label.
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_item_buy_flower_tv, mBinding.stack, false);
            tv.setText(datas.get(position));
            tv.setBackground(mUnselectBg);
            tv.setTextColor(Color.parseColor("#000000"));
            views.add(tv);
        }
        mBinding.stack.setAdapter(new TagAdapter(datas) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                return views.get(position);
            }
        });
        mBinding.stack.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position is 0-based, so adding 1 gives the range 1 to 7; the popup closes right
                // after reporting.
                callback.accept(position + 1);
                dismiss();
                return false;
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_type;
    }

    /**
     * Plain mutable holder of four int properties, each 0 until its setter runs.
     */
    public static class Model {

        private int id;
        private int money;
        private int petal;
        private int flower;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getPetal() {
            return petal;
        }

        public void setPetal(int petal) {
            this.petal = petal;
        }

        public int getFlower() {
            return flower;
        }

        public void setFlower(int flower) {
            this.flower = flower;
        }
    }
}
