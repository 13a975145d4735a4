/*
 * Declares the bound views and the two bindable variables of the fragment_comment_info layout. The
 * layout shows one Model's head picture, name, sex, time, content, image and counts, plus a
 * refreshable list and a comment input row. Model and ListId are held in protected fields that the
 * getters here return. The setters are abstract, so the subclass decides how a change reaches the
 * views. Creation goes through static factories that hand this layout id to ViewDataBinding; the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ixlarex.huayu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.reward.ui.CommentInfoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCommentInfoBinding extends ViewDataBinding {
  /**
   * The current model; it stays null until setModel runs, and getModel returns it unchanged.
   */
  @Bindable
  protected CommentInfoFragment.MyAdapter.Model mModel;

  /**
   * Written by setListId; in this class only getListId reads it.
   */
  @Bindable
  protected Integer mListId;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final SmartRefreshLayout flush;

  @NonNull
  public final CircleImageView headPic;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView pImage;

  @NonNull
  public final TextView pTv;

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
  public final TextView toComment;

  @NonNull
  public final TextView username;

  /**
   * Seventeen views arrive in a fixed order that the subclass must match. Swapping two arguments
   * of the same type would still compile but would bind the wrong view.
   */
  protected FragmentCommentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout comment, EditText commentEt, ExpandableTextView content,
      SmartRefreshLayout flush, CircleImageView headPic, ImageView image, RecyclerView list,
      ImageView pImage, TextView pTv, ImageView sendFlowerImage, TextView sendFlowerNum,
      ImageView sex, LinearLayout share, TextView time, TextView toComment, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.comment = comment;
    this.commentEt = commentEt;
    this.content = content;
    this.flush = flush;
    this.headPic = headPic;
    this.image = image;
    this.list = list;
    this.pImage = pImage;
    this.pTv = pTv;
    this.sendFlowerImage = sendFlowerImage;
    this.sendFlowerNum = sendFlowerNum;
    this.sex = sex;
    this.share = share;
    this.time = time;
    this.toComment = toComment;
    this.username = username;
  }

  /**
   * Each implementation decides whether setting the model schedules a rebind.
   */
  public abstract void setModel(@Nullable CommentInfoFragment.MyAdapter.Model Model);

  @Nullable
  public CommentInfoFragment.MyAdapter.Model getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; an implementation may store the id without refreshing any view.
   */
  public abstract void setListId(@Nullable Integer ListId);

  @Nullable
  public Integer getListId() {
    return mListId;
  }

  @NonNull
  public static FragmentCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentInfoBinding>inflateInternal(inflater, R.layout.fragment_comment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<FragmentCommentInfoBinding>inflateInternal(inflater, R.layout.fragment_comment_info, null, false, component);
  }

  public static FragmentCommentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view from fragment_comment_info; the cast rests on that layout id.
    return (FragmentCommentInfoBinding)bind(component, view, R.layout.fragment_comment_info);
  }
}
