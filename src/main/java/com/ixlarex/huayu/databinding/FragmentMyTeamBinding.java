/*
 * Gives typed access to the fragment_my_team layout's back image, tab strip, title text and
 * ViewPager2, and holds a MyTeamFragment.Model as its one bindable variable. Callers create it
 * with inflate or bind and pass the model through setModel, which concrete subclasses implement.
 * getModel returns whatever model is stored, which is null until one is set.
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
import com.ixlarex.huayu.my.ui.MyTeamFragment;

public abstract class FragmentMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Marked bindable so the model counts as a layout variable; subclasses write this field from
   * setModel.
   */
  @Bindable
  protected MyTeamFragment.Model mModel;

  protected FragmentMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TabLayout tab, TextView title, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  /**
   * Abstract so each concrete binding decides which views refresh when the model changes; null is
   * accepted.
   */
  public abstract void setModel(@Nullable MyTeamFragment.Model Model);

  @Nullable
  public MyTeamFragment.Model getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTeamBinding>inflateInternal(inflater,
        R.layout.fragment_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned view and then call
    // setModel.
    return ViewDataBinding.<FragmentMyTeamBinding>inflateInternal(inflater, R.layout.fragment_my_team, null, false, component);
  }

  public static FragmentMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_my_team, since the base class looks up the
    // binding by that resource id.
    return (FragmentMyTeamBinding)bind(component, view, R.layout.fragment_my_team);
  }
}
