/*
 * Gives typed fields for the eight views of fragment_hand_recharge: a back ImageView, two copy
 * TextViews, four rgText TextViews and a title TextView. Creation goes through static inflate and
 * bind factories that pass this layout id to ViewDataBinding. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

import com.ixlarex.huayu.R;

/**
 * Declares no bindable variables, so its fields are only view references.
 */
public abstract class FragmentHandRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView copy1;

  @NonNull
  public final TextView copy2;

  @NonNull
  public final TextView rgText1;

  @NonNull
  public final TextView rgText2;

  @NonNull
  public final TextView rgText3;

  @NonNull
  public final TextView rgText4;

  @NonNull
  public final TextView title;

  /**
   * The root goes to the base class; the eight views are each assigned once to final fields, in
   * parameter order.
   */
  protected FragmentHandRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView copy1, TextView copy2, TextView rgText1, TextView rgText2,
      TextView rgText3, TextView rgText4, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.rgText1 = rgText1;
    this.rgText2 = rgText2;
    this.rgText3 = rgText3;
    this.rgText4 = rgText4;
    this.title = title;
  }

  @NonNull
  public static FragmentHandRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHandRechargeBinding>inflateInternal(inflater, R.layout.fragment_hand_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHandRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<FragmentHandRechargeBinding>inflateInternal(inflater, R.layout.fragment_hand_recharge, null, false, component);
  }

  public static FragmentHandRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHandRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_hand_recharge; the cast relies on that layout id.
    return (FragmentHandRechargeBinding)bind(component, view, R.layout.fragment_hand_recharge);
  }
}
