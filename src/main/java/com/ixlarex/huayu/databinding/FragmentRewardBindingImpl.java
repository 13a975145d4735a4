/*
 * Connects the reward screen's layout to a RewardFragment.Model. Two views found by id become the
 * superclass's tab and vp2, while two text views, mboundView1 and mboundView2, get click
 * callbacks. The constructor marks the listener flag dirty, and executeBindings later attaches
 * both callbacks. A click reaches _internalCallbackOnClick, which calls toSearch or add on the
 * model current at click time. Setting the model only raises a dirty bit and notifies property
 * observers, because no view content is read from it here.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class FragmentRewardBindingImpl extends FragmentRewardBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tab and vp2 take slots 3 and 4, and slots 0 to 2 hold the root LinearLayout and the two
        // clickable text views, so mapBindings needs 5 slots.
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.vp2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing inside the model is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback29) leads to toSearch and id 2 (mCallback30) to add in
        // _internalCallbackOnClick.
        mCallback29 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value, so the first pass attaches the
                // listeners whether or not a model exists.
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
        // Only id 7, the id setModel passes to notifyPropertyChanged, is handled; anything else
        // returns false.
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.reward.RewardFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlarex.huayu.reward.RewardFragment.Model Model) {
        this.mModel = Model;
        synchronized(this) {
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
            // The snapshot is taken and cleared under the lock, so bits raised during the pass
            // wait for the next one. A model change alone (0x1) runs this method without touching
            // any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlarex.huayu.reward.RewardFragment.Model model = mModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback29);
            // Both listeners are set only when 0x2 is in the snapshot, which happens after
            // invalidateAll.
            this.mboundView2.setOnClickListener(mCallback30);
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
                com.ixlarex.huayu.reward.RewardFragment.Model model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The model is captured in a local once, so the null test and the call use the
                // same object; a click before setModel, or after setModel(null), is ignored.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.ixlarex.huayu.reward.RewardFragment.Model model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.add();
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
