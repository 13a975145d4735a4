/*
 * Declares the binding for a sort list row with an avatar, a sort image and a username, plus four
 * bindable values: the SortModel, the SortChildAdapter, a styled flower count text and a Subfix
 * string. Each value has a getter here and an abstract setter for the concrete class. The inflate
 * and bind overloads all lead to the adapter_item_sort_list layout.
 */
package com.ixlarex.huayu.databinding;

import android.text.SpannableString;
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

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.sort.pojo.SortModel;
import com.ixlarex.huayu.sort.ui.SortChildFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterItemSortListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final TextView username;

  @Bindable
  protected SortModel mSortModel;

  @Bindable
  protected SortChildFragment.SortChildAdapter mAdapter;

  /**
   * A SpannableString, so the flower count text can carry spans that a plain String cannot hold.
   */
  @Bindable
  protected SpannableString mFlowerNumText;

  @Bindable
  protected String mSubfix;

  /**
   * Views are received in the order headPic, sortImage, username and kept as public finals for
   * direct access.
   */
  protected AdapterItemSortListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headPic, ImageView sortImage, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPic = headPic;
    this.sortImage = sortImage;
    this.username = username;
  }

  /**
   * The setters are abstract, so each implementation decides how a new value reaches the views;
   * the getters only return the stored field, which is null until set.
   */
  public abstract void setSortModel(@Nullable SortModel SortModel);

  @Nullable
  public SortModel getSortModel() {
    return mSortModel;
  }

  public abstract void setAdapter(@Nullable SortChildFragment.SortChildAdapter Adapter);

  @Nullable
  public SortChildFragment.SortChildAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFlowerNumText(@Nullable SpannableString FlowerNumText);

  @Nullable
  public SpannableString getFlowerNumText() {
    return mFlowerNumText;
  }

  public abstract void setSubfix(@Nullable String Subfix);

  @Nullable
  public String getSubfix() {
    return mSubfix;
  }

  @NonNull
  public static AdapterItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to the forms
    // that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is sized using root's layout params but is not added to
    // root.
    return ViewDataBinding.<AdapterItemSortListBinding>inflateInternal(inflater, R.layout.adapter_item_sort_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemSortListBinding>inflateInternal(inflater, R.layout.adapter_item_sort_list, null, false, component);
  }

  /**
   * bind expects a view inflated from adapter_item_sort_list and returns its binding.
   */
  public static AdapterItemSortListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemSortListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterItemSortListBinding)bind(component, view, R.layout.adapter_item_sort_list);
  }
}
