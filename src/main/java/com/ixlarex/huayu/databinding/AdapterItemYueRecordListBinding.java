package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.my.ui.YueInfoFragment;

public abstract class AdapterItemYueRecordListBinding extends ViewDataBinding {
  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected YueInfoFragment.MyAdapter.Model mModel;

  protected AdapterItemYueRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView num, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.time = time;
    this.title = title;
  }

  public abstract void setModel(@Nullable YueInfoFragment.MyAdapter.Model model);

  @Nullable
  public YueInfoFragment.MyAdapter.Model getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemYueRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_yue_record_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemYueRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemYueRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_yue_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemYueRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_yue_record_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemYueRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemYueRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_yue_record_list, null, false, component);
  }

  public static AdapterItemYueRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterItemYueRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemYueRecordListBinding)bind(component, view, R.layout.adapter_item_yue_record_list);
  }
}
