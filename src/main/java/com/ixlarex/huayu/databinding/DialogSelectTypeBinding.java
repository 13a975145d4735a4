/*
 * Gives typed access to the two views of the dialog_select_type layout, a LinearLayout kept in con
 * and a TagFlowLayout kept in stack, and creates or attaches that access through static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind
 * ends in the base class bind, so callers never pass layout ids themselves.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract, so instances come only from the static factories, which return a subclass built for
 * this layout.
 */
public abstract class DialogSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout con;

  @NonNull
  public final TagFlowLayout stack;

  protected DialogSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout con, TagFlowLayout stack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.con = con;
    this.stack = stack;
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return ViewDataBinding.<DialogSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_select_type, null, false, component);
  }

  public static DialogSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is given this class's layout id.
    return (DialogSelectTypeBinding)bind(component, view, R.layout.dialog_select_type);
  }
}
