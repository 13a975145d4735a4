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

/**
 * Holds only the refresh layout and list of R.layout.fragment_list_reward. Unlike the info
 * screens, this layout has no back or title view.
 */
public abstract class FragmentListRewardBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final RecyclerView list;

  /**
   * Both views must come from the tree rooted at _root. The first three arguments go to the base
   * class as given.
   */
  protected FragmentListRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout flush, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flush = flush;
    this.list = list;
  }

  /**
   * Use attachToRoot false when returning from a fragment's onCreateView, because the fragment
   * attaches the view.
   */
  @NonNull
  public static FragmentListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_list_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListRewardBinding>inflateInternal(inflater, R.layout.fragment_list_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, so its XML layout params apply only once a parent receives it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_list_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListRewardBinding>inflateInternal(inflater, R.layout.fragment_list_reward, null, false, component);
  }

  public static FragmentListRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentListRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_list_reward.
    return (FragmentListRewardBinding)bind(component, view, R.layout.fragment_list_reward);
  }
}
