/*
 * Base DialogFragment whose subclasses name a layout id; onCreateView inflates it through data
 * binding, keeps the binding and returns its root view, which getDB exposes.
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
import androidx.fragment.app.DialogFragment;

/**
 * Description: 用 databinding 绑定布局的 DialogFragment<br/>
 */
public abstract class DataBindingDialog<DB extends ViewDataBinding> extends DialogFragment {

    private DB mDB;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself; mDB
        // stays null until this runs.
        mDB = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDB.getRoot();
    }

    public DB getDB() {
        return mDB;
    }
}
