/*
 * Exposes the five views of the fragment_bind_alipay layout as final fields: two EditTexts for the
 * account and name entries, a back ImageView, a LinearLayout named bind and a title TextView. The
 * static inflate and bind factories resolve everything against that one layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which do the actual work.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;

public abstract class FragmentBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final EditText alipayAccount;

  @NonNull
  public final EditText alipayName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bind;

  @NonNull
  public final TextView title;

  /**
   * Each view argument must come from the inflated fragment_bind_alipay tree, since the fields are
   * final and never reassigned.
   */
  protected FragmentBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alipayAccount, EditText alipayName, ImageView back, LinearLayout bind,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccount = alipayAccount;
    this.alipayName = alipayName;
    this.back = back;
    this.bind = bind;
    this.title = title;
  }

  @NonNull
  public static FragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindAlipayBinding>inflateInternal(inflater, R.layout.fragment_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached anywhere, so the caller has to add it
    // to a container.
    return ViewDataBinding.<FragmentBindAlipayBinding>inflateInternal(inflater, R.layout.fragment_bind_alipay, null, false, component);
  }

  public static FragmentBindAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_bind_alipay; the cast relies on that layout
    // id.
    return (FragmentBindAlipayBinding)bind(component, view, R.layout.fragment_bind_alipay);
  }
}
