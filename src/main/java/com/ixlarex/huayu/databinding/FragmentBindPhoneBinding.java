/*
 * Holds typed references to the four views of fragment_bind_phone: the phone and code EditTexts
 * and the getCode and bind TextViews. Inflation and binding go through static factories that pass
 * this layout id to ViewDataBinding. The overloads that take no component supply the default one
 * and forward to the deprecated variants.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bind;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText phone;

  /**
   * The root view goes to the base class; only the four child views are kept here, each assigned
   * once.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bind, EditText code, TextView getCode, EditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.code = code;
    this.getCode = getCode;
    this.phone = phone;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_bind_phone; the cast depends on the base bind
    // receiving that layout id.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
