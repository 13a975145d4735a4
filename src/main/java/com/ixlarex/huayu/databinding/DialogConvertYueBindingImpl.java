/*
 * Connects the convert dialog layout to a ConvertYueDialog, so that a click on the change view
 * calls the dialog's clickConvert. The click listener is attached only on a full refresh (bit
 * 0x2), which the constructor triggers through invalidateAll. The handler reads mDialog at click
 * time, so a dialog set after the first pass is still the one called. Until a dialog is set,
 * clicks do nothing.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class DialogConvertYueBindingImpl extends DialogConvertYueBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // flower_num and change_money are found by id into slots 2 and 3. They are exposed as
        // fields, but nothing is bound to them here.
        sViewsWithIds.put(R.id.flower_num, 2);
        sViewsWithIds.put(R.id.change_money, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public DialogConvertYueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root layout, the change view, the flower count view and the
        // change money view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConvertYueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.change.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first binding pass has a non-null
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is the one executeBindings checks before
                // attaching the click listener.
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
        // Id 2 is the one setDialog notifies. Other ids leave the binding unchanged and return
        // false.
        if (2 == variableId) {
            setDialog((com.ixlarex.huayu.dialog.ConvertYueDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.ixlarex.huayu.dialog.ConvertYueDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 is raised, but no step in executeBindings checks it, so the pass it requests
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags = 0;
        }
        com.ixlarex.huayu.dialog.ConvertYueDialog dialog = mDialog;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.change.setOnClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.ixlarex.huayu.dialog.ConvertYueDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // A null dialog means the click is ignored. sourceId is not examined, since the only
        // callback created here uses id 1.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.clickConvert();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
