/*
 * Binds the buy-flower dialog header: the head image URL goes to the circular image view through
 * DataBindingAdapter.bindImageUrl, and the username goes to a text view. Each setter stores its
 * string, raises its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings then applies only the views whose bit, or the full-refresh bit 0x4, is set. The
 * flow layout and send view are exposed as fields but never bound here.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class DialogBuyFlowerBindingImpl extends DialogBuyFlowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // stack and send carry ids but no expressions, so they are located by id into slots 3 and
        // 4. Slots 0 to 2 come from the bound views.
        sViewsWithIds.put(R.id.stack, 3);
        sViewsWithIds.put(R.id.send, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogBuyFlowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root layout, head image, username text, flow layout and send
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBuyFlowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            );
        // The three bound views stay private because only executeBindings writes to them. Their
        // lookup tags are cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 11 are the ones setHeadImage and setUsername notify. Any other id changes
        // nothing and returns false.
        if (4 == variableId) {
            setHeadImage((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadImage(@Nullable java.lang.String HeadImage) {
        this.mHeadImage = HeadImage;
        synchronized(this) {
            // Bit 0x1 marks the head image. It is raised before requestRebind so the scheduled
            // pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter called during binding is picked up
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headImage = mHeadImage;
        java.lang.String username = mUsername;

        if ((dirtyFlags & 0x5L) != 0) {
        }
        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.mboundView1, headImage);
        }
        // Mask 0x6 covers the username and a full refresh. Example: after setUsername alone,
        // dirtyFlags is 0x2. Since 0x2 & 0x5 is 0, the image is not reloaded, and since 0x2 & 0x6
        // is 2, only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, username);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headImage
        flag 1 (0x2L): username
        flag 2 (0x4L): null
    flag mapping end*/
}
