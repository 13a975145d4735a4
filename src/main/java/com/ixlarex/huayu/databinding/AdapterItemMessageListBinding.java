package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.my.ui.NoticeFragment;

public abstract class AdapterItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView content;

  @Bindable
  protected NoticeFragment.MyAdapter.Model mModel;

  protected AdapterItemMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setModel(@Nullable NoticeFragment.MyAdapter.Model model);

  @Nullable
  public NoticeFragment.MyAdapter.Model getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_message_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMessageListBinding>inflateInternal(inflater, R.layout.adapter_item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_message_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMessageListBinding>inflateInternal(inflater, R.layout.adapter_item_message_list, null, false, component);
  }

  public static AdapterItemMessageListBinding bind(@NonNull View view) {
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
  public static AdapterItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemMessageListBinding)bind(component, view, R.layout.adapter_item_message_list);
  }
}
