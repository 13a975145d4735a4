/*
 * Binds the comment_info layout. It finds the layout's views through a table of ids and binding
 * slots, tracks changed inputs in mDirtyFlags, and in executeBindings copies the current Model's
 * fields into the header, content, image and count views. setModel sets bit 0x1 and asks for a
 * rebind. invalidateAll replaces the flags with 0x4, which also reinstalls the image click
 * listener. Flags are read and written under synchronized(this), and executeBindings takes and
 * clears them in one locked step before it touches any view. A click on the image passes the
 * model's image string to SeeImageUtils.see.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.reward.ui.CommentInfoFragment;

/**
 * As the listener for mCallback1, it receives image clicks in _internalCallbackOnClick.
 */
public class FragmentCommentInfoBindingImpl extends FragmentCommentInfoBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without expressions to slots 11 to 19 of the bindings array. Slots
        // 0 to 10 hold the views that do take expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flush, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.send_flower_image, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.share, 15);
        sViewsWithIds.put(R.id.p_image, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.comment_et, 18);
        sViewsWithIds.put(R.id.toComment, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the comment title built from comment_num.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives comment_num as plain text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCommentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one entry for each slot 0 through 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCommentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields. Each cast takes a view by its slot number, in the
        // exact parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag of each view bound by an expression to null once its slot is filled.
        this.content.setTag(null);
        this.headPic.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pTv.setTag(null);
        this.sendFlowerNum.setTag(null);
        this.sex.setTag(null);
        this.time.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so it can later be looked up from there.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the image click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is replaced by 0x4. Model reads
                // still run, because executeBindings tests the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 maps to the model and 5 to listId. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (7 == variableId) {
            setModel((CommentInfoFragment.MyAdapter.Model) variable);
        }
        else if (5 == variableId) {
            setListId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CommentInfoFragment.MyAdapter.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7, the same id setVariable maps to the model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    public void setListId(@Nullable Integer ListId) {
        this.mListId = ListId;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running meanwhile leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        int modelPraiseNum = 0;
        int modelComentNum = 0;
        boolean modelPraiseNumInt0 = false;
        java.lang.String modelContent = null;
        java.lang.String modelCommentNumTitle = null;
        int modelFlower = 0;
        java.lang.String modelHeadPic = null;
        java.lang.String modelCommentNumString = null;
        java.lang.String modelFlowerJavaLangStringSendFlowerNum = null;
        java.lang.Integer modelSex = null;
        java.lang.String modelPraiseNumInt0ModelPraiseNumJavaLangStringPTv = null;
        int modelSexJavaLangObjectNull = 0;
        java.lang.String modelUsername = null;
        java.lang.String modelPraiseNumString = null;
        java.lang.String modelTime = null;
        // The model is read once into a local, so one pass uses a single object even if setModel
        // runs concurrently.
        com.ixlarex.huayu.reward.ui.CommentInfoFragment.MyAdapter.Model model = mModel;

        // Bit 0x1 or 0x4 means the model changed or a full rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every value keeps its default: null strings, and 0 for each
                // count. Flower count and praise then show "0", the title shows "最新评论（0）", and sex
                // unboxes to 0.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.praise_num
                    modelPraiseNum = model.getPraise_num();
                    // read model.flower
                    modelFlower = model.getFlower();
                    // read model.head_pic
                    modelHeadPic = model.getHead_pic();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.sex
                    modelSex = model.getSex();
                    // read model.comment_num
                    modelComentNum = model.getComment_num();
                    // read model.time
                    modelTime = model.getTime();
                }

                // read model.praise_num == 0
                modelPraiseNumInt0 = (modelPraiseNum) == (0);
                // read String.valueOf(model.flower)
                modelFlowerJavaLangStringSendFlowerNum = java.lang.String.valueOf(modelFlower);
            // read safeUnbox(model.sex)
            modelSexJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(modelSex);
            // read ("最新评论（") + (model.comment_num) + ("）")
            modelCommentNumTitle = ("最新评论（") + (modelComentNum) + ("）");
            // read String.valueOf(model.comment_num)
            modelCommentNumString = java.lang.String.valueOf(modelComentNum);

            // Picks which praise text to build: bit 0x10 for zero praise, 0x8 otherwise. For
            // praise_num 12 only 0x8 is set, so the text becomes "12".
            if (((dirtyFlags & 0x5L) != 0)) {
                if(modelPraiseNumInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Only the nonzero case formats the number. These branch bits live in the local copy only
        // and never reach mDirtyFlags.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read ("") + (model.praise_num)
                    modelPraiseNumString = ("") + (modelPraiseNum);
        }
        // For praise_num 0 the literal "0" is used; for 12 the "12" built above is used.
        if ((dirtyFlags & 0x5L) != 0) {
                if (modelPraiseNumInt0) {
                    modelPraiseNumInt0ModelPraiseNumJavaLangStringPTv = "0";
                } else {
                    modelPraiseNumInt0ModelPraiseNumJavaLangStringPTv = modelPraiseNumString;
                }
        }

        // Pushes every model value to its view in one block. Image strings go through
        // bindImageUrl, text goes through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.headPic, modelHeadPic);
            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.image, modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelCommentNumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelCommentNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pTv, modelPraiseNumInt0ModelPraiseNumJavaLangStringPTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendFlowerNum, modelFlowerJavaLangStringSendFlowerNum);
            // safeUnbox has already turned a null sex into 0 before this call.
            com.ixlarex.huayu.reward.ui.RewardListFragment.RewardListAdapter.setSex(this.sex, modelSexJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, modelUsername);
        }
        // Only the full-rebind bit sets the click listener, so setModel alone never reattaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked; mCallback1, created with id 1, is the only callback. mModel is read
     * at click time, so the click uses the current model's image and does nothing while the model
     * is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixlarex.huayu.reward.ui.CommentInfoFragment.MyAdapter.Model model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            com.ixlarex.huayu.common.utils.SeeImageUtils.see(model.getImage());
        }
    }
    // dirty flag: 0x1 model changed, 0x4 full rebind, 0x8/0x10 praise_num branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
