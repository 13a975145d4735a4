/*
 * Gives typed access to ten views of the fragment_index layout and a bindable IndexFragment.Model
 * slot, and offers static factories that either inflate R.layout.fragment_index or bind a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), so the two paths differ only in the component
 * handed to the library. The concrete subclass supplies setModel and pushes model values into the
 * views.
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
import com.ixlarex.huayu.index.IndexFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bubble1;

  @NonNull
  public final TextView bubble1Tv;

  @NonNull
  public final LinearLayout bubble2;

  @NonNull
  public final TextView bubble2Tv;

  @NonNull
  public final TextView bubble3Tv;

  @NonNull
  public final TextView flower;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final TextView over;

  @NonNull
  public final ImageView raiders;

  /**
   * Read by getModel and by the subclass when it binds; it is written only through setModel, which
   * stays abstract here so the subclass can also mark its bindings dirty.
   */
  @Bindable
  protected IndexFragment.Model mModel;

  /**
   * The views arrive already looked up by the subclass, so this constructor only stores them;
   * _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bubble1, TextView bubble1Tv, LinearLayout bubble2, TextView bubble2Tv,
      TextView bubble3Tv, TextView flower, CircleImageView headPic, ImageView notice, TextView over,
      ImageView raiders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble1 = bubble1;
    this.bubble1Tv = bubble1Tv;
    this.bubble2 = bubble2;
    this.bubble2Tv = bubble2Tv;
    this.bubble3Tv = bubble3Tv;
    this.flower = flower;
    this.headPic = headPic;
    this.notice = notice;
    this.over = over;
    this.raiders = raiders;
  }

  public abstract void setModel(@Nullable IndexFragment.Model model);

  @Nullable
  public IndexFragment.Model getModel() {
    return mModel;
  }

  /**
   * Root supplies the layout params, and only when attachToRoot is true is the inflated layout
   * also added to it.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the component overload with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  /**
   * The view must come from fragment_index, because the result of the library bind call is cast to
   * this type.
   */
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIndexBinding) bind(component, view, R.layout.fragment_index);
  }
}
