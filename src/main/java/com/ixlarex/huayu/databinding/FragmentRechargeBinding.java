/*
 * Holds the eighteen views of the fragment_recharge layout: a header (back, title, question), a
 * TagFlowLayout named stack, three repeated groups, and the money and recharge TextViews. The
 * alipay, toAlipay and wx groups each have a LinearLayout container, an icon ImageView, a TextView
 * and a box ImageView. The static inflate and bind overloads all resolve
 * R.layout.fragment_recharge through ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  /**
   * Fields sharing a prefix form one group: Con is the LinearLayout, Icon and Box are ImageViews,
   * and Tv is the TextView.
   */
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
  public final TextView money;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView recharge;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library, held here like any other view.
   */
  @NonNull
  public final TagFlowLayout stack;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toAlipayBox;

  @NonNull
  public final LinearLayout toAlipayCon;

  @NonNull
  public final ImageView toAlipayIcon;

  @NonNull
  public final TextView toAlipayTv;

  @NonNull
  public final ImageView wxBox;

  @NonNull
  public final LinearLayout wxCon;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final TextView wxTv;

  /**
   * The eighteen views arrive in alphabetical field order. Many share a type (seven ImageViews,
   * six TextViews, three LinearLayouts), so a subclass that passes two of them in the wrong order
   * still compiles and silently swaps the views.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipayBox, LinearLayout alipayCon, ImageView alipayIcon, TextView alipayTv,
      ImageView back, TextView money, ImageView question, TextView recharge, TagFlowLayout stack,
      TextView title, ImageView toAlipayBox, LinearLayout toAlipayCon, ImageView toAlipayIcon,
      TextView toAlipayTv, ImageView wxBox, LinearLayout wxCon, ImageView wxIcon, TextView wxTv) {
    // Stores the local observable field count before the view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayBox = alipayBox;
    this.alipayCon = alipayCon;
    this.alipayIcon = alipayIcon;
    this.alipayTv = alipayTv;
    this.back = back;
    this.money = money;
    this.question = question;
    this.recharge = recharge;
    this.stack = stack;
    this.title = title;
    this.toAlipayBox = toAlipayBox;
    this.toAlipayCon = toAlipayCon;
    this.toAlipayIcon = toAlipayIcon;
    this.toAlipayTv = toAlipayTv;
    this.wxBox = wxBox;
    this.wxCon = wxCon;
    this.wxIcon = wxIcon;
    this.wxTv = wxTv;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The layout is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since there is no parent and no attach.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result. The base call takes the component first and the layout id last.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
