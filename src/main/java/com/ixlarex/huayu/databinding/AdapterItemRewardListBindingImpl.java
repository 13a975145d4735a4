/*
 * Binds one reward list row: the ListModel supplies avatar, image, username, time, sex and the
 * praise, comment and flower counts, and four click listeners pass taps on to SeeImageUtils or the
 * RewardListAdapter. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits and writes only
 * what they mark. Bit 0x10 comes only from invalidateAll; it both refreshes the text and attaches
 * the listeners. Bits 0x1, 0x2 and 0x4 update no view, because position, listId and adapter are
 * read only when a click arrives.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can hand
 * its click back here together with its own source id.
 */
public class AdapterItemRewardListBindingImpl extends AdapterItemRewardListBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id only, with nothing bound to them, get array slots 11 to
        // 15 so that mapBindings places them after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.send_flower_image, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.praise_image, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView sendImage;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AdapterItemRewardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array: slot 0 is the outer LinearLayout kept as
        // contentLayout, 1 to 10 are the views the layout binds, and 11 to 15 are the id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterItemRewardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand views to the parent constructor in its parameter order, so each slot
        // index must keep matching the field it fills; a local field count of 0 means no
        // observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view found through its layout tag has that tag cleared now that it is held in a
        // field.
        this.headPic.setTag(null);
        this.image.setTag(null);
        // The outer layout, the send image and the comment text view are held only in this class
        // as private fields, because only these bindings use them.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.sendImage = (android.widget.ImageView) bindings[7];
        this.sendImage.setTag(null);
        // mboundView2 takes slot 8, shows the comment count or label, and carries mCallback3.
        this.mboundView2 = (android.widget.TextView) bindings[8];
        this.mboundView2.setTag(null);
        this.praiseTv.setTag(null);
        this.sendFlowerNum.setTag(null);
        this.sex.setTag(null);
        this.share.setTag(null);
        this.time.setTag(null);
        this.username.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings writes default text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending variable bits. This does no harm,
                // because bit 0x10 alone makes executeBindings refresh every text and image.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the per-variable bits that change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged: 8 position, 5
        // listId, 1 adapter, 6 listModel. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setListId((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter) variable);
        }
        else if (6 == variableId) {
            setListModel((com.ixlarex.huayu.reward.pojo.ListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only the dirty bit is guarded by the lock; the field is written before the lock is taken
        // and is read later outside it.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setListId(@Nullable java.lang.Integer ListId) {
        this.mListId = ListId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Setting the adapter changes no view. The callbacks read mAdapter at click time, so a
            // new adapter takes effect without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable com.ixlarex.huayu.reward.pojo.ListModel ListModel) {
        this.mListModel = ListModel;
        synchronized(this) {
            // Bit 0x8 is the only variable bit inside the 0x18 mask, so a new model rewrites every
            // text and image in the row.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so changes inside the model never trigger a rebind;
        // the model must be set again for the row to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A setter that runs during the rebind
        // therefore sets a fresh bit and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when listModel is null: null strings and zero
        // counts, so praise shows "0", the comment view shows the "评论" label and the flower count
        // shows "0".
        java.lang.String listModelImageUrl = null;
        boolean listModelPraise_numZero = false;
        java.lang.Integer position = mPosition;
        int listModelPraise_num = 0;
        java.lang.Integer listId = mListId;
        java.lang.String listModelUsername = null;
        java.lang.String stringValueOfListModelPraise_num = null;
        java.lang.Long listModelFlowerNum = null;
        java.lang.String stringValueOfListModelComment_num = null;
        int listModelSex = 0;
        int listModelComment_num = 0;
        java.lang.String listModelHeadPic = null;
        java.lang.String listModelPraise_numZeroStringValueOfListModelPraise_num = null;
        java.lang.String stringValueOfListModelFlowerNum = null;
        boolean listModelComment_numZero = false;
        com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter adapter = mAdapter;
        java.lang.String listModelComment_numZeroAndroidStringCommentAndroidStringCommentString = null;
        java.lang.String listModelTime = null;
        com.ixlarex.huayu.reward.pojo.ListModel listModel = mListModel;

        // Derived values are computed only when the model changed or a full invalidate is pending.
        if ((dirtyFlags & 0x18L) != 0) {



                if (listModel != null) {
                    // read listModel.imageUrl
                    listModelImageUrl = listModel.getImageUrl();
                    // read listModel.praise_num
                    listModelPraise_num = listModel.getPraise_num();
                    // read listModel.username
                    listModelUsername = listModel.getUsername();
                    // read listModel.flowerNum
                    listModelFlowerNum = listModel.getFlowerNum();
                    // read listModel.sex
                    listModelSex = listModel.getSex();
                    // read listModel.comment_num
                    listModelComment_num = listModel.getComment_num();
                    // read listModel.headPic
                    listModelHeadPic = listModel.getHeadPic();
                    // read listModel.time
                    listModelTime = listModel.getTime();
                }


                // read listModel.praise_num == 0
                listModelPraise_numZero = (listModelPraise_num) == (0);
                // read String.valueOf(listModel.flowerNum), a missing count shows as 0
                stringValueOfListModelFlowerNum = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(listModelFlowerNum));
                // read listModel.comment_num == 0
                listModelComment_numZero = (listModelComment_num) == (0);
            // The extra bits 0x20/0x40 and 0x80/0x100 record which branch each count takes, so
            // that below only the branch in use converts its number to text.
            if((dirtyFlags & 0x18L) != 0) {
                if(listModelPraise_numZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(listModelComment_numZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Only a non-zero comment count is turned into text; for example, comment_num 3 sets 0x80
        // and yields "3".
        if ((dirtyFlags & 0x80L) != 0) {
            // read String.valueOf(listModel.comment_num)
            stringValueOfListModelComment_num = java.lang.String.valueOf(listModelComment_num);
        }
        // For praise_num 12, bit 0x20 is set and the text becomes "12"; at zero this step is
        // skipped and "0" is used directly.
        if ((dirtyFlags & 0x20L) != 0) {
            // read "" + listModel.praise_num
            stringValueOfListModelPraise_num = ("" + listModelPraise_num);
        }
        // Chooses the display strings: a praise count of 0 gives "0", and a comment count of 0
        // gives the "评论" label instead of a number.
        if ((dirtyFlags & 0x18L) != 0) {
                // read listModel.praise_num == 0 ? "0" : "" + listModel.praise_num
                listModelPraise_numZeroStringValueOfListModelPraise_num = ((listModelPraise_numZero) ? ("0") : (stringValueOfListModelPraise_num));
                // read listModel.comment_num == 0 ? "评论" : String.valueOf(listModel.comment_num)
                listModelComment_numZeroAndroidStringCommentAndroidStringCommentString = ((listModelComment_numZero) ? ("评论") : (stringValueOfListModelComment_num));
        }
        // Pushes every model value into its view; bindImageUrl and setSex are the app's own
        // binding helpers and take the view and the raw value.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.headPic, listModelHeadPic);
            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.image, listModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, listModelComment_numZeroAndroidStringCommentAndroidStringCommentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseTv, listModelPraise_numZeroStringValueOfListModelPraise_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendFlowerNum, stringValueOfListModelFlowerNum);
            com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter.setSex(this.sex, listModelSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, listModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, listModelUsername);
        }
        // Listeners are attached only on a full invalidate, because the same four callback objects
        // serve every later model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.image.setOnClickListener(mCallback1);
            this.sendImage.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.share.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by listener id: 1 opens the model's image through SeeImageUtils, 2 and 3
        // both call clickComment with listId, and 4 calls clickShare with position. Each case
        // reads the current field at click time and does nothing when the object it needs is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listModel.imageUrl
                java.lang.String listModelImageUrl = null;
                // listModel
                com.ixlarex.huayu.reward.pojo.ListModel listModel = mListModel;
                // listModel != null
                boolean listModelJavaLangObjectNull = false;



                // A tap on the image before any model is set is ignored.
                listModelJavaLangObjectNull = (listModel) != (null);
                if (listModelJavaLangObjectNull) {
                    // read listModel.imageUrl
                    listModelImageUrl = listModel.getImageUrl();


                    com.ixlarex.huayu.common.utils.SeeImageUtils.see(listModelImageUrl);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listId
                java.lang.Integer listId = mListId;
                // adapter
                com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    // Only the adapter is null-checked; listId is passed on as read.
                    adapter.clickComment(callbackArg_0, listId);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listId
                java.lang.Integer listId = mListId;
                // adapter
                com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter adapter = mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull = false;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    adapter.clickComment(callbackArg_0, listId);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // adapter != null
                boolean adapterJavaLangObjectNull = false;
                // adapter
                com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter adapter = mAdapter;
                // position
                java.lang.Integer position = mPosition;



                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {



                    // position is passed on without a null check.
                    adapter.clickShare(callbackArg_0, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listId
        flag 2 (0x4L): adapter
        flag 3 (0x8L): listModel
        flag 4 (0x10L): null
        flag 5 (0x20L): listModel.praise_num == 0 is false
        flag 6 (0x40L): listModel.praise_num == 0
        flag 7 (0x80L): listModel.comment_num == 0 is false
        flag 8 (0x100L): listModel.comment_num == 0
    flag mapping end*/
    //end
}
