package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView exit;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final LinearLayout headPicCon;

  @NonNull
  public final TextView huayuId;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexCon;

  @NonNull
  public final LinearLayout userXieyi;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final LinearLayout versionUpdate;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView exit, CircleImageView headPic, LinearLayout headPicCon,
      TextView huayuId, TextView sex, LinearLayout sexCon, LinearLayout userXieyi,
      TextView username, TextView versionCode, LinearLayout versionUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.exit = exit;
    this.headPic = headPic;
    this.headPicCon = headPicCon;
    this.huayuId = huayuId;
    this.sex = sex;
    this.sexCon = sexCon;
    this.userXieyi = userXieyi;
    this.username = username;
    this.versionCode = versionCode;
    this.versionUpdate = versionUpdate;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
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
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
