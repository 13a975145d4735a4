/*
 * Concrete binding that copies one CommentModel's fields onto the six views of a comment row.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the dirty bits under the object's lock. If
 * either bit was set, it reads content, head_pic, username, time and sex from the model and pushes
 * them to the views. Every access to the dirty-flag field is synchronized because both the setters
 * and the binding pass touch it.
 */
package com.ixlarex.huayu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlarex.huayu.common.utils.DataBindingAdapter;
import com.ixlarex.huayu.reward.ui.CommentInfoFragment;
import com.ixlarex.huayu.sort.ui.SortChildFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterItemCommentListBindingImpl extends AdapterItemCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public AdapterItemCommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six bound views in an array. With no
        // includes and no id map, index 0 is the root LinearLayout and indexes 1 to 5 are the
        // tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemCommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags that mapBindings used are cleared once each view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns it
        // instead of creating another.
        setRootTag(root);
        // Forces an initial pass, so the row starts with empty values until setModel supplies
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so a full rebind happens even when no model was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 7 is the generated id of the model variable. Any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (7 == variableId) {
            setModel((CommentInfoFragment.MyAdapter.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CommentInfoFragment.MyAdapter.CommentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable model property. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setModel that arrives during
        // this pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentInfoFragment.MyAdapter.CommentModel model = mModel;
        String modelContent = null;
        String modelHeadPic = null;
        String modelUsername = null;
        String modelTime = null;
        int modelSex = 0;
        Integer modelSex2 = null;

        // The 0x3 mask covers both the model bit and the invalidate-all bit. With a null model,
        // every string stays null and sex stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.head_pic
                    modelHeadPic = model.getHead_pic();
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.sex
                    modelSex2 = model.getSex();
                }


                // read ViewDataBinding.safeUnbox(model.sex)
                modelSex = ViewDataBinding.safeUnbox(modelSex2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapter.bindImageUrl(this.mboundView1, modelHeadPic);
            TextViewBindingAdapter.setText(this.mboundView2, modelUsername);
            // Sex is rendered by a static method of SortChildFragment.SortChildAdapter, so changes
            // there also change this row.
            SortChildFragment.SortChildAdapter.setSex(this.mboundView3, modelSex);
            TextViewBindingAdapter.setText(this.mboundView4, modelContent);
            TextViewBindingAdapter.setText(this.mboundView5, modelTime);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
