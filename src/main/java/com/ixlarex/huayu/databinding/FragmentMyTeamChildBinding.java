/*
 * Holds the two views of the fragment_my_team_child layout: a SmartRefreshLayout and a
 * RecyclerView. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_my_team_child, which returns the concrete subclass instance typed as this
 * class.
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

public abstract class FragmentMyTeamChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * references are set once here and are final.
   */
  protected FragmentMyTeamChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout flush, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flush = flush;
    this.list = list;
  }

  @NonNull
  public static FragmentMyTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of the non-deprecated overloads never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTeamChildBinding>inflateInternal(inflater, R.layout.fragment_my_team_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTeamChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root view is detached until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentMyTeamChildBinding>inflateInternal(inflater, R.layout.fragment_my_team_child, null, false, component);
  }

  public static FragmentMyTeamChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTeamChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view, then the layout id. Its result is
    // cast to this type.
    return (FragmentMyTeamChildBinding)bind(component, view, R.layout.fragment_my_team_child);
  }
}
