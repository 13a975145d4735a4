/*
 * Exposes nine typed views of fragment_info_flower plus a bindable FlowerInfoFragment.Model, with
 * static factories that inflate the layout or bind an existing view. The model is read through
 * getModel and written only by the subclass's setModel, which also requests a rebind so the views
 * refresh. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated twins.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.my.ui.FlowerInfoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInfoFlowerBinding extends ViewDataBinding {
  /**
   * View references set once from the layout; the model bindings write to none of them, only to
   * two text views that the subclass holds.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView duihuang;

  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final ImageView question;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Null until setModel is called; the subclass reads this field on each binding pass.
   */
  @Bindable
  protected FlowerInfoFragment.Model mModel;

  /**
   * Stores the views handed in by the subclass; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentInfoFlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView duihuang, SmartRefreshLayout flush, ImageView question,
      TabLayout tab, TextView title, ImageView v1, TextView v2, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.duihuang = duihuang;
    this.flush = flush;
    this.question = question;
    this.tab = tab;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable FlowerInfoFragment.Model model);

  @Nullable
  public FlowerInfoFragment.Model getModel() {
    return mModel;
  }

  /**
   * Root supplies the layout params and, when attachToRoot is true, is the parent the layout is
   * added to.
   */
  @NonNull
  public static FragmentInfoFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInfoFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoFlowerBinding>inflateInternal(inflater, R.layout.fragment_info_flower, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the component overload with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentInfoFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInfoFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoFlowerBinding>inflateInternal(inflater, R.layout.fragment_info_flower, null, false, component);
  }

  public static FragmentInfoFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentInfoFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoFlowerBinding) bind(component, view, R.layout.fragment_info_flower);
  }
}
