/*
 * Gives typed access to the fragment_my_flower_child layout, which holds a SmartRefreshLayout
 * named flush and a RecyclerView named list, and declares no bindable variable. The static inflate
 * and bind methods create or attach the binding for that layout resource, and the overloads
 * without a component pass the default data binding component.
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

public abstract class FragmentMyFlowerChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final RecyclerView list;

  /**
   * The views arrive already located by the concrete binding; this constructor only stores them.
   */
  protected FragmentMyFlowerChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout flush, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flush = flush;
    this.list = list;
  }

  @NonNull
  public static FragmentMyFlowerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root serves only for layout parameters and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFlowerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFlowerChildBinding>inflateInternal(inflater,
        R.layout.fragment_my_flower_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFlowerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFlowerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMyFlowerChildBinding>inflateInternal(inflater, R.layout.fragment_my_flower_child, null, false, component);
  }

  public static FragmentMyFlowerChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFlowerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type for a view inflated from fragment_my_flower_child.
    return (FragmentMyFlowerChildBinding)bind(component, view, R.layout.fragment_my_flower_child);
  }
}
