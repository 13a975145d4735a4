/*
 * Binds one team-member list row: a LinearLayout root, a CircleImageView and three TextViews, all
 * found by tag, filled from the Model's headPic, desc, userId and time. setModel and invalidateAll
 * mark bits in mDirtyFlags under a lock and request a rebind; executeBindings takes and clears the
 * bits, reads the model, builds the ID label and writes all four views. The head picture goes
 * through DataBindingAdapter.bindImageUrl, so Glide loads it.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterItemMyTeamListBindingImpl extends AdapterItemMyTeamListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups, so mapBindings locates all five views by their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterItemMyTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the image, 2 to 4 the TextViews; the superclass receives
        // none of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterItemMyTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x2 so the first executeBindings writes all four views, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted and passed to setModel; other ids return false.
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.my.ui.MyTeamChildFragment.MyAdapter.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlarex.huayu.my.ui.MyTeamChildFragment.MyAdapter.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps an invalidate bit already pending, and the model bit alone also passes
            // the 0x3 check.
            mDirtyFlags |= 0x1L;
        }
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
        // Copy-and-clear under the lock lets a setModel during binding schedule another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlarex.huayu.my.ui.MyTeamChildFragment.MyAdapter.Model model = mModel;
        java.lang.String modelHeadPic = null;
        java.lang.String modelDesc = null;
        java.lang.String modelUserId = null;
        java.lang.String iDModelUserId = null;
        java.lang.String modelTime = null;

        // Either bit in 0x3 triggers a rebind. The ID label is built outside the null check, so
        // userId "1024" gives "ID：1024", while a null model or userId gives "ID：null".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every field read here stays null.
                if (model != null) {
                    // read model.headPic
                    modelHeadPic = model.getHeadPic();
                    // read model.desc
                    modelDesc = model.getDesc();
                    // read model.userId
                    modelUserId = model.getUserId();
                    // read model.time
                    modelTime = model.getTime();
                }


                // read "ID：" + model.userId
                iDModelUserId = "ID：" + modelUserId;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.mboundView1, modelHeadPic);
            // desc and time are written directly; with a null model they are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, iDModelUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
