/*
 * Declares the views of the fragment_release layout and a bindable ReleaseFragment.Model slot,
 * which the concrete subclass fills through the abstract setModel. The views include a content
 * EditText, an image container FrameLayout, an add-image ImageView, a LinearLayout named stack,
 * and several TextViews. getModel returns whatever setModel last stored, and is null until a model
 * is set. The static inflate and bind overloads all resolve R.layout.fragment_release through
 * ViewDataBinding.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.reward.ui.ReleaseFragment;

public abstract class FragmentReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText content;

  @NonNull
  public final FrameLayout imageCon;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final LinearLayout stack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @Bindable
  protected ReleaseFragment.Model mModel;

  /**
   * Views are passed in alphabetical field order. Five TextViews share a type, so a subclass that
   * swaps two of them still compiles.
   */
  protected FragmentReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage, ImageView back, EditText content, FrameLayout imageCon, TextView release,
      TextView selectType, LinearLayout stack, TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.back = back;
    this.content = content;
    this.imageCon = imageCon;
    this.release = release;
    this.selectType = selectType;
    this.stack = stack;
    this.title = title;
    this.type = type;
  }

  /**
   * The concrete subclass must store the model in mModel and schedule a rebind. getModel relies on
   * that field.
   */
  public abstract void setModel(@Nullable ReleaseFragment.Model model);

  @Nullable
  public ReleaseFragment.Model getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, null, false, component);
  }

  public static FragmentReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_release layout for the cast to this type to hold.
    return (FragmentReleaseBinding)bind(component, view, R.layout.fragment_release);
  }
}
