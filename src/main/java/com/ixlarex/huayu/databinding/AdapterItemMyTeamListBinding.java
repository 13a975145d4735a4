package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.my.ui.MyTeamChildFragment;

public abstract class AdapterItemMyTeamListBinding extends ViewDataBinding {
  @Bindable
  protected MyTeamChildFragment.MyAdapter.Model mModel;

  protected AdapterItemMyTeamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MyTeamChildFragment.MyAdapter.Model model);

  @Nullable
  public MyTeamChildFragment.MyAdapter.Model getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_my_team_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMyTeamListBinding>inflateInternal(inflater, R.layout.adapter_item_my_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_my_team_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemMyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMyTeamListBinding>inflateInternal(inflater, R.layout.adapter_item_my_team_list, null, false, component);
  }

  public static AdapterItemMyTeamListBinding bind(@NonNull View view) {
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
  public static AdapterItemMyTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemMyTeamListBinding)bind(component, view, R.layout.adapter_item_my_team_list);
  }
}
