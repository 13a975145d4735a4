/*
 * Abstract data-binding class for the adapter_item_comment_list layout that holds one bindable
 * CommentModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setModel,
 * which turns a new model into view updates.
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.reward.ui.CommentInfoFragment;

public abstract class AdapterItemCommentListBinding extends ViewDataBinding {
  /**
   * The subclass's setModel writes this field and getModel returns it. It may be null, in which
   * case the subclass binds empty values.
   */
  @Bindable
  protected CommentInfoFragment.MyAdapter.CommentModel mModel;

  protected AdapterItemCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable CommentInfoFragment.MyAdapter.CommentModel Model);

  @Nullable
  public CommentInfoFragment.MyAdapter.CommentModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and is not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemCommentListBinding>inflateInternal(inflater, R.layout.adapter_item_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row root gets no layout params from a container and is not
    // attached to anything.
    return ViewDataBinding.<AdapterItemCommentListBinding>inflateInternal(inflater, R.layout.adapter_item_comment_list, null, false, component);
  }

  public static AdapterItemCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from adapter_item_comment_list, because bind
    // resolves the binding class from that layout id.
    return (AdapterItemCommentListBinding)bind(component, view, R.layout.adapter_item_comment_list);
  }
}
