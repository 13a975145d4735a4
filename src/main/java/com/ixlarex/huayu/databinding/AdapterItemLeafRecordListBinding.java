/*
 * Abstract data-binding class for the adapter_item_leaf_record_list layout. It holds public final
 * num, time and title TextViews and one bindable Model. A concrete subclass passes the mapped
 * views to the constructor and implements setModel to write model values onto them. Every static
 * inflate and bind overload goes through inflateInternal or bind with this layout id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.ixlarex.huayu.my.ui.LeafInfoFragment;

public abstract class AdapterItemLeafRecordListBinding extends ViewDataBinding {
  /**
   * Exposed directly to callers. A binding pass may overwrite any text set on it by hand.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Set through the subclass's setModel, read through getModel, and may be null.
   */
  @Bindable
  protected LeafInfoFragment.MyAdapter.Model mModel;

  /**
   * Assignment follows the parameter order num, time, title, so a subclass must pass its views in
   * that order.
   */
  protected AdapterItemLeafRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView num, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.time = time;
    this.title = title;
  }

  public abstract void setModel(@Nullable LeafInfoFragment.MyAdapter.Model Model);

  @Nullable
  public LeafInfoFragment.MyAdapter.Model getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemLeafRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemLeafRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to create.
    return ViewDataBinding.<AdapterItemLeafRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_leaf_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemLeafRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemLeafRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent layout params, and the caller adds the root to a container.
    return ViewDataBinding.<AdapterItemLeafRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_leaf_record_list, null, false, component);
  }

  public static AdapterItemLeafRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemLeafRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from adapter_item_leaf_record_list.
    return (AdapterItemLeafRecordListBinding)bind(component, view, R.layout.adapter_item_leaf_record_list);
  }
}
