/*
 * Binds the server screen's layout to a ServerFragment.Model. Two text views show the model's
 * getQq and getWx values, and two LinearLayouts call toContractByQQ and toContractByWeixing when
 * tapped. executeBindings reads both strings whenever either dirty bit is set, so a new model
 * refreshes the text, but listeners are attached only after an invalidation. Nothing here listens
 * to the model itself, so changes inside it reach the screen only through another setModel or
 * invalidateAll.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class FragmentServerBindingImpl extends FragmentServerBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only back is found by id, in slot 5. Slots 0 to 4 are the root, the two clickable
        // LinearLayouts and the two text views, giving 6 slots.
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 2);
        // Id 1 (mCallback31) leads to toContractByQQ and id 2 (mCallback32) to toContractByWeixing
        // in _internalCallbackOnClick.
        mCallback31 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, but the text block's 0x3 mask still matches it, so an
                // invalidation also re-reads the strings.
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
        // Only id 7 is accepted; other ids return false, and a non-Model value makes the cast
        // throw ClassCastException.
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.my.ui.ServerFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlarex.huayu.my.ui.ServerFragment.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 triggers the text refresh in executeBindings without re-attaching listeners.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setModel arriving during the pass gets
            // its own later pass.
            mDirtyFlags = 0;
        }
        com.ixlarex.huayu.my.ui.ServerFragment.Model model = mModel;
        // Both strings start as null, so with no model the text views are given null.
        java.lang.String modelQq = null;
        java.lang.String modelWx = null;

        // 0x3 covers both flags. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so qq
        // and wx are read; after setModel alone they are 0x1, and 0x1 & 0x3 = 0x1, so they are
        // read again while the 0x2 listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.qq
                    modelQq = model.getQq();
                    // read model.wx
                    modelWx = model.getWx();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView3.setOnClickListener(mCallback32);
        }
        // This uses the same mask as the read above, so the views are written exactly when the
        // strings were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelWx);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.ixlarex.huayu.my.ui.ServerFragment.Model model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on one object; with no model
                // the tap does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toContractByQQ();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.ixlarex.huayu.my.ui.ServerFragment.Model model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toContractByWeixing();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
