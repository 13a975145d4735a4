/*
 * Binds the fragment_my layout, exposing nine views as final fields and a nullable
 * MyFragment.Model. The model is held in mModel and read back through getModel. It is set through
 * the abstract setModel, which subclasses implement. Inflation ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my. Binding ends in ViewDataBinding.bind
 * with the same id. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.my.MyFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final LinearLayout inviteFriend;

  @NonNull
  public final ImageView message;

  /**
   * Declared as a plain View, so callers can change things such as visibility, but no
   * widget-specific API is available.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tixiang;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final LinearLayout wxBind;

  @NonNull
  public final TextView wxTv;

  @Bindable
  protected MyFragment.Model mModel;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout flush, LinearLayout inviteFriend, ImageView message, View redPoint,
      ImageView setting, TextView tixiang, ImageView v1, LinearLayout wxBind, TextView wxTv) {
    // The root and local field count reach ViewDataBinding before the nine view references are
    // stored. All of them are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flush = flush;
    this.inviteFriend = inviteFriend;
    this.message = message;
    this.redPoint = redPoint;
    this.setting = setting;
    this.tixiang = tixiang;
    this.v1 = v1;
    this.wxBind = wxBind;
    this.wxTv = wxTv;
  }

  /**
   * Subclasses decide how a new model, including null, is stored in mModel and reflected in the
   * views.
   */
  public abstract void setModel(@Nullable MyFragment.Model model);

  @Nullable
  public MyFragment.Model getModel() {
    // Returns null until setModel has supplied a model.
    return mModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_my here, so this is where every inflated instance of this
    // binding comes from.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless, unattached overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither attached nor given parent layout params, so the caller must place it in
    // a container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Uses the default component, then casts the result in the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of an inflated fragment_my layout. The base result is
    // cast to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
