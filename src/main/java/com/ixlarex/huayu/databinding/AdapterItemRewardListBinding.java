/*
 * Provides typed access to one reward list row: thirteen final references to views of the
 * adapter_item_reward_list layout, plus four bindable variables (position, list id, adapter and
 * list model). A concrete subclass passes the views through the protected constructor and
 * implements the four abstract setters. The getters here only return the protected fields those
 * setters store. Each inflate or bind overload without a component argument forwards to its
 * sibling with DataBindingUtil's default component, and those siblings end in inflateInternal or
 * the inherited bind with this layout id.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.reward.pojo.ListModel;
import com.ixlarex.huayu.reward.ui.RewardListFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is protected, so instances come from the static inflate and bind methods below
 * rather than from callers constructing them.
 */
public abstract class AdapterItemRewardListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps the same view
   * reference for the binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView praiseImage;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final ImageView sendFlowerImage;

  @NonNull
  public final TextView sendFlowerNum;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView username;

  /**
   * The subclass setters store the bindable variables here. Because they are Integer, an unset
   * position or list id reads back as null, not zero.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mListId;

  @Bindable
  protected RewardListFragment.RewardListAdapter mAdapter;

  @Bindable
  protected ListModel mListModel;

  /**
   * _localFieldCount goes to ViewDataBinding for its observable-field tracking. The view arguments
   * arrive in alphabetical order, and each must be the view its field name refers to.
   */
  protected AdapterItemRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout comment, ExpandableTextView content, TextView delete, CircleImageView headPic,
      ImageView image, ImageView praiseImage, TextView praiseTv, ImageView sendFlowerImage,
      TextView sendFlowerNum, ImageView sex, LinearLayout share, TextView time, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.delete = delete;
    this.headPic = headPic;
    this.image = image;
    this.praiseImage = praiseImage;
    this.praiseTv = praiseTv;
    this.sendFlowerImage = sendFlowerImage;
    this.sendFlowerNum = sendFlowerNum;
    this.sex = sex;
    this.share = share;
    this.time = time;
    this.username = username;
  }

  /**
   * Abstract, so whether storing a new position also schedules a rebind is decided by the
   * subclass. getPosition only returns what was stored.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListId(@Nullable Integer listId);

  @Nullable
  public Integer getListId() {
    return mListId;
  }

  public abstract void setAdapter(@Nullable RewardListFragment.RewardListAdapter adapter);

  @Nullable
  public RewardListFragment.RewardListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListModel(@Nullable ListModel listModel);

  @Nullable
  public ListModel getListModel() {
    return mListModel;
  }

  @NonNull
  public static AdapterItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent, so binding adapters that need a
    // component resolve through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_reward_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new row is added to root. Otherwise root only supplies layout
    // parameters, and the binding for the inflated view is returned.
    return ViewDataBinding.<AdapterItemRewardListBinding>inflateInternal(inflater, R.layout.adapter_item_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_reward_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterItemRewardListBinding>inflateInternal(inflater, R.layout.adapter_item_reward_list, null, false, component);
  }

  public static AdapterItemRewardListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterItemRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_item_reward_list.
    return (AdapterItemRewardListBinding)bind(component, view, R.layout.adapter_item_reward_list);
  }
}
