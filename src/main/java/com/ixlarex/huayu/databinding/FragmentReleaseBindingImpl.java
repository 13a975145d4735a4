/*
 * Connects the release screen's layout to a ReleaseFragment.Model. The constructor hands the found
 * views to the superclass, builds three click callbacks and marks the listener flag dirty.
 * executeBindings later consumes the dirty bits under the object lock and attaches the callbacks
 * to addImage, release and selectType. A click returns through _internalCallbackOnClick, whose
 * source id picks clickRelease, clickAdd or clickSelectType on the model set at that moment.
 * Setting the model only raises a dirty bit, since no view content here is read from it.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class FragmentReleaseBindingImpl extends FragmentReleaseBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids take fixed slots 4 to 9 of the bindings array, and slots 0 to 3 hold views
        // the layout binds directly, so mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.image_con, 7);
        sViewsWithIds.put(R.id.stack, 8);
        sViewsWithIds.put(R.id.type, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Views captured from bound slots have their tags cleared, and setRootTag ties the root
        // view to this binding.
        this.addImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.release.setTag(null);
        this.selectType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 2);
        // Field names and source ids differ: mCallback5 carries id 1, mCallback6 id 2 and
        // mCallback7 id 3, matching the switch cases in _internalCallbackOnClick.
        mCallback7 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting flags with 0x2, so the first pass attaches the
        // listeners even if no model is ever set.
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
        // Only id 7 is handled, the same id setModel announces; other ids return false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.reward.ui.ReleaseFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlarex.huayu.reward.ui.ReleaseFragment.Model Model) {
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
            // Flags are copied and cleared in one locked step, so bits raised during the pass
            // trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlarex.huayu.reward.ui.ReleaseFragment.Model model = mModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // After construction the flags are 0x2, so 0x2 & 0x2 is nonzero and all three
            // listeners are set; a later setModel leaves only 0x1, and this block is skipped.
            this.addImage.setOnClickListener(mCallback6);
            this.release.setOnClickListener(mCallback5);
            this.selectType.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixlarex.huayu.reward.ui.ReleaseFragment.Model model = mModel;



                // mModel is read once into a local so the null test and the call see the same
                // object; with no model the click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickRelease();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixlarex.huayu.reward.ui.ReleaseFragment.Model model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickAdd();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixlarex.huayu.reward.ui.ReleaseFragment.Model model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickSelectType();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
