/*
 * Holds the back ImageView, SmartRefreshLayout, RecyclerView and title TextView of the
 * fragment_info_yue layout for code that inflates or binds it. Inflation ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_info_yue. Binding ends in
 * ViewDataBinding.bind with that same id. Callers that omit a component get
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns the final view fields
 * once per binding.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlarex.huayu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInfoYueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  protected FragmentInfoYueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SmartRefreshLayout flush, RecyclerView list, TextView title) {
    // Base setup comes first so the root is registered with ViewDataBinding. The final view fields
    // are then written once.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flush = flush;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static FragmentInfoYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; this may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_info_yue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInfoYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflated instance to fragment_info_yue, whatever root is
    // passed.
    return ViewDataBinding.<FragmentInfoYueBinding>inflateInternal(inflater, R.layout.fragment_info_yue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoYueBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless, unattached inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_info_yue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentInfoYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a standalone view that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentInfoYueBinding>inflateInternal(inflater, R.layout.fragment_info_yue, null, false, component);
  }

  public static FragmentInfoYueBinding bind(@NonNull View view) {
    // Takes the default component, then casts the result in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentInfoYueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_info_yue layout for the cast to this type to hold.
    return (FragmentInfoYueBinding)bind(component, view, R.layout.fragment_info_yue);
  }
}
