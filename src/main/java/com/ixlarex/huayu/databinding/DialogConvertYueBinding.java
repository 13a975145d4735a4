package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.dialog.ConvertYueDialog;

public abstract class DialogConvertYueBinding extends ViewDataBinding {
  @NonNull
  public final TextView change;

  @NonNull
  public final TextView changeMoney;

  @NonNull
  public final TextView flowerNum;

  @Bindable
  protected ConvertYueDialog mDialog;

  protected DialogConvertYueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change, TextView changeMoney, TextView flowerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.changeMoney = changeMoney;
    this.flowerNum = flowerNum;
  }

  public abstract void setDialog(@Nullable ConvertYueDialog dialog);

  @Nullable
  public ConvertYueDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogConvertYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_convert_yue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogConvertYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConvertYueBinding>inflateInternal(inflater, R.layout.dialog_convert_yue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConvertYueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_convert_yue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogConvertYueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConvertYueBinding>inflateInternal(inflater, R.layout.dialog_convert_yue, null, false, component);
  }

  public static DialogConvertYueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogConvertYueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConvertYueBinding)bind(component, view, R.layout.dialog_convert_yue);
  }
}
