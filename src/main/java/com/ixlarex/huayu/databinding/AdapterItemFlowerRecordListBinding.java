/*
 * Abstract data-binding class for the adapter_item_flower_record_list layout. It exposes its num,
 * time and title TextViews as public final fields and holds one bindable Model variable. The
 * constructor receives the views already mapped, and a concrete subclass implements setModel to
 * push model values onto them. Every static inflate and bind overload reaches inflateInternal or
 * bind with this layout id. The versions without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.my.ui.FlowerInfoChildFragment;

public abstract class AdapterItemFlowerRecordListBinding extends ViewDataBinding {
  /**
   * Public for direct access. The binding pass rewrites its text whenever a dirty bit is set,
   * replacing anything set by hand.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setModel and returned by getModel. It may be null.
   */
  @Bindable
  protected FlowerInfoChildFragment.MyAdapter.Model mModel;

  /**
   * Fields are assigned in parameter order num, time, title. The subclass must pass the mapped
   * views in that same order.
   */
  protected AdapterItemFlowerRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView num, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.time = time;
    this.title = title;
  }

  public abstract void setModel(@Nullable FlowerInfoChildFragment.MyAdapter.Model Model);

  @Nullable
  public FlowerInfoChildFragment.MyAdapter.Model getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemFlowerRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFlowerRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate the layout and build the binding
    // together.
    return ViewDataBinding.<AdapterItemFlowerRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_flower_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemFlowerRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFlowerRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the root itself.
    return ViewDataBinding.<AdapterItemFlowerRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_flower_record_list, null, false, component);
  }

  public static AdapterItemFlowerRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemFlowerRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_item_flower_record_list.
    return (AdapterItemFlowerRecordListBinding)bind(component, view, R.layout.adapter_item_flower_record_list);
  }
}
