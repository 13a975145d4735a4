/*
 * Binds the fragment_child_sort layout, keeping its SmartRefreshLayout in flush and its
 * RecyclerView in list. All the static inflate and bind factories reach ViewDataBinding with this
 * layout id. The forms without a component fill in DataBindingUtil.getDefaultComponent() before
 * forwarding.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlarex.huayu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChildSortBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final RecyclerView list;

  /**
   * The root and the local field count go to the base class; only the refresh layout and the list
   * are kept here.
   */
  protected FragmentChildSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout flush, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flush = flush;
    this.list = list;
  }

  @NonNull
  public static FragmentChildSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildSortBinding>inflateInternal(inflater, R.layout.fragment_child_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<FragmentChildSortBinding>inflateInternal(inflater, R.layout.fragment_child_sort, null, false, component);
  }

  public static FragmentChildSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from fragment_child_sort; the cast relies on the matching layout id.
    return (FragmentChildSortBinding)bind(component, view, R.layout.fragment_child_sort);
  }
}
