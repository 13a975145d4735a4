/*
 * Typed data-binding handle for the fragment_sort layout: it exposes the layout's question image,
 * tab strip and ViewPager2 as final fields and offers static factories that either inflate the
 * layout or attach to a view tree already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sort, so the data-binding runtime
 * picks the concrete subclass, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlarex.huayu.R;

public abstract class FragmentSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView question;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives views already located by the concrete binding and hands _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected FragmentSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView question, TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.question = question;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself and no container layout params are applied.
    return ViewDataBinding.<FragmentSortBinding>inflateInternal(inflater, R.layout.fragment_sort, null, false, component);
  }

  public static FragmentSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from fragment_sort and casts the generic result to
    // this abstract type.
    return (FragmentSortBinding)bind(component, view, R.layout.fragment_sort);
  }
}
