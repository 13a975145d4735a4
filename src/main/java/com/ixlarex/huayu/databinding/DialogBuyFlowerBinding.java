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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogBuyFlowerBinding extends ViewDataBinding {
  @NonNull
  public final TextView send;

  @NonNull
  public final TagFlowLayout stack;

  @Bindable
  protected String mHeadImage;

  @Bindable
  protected String mUsername;

  protected DialogBuyFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView send, TagFlowLayout stack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.send = send;
    this.stack = stack;
  }

  public abstract void setHeadImage(@Nullable String headImage);

  @Nullable
  public String getHeadImage() {
    return mHeadImage;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  @NonNull
  public static DialogBuyFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_buy_flower, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBuyFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyFlowerBinding>inflateInternal(inflater, R.layout.dialog_buy_flower, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_buy_flower, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBuyFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyFlowerBinding>inflateInternal(inflater, R.layout.dialog_buy_flower, null, false, component);
  }

  public static DialogBuyFlowerBinding bind(@NonNull View view) {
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
  public static DialogBuyFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyFlowerBinding)bind(component, view, R.layout.dialog_buy_flower);
  }
}
