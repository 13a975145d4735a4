/*
 * Base fragment for data-binding screens with a back button and a title. Subclasses pass their own
 * views to setBackView and setTitleView, and initImmersionBar gives the status bar an opaque white
 * background with dark icons.
 */
package com.ixlarex.huayu.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Description: 继承这个fragment后会自动初始化标题栏<br/>
 *
 */
public abstract class AutoBackFragment<DB extends ViewDataBinding> extends DataBindingFragment<DB> {


    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
    }
    protected void setBackView(View view){
        // A click finishes the whole hosting activity, not just this fragment.
        view.setOnClickListener(v -> getActivity().finish());
    }
    protected void setTitleView(String title,TextView textView){
        textView.setText(title);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the parent call, so these status bar settings are applied later than anything
        // the parent set.
        ImmersionBar.with(this)
                .statusBarColor("#ffffffff")//改颜色
                .statusBarDarkFont(true)
                .init();
    }
}
