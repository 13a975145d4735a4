/*
 * Abstract data-binding class for the adapter_item_fenghong_record_list layout. It exposes the
 * title, time and num TextViews as public final fields and holds one bindable Model. The views
 * arrive through the constructor, so the subclass decides which mapped view fills each field.
 * Every static inflate and bind overload routes to inflateInternal or bind with that layout id.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.ixlarex.huayu.my.ui.FenghongInfoFragment;

public abstract class AdapterItemFenghongRecordListBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the view directly. Text set on it by hand is replaced on the next
   * binding pass that has a dirty bit.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The subclass's setModel writes this field and getModel reads it back. It may be null.
   */
  @Bindable
  protected FenghongInfoFragment.MyAdapter.Model mModel;

  /**
   * The subclass passes the three views already cast, in the order num, time, title, which must
   * match the parameter list.
   */
  protected AdapterItemFenghongRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView num, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.time = time;
    this.title = title;
  }

  public abstract void setModel(@Nullable FenghongInfoFragment.MyAdapter.Model Model);

  @Nullable
  public FenghongInfoFragment.MyAdapter.Model getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterItemFenghongRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFenghongRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate the layout and create the matching
    // binding in one call.
    return ViewDataBinding.<AdapterItemFenghongRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_fenghong_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemFenghongRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemFenghongRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return ViewDataBinding.<AdapterItemFenghongRecordListBinding>inflateInternal(inflater, R.layout.adapter_item_fenghong_record_list, null, false, component);
  }

  public static AdapterItemFenghongRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemFenghongRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from adapter_item_fenghong_record_list.
    return (AdapterItemFenghongRecordListBinding)bind(component, view, R.layout.adapter_item_fenghong_record_list);
  }
}
