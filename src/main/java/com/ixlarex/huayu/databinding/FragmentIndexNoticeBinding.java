/*
 * Holds four views of the fragment_index_notice layout: a back image, a SmartRefreshLayout, a
 * RecyclerView and a title. There is no model variable, so callers drive these views directly.
 * Static factories inflate the layout or bind an existing view, and the overloads without a
 * component forward the default DataBindingUtil component.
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

public abstract class FragmentIndexNoticeBinding extends ViewDataBinding {
  /**
   * These references are assigned once by the constructor and declared non-null, so callers can
   * use them without checks after inflate or bind.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes in the views it has looked up; this constructor only stores them and hands
   * _localFieldCount to ViewDataBinding.
   */
  protected FragmentIndexNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SmartRefreshLayout flush, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.flush = flush;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static FragmentIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexNoticeBinding>inflateInternal(inflater, R.layout.fragment_index_notice, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, the same as the component overload with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentIndexNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexNoticeBinding>inflateInternal(inflater, R.layout.fragment_index_notice, null, false, component);
  }

  /**
   * The view must come from fragment_index_notice, because the result of the library bind call is
   * cast to this type.
   */
  public static FragmentIndexNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentIndexNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndexNoticeBinding) bind(component, view, R.layout.fragment_index_notice);
  }
}
