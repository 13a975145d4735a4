/*
 * Typed data-binding handle for the fragment_tixiang layout, holding eighteen final view
 * references: back and title controls, six LinearLayout boxes, a wx row and an alipay row each
 * made of container, icon, label and box image, plus money and toTixian texts. The fields are set
 * once by the constructor from views the concrete subclass locates. The static inflate and bind
 * factories all route through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tixiang, and they supply DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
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

public abstract class FragmentTixiangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayBox;

  @NonNull
  public final LinearLayout alipayCon;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView alipayTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout box03;

  @NonNull
  public final LinearLayout box100;

  @NonNull
  public final LinearLayout box20;

  @NonNull
  public final LinearLayout box200;

  @NonNull
  public final LinearLayout box50;

  @NonNull
  public final LinearLayout box500;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toTixian;

  @NonNull
  public final ImageView wxBox;

  @NonNull
  public final LinearLayout wxCon;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final TextView wxTv;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass maps its binding
   * slots onto this order, so adding or reordering a field means changing both this signature and
   * that mapping.
   */
  protected FragmentTixiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipayBox, LinearLayout alipayCon, ImageView alipayIcon, TextView alipayTv,
      ImageView back, LinearLayout box03, LinearLayout box100, LinearLayout box20,
      LinearLayout box200, LinearLayout box50, LinearLayout box500, TextView money, TextView title,
      TextView toTixian, ImageView wxBox, LinearLayout wxCon, ImageView wxIcon, TextView wxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayBox = alipayBox;
    this.alipayCon = alipayCon;
    this.alipayIcon = alipayIcon;
    this.alipayTv = alipayTv;
    this.back = back;
    this.box03 = box03;
    this.box100 = box100;
    this.box20 = box20;
    this.box200 = box200;
    this.box50 = box50;
    this.box500 = box500;
    this.money = money;
    this.title = title;
    this.toTixian = toTixian;
    this.wxBox = wxBox;
    this.wxCon = wxCon;
    this.wxIcon = wxIcon;
    this.wxTv = wxTv;
  }

  @NonNull
  public static FragmentTixiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using the given root's context with the default component; when attachToRoot is
    // true the layout is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTixiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTixiangBinding>inflateInternal(inflater, R.layout.fragment_tixiang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTixiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTixiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and carries no layout params from a
    // container.
    return ViewDataBinding.<FragmentTixiangBinding>inflateInternal(inflater, R.layout.fragment_tixiang, null, false, component);
  }

  public static FragmentTixiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTixiangBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from fragment_tixiang; the result is cast to this abstract
    // type.
    return (FragmentTixiangBinding)bind(component, view, R.layout.fragment_tixiang);
  }
}
