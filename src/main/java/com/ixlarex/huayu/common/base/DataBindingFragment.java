/*
 * Base Fragment that inflates the subclass's layout through data binding and keeps the binding for
 * getDB. Each onResume reapplies the ImmersionBar status bar setup, and the first onResume of the
 * instance also calls onFirstLoad, after onCreateView has bound the layout.
 */
package com.ixlarex.huayu.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Description: 用 databinding 绑定布局的 fragment，第一次显示时调用 onFirstLoad<br/>
 */
public abstract class DataBindingFragment<DB extends ViewDataBinding> extends Fragment {

    private DB mDB;
    /**
     * Kept per instance, not per view: if the view is recreated later, onFirstLoad is not called
     * again for the new binding.
     */
    private boolean isFirstLoad = true;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDB = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDB.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        initImmersionBar();
        if (isFirstLoad) {
            isFirstLoad = false;
            onFirstLoad();
        }
    }

    /**
     * 第一次显示时调用，此时布局已绑定
     */
    protected void onFirstLoad() {
    }

    /**
     * 状态栏，显示时调用
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    public DB getDB() {
        return mDB;
    }
}
