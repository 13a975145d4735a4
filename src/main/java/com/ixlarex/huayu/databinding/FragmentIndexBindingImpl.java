/*
 * Copies an IndexFragment.Model into the fragment_index views and routes three clicks back to it.
 * Views are found once in the constructor through a slot array. After that, a state change only
 * sets a bit in a dirty-flag word and requests a rebind: 0x1 for a new model, 0x2 for a full
 * refresh. executeBindings later takes and clears those bits under the object lock and does only
 * the work they select. Click listeners are fixed objects with source ids 1, 2 and 3, which
 * _internalCallbackOnClick dispatches against the model current at click time.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.generated.callback.OnClickListener;

public class FragmentIndexBindingImpl extends FragmentIndexBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id get slots 6 to 10 of the eleven-slot array; slots 0 to 5 hold the
     * root and the views the bindings write to, which the constructor casts by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bubble2, 6);
        sViewsWithIds.put(R.id.bubble2_tv, 7);
        sViewsWithIds.put(R.id.bubble3_tv, 8);
        sViewsWithIds.put(R.id.bubble1, 9);
        sViewsWithIds.put(R.id.bubble1_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * These listeners are created once and reused on every pass; the number each is built with
     * selects its case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, so moving or retyping a view in
     * the layout would fail here with a ClassCastException.
     */
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.flower.setTag(null);
        this.headPic.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notice.setTag(null);
        this.over.setTag(null);
        this.raiders.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets both texts, the head image and all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x2 alone selects every block: each test in
                // executeBindings uses a mask that contains 0x2.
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
        // Example: setVariable(7, model) forwards to setModel and returns true; any other id
        // changes nothing and returns false, and an object of another type under id 7 fails the
        // cast.
        boolean variableSet = true;
        // 7 is the id of the "model" variable
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.index.IndexFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlarex.huayu.index.IndexFragment.Model Model) {
        this.mModel = Model;
        // Bit 0x1 selects only the text and image block, so a new model does not reattach the
        // listeners; they read mModel when clicked.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setModel arriving during this
        // pass sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLeafNum = null;
        java.lang.String modelYue = null;
        android.text.SpannableString flowerJavaLangStringModelLeafNumModelYue = null;
        android.text.SpannableString overModelLeafNumModelYue = null;
        com.ixlarex.huayu.index.IndexFragment.Model model = mModel;
        java.lang.String stringValueOfModelLeafNum = null;
        java.lang.String flowerJavaLangStringModelLeafNum = null;
        java.lang.String overModelYueJavaLangStringModelYue = null;
        java.lang.String overModelYueJavaLangStringModelYueVal = null;
        java.lang.String flowerJavaLangStringModelLeafNumVal = null;
        java.lang.String modelHeadPic = null;

        // Example: with leafNum "12", the flower text is the fixed prefix, then "12", then the
        // fixed suffix, and toColorTheme gets that whole string plus "12" alone; yue goes through
        // the same steps for the over text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three reads stay null, so String.valueOf and the
                // concatenations put the text "null" into both labels, and bindImageUrl receives a
                // null URL.
                if (model != null) {
                    // read model.leafNum
                    modelLeafNum = model.getLeafNum();
                    // read model.yue
                    modelYue = model.getYue();
                    // read model.headPic
                    modelHeadPic = model.getHeadPic();
                }


                // read String.valueOf(model.leafNum)
                stringValueOfModelLeafNum = java.lang.String.valueOf(modelLeafNum);
                // read ("花瓣:")+(model.leafNum)
                flowerJavaLangStringModelLeafNum = ("花瓣:")+(modelLeafNum);
                // read String.valueOf(model.yue)
                overModelYueJavaLangStringModelYue = java.lang.String.valueOf(modelYue);
                // read ("余额:")+(model.yue)
                overModelYueJavaLangStringModelYueVal = ("余额:")+(modelYue);
                // read ((("花瓣:")+(model.leafNum))+("朵"))
                flowerJavaLangStringModelLeafNumVal = (flowerJavaLangStringModelLeafNum)+("朵");

                // read com.ixlarex.huayu.utils.HuayuUtils.toColorTheme(((("花瓣:")+(model.leafNum))+("朵")),String.valueOf(model.leafNum))
                flowerJavaLangStringModelLeafNumModelYue = com.ixlarex.huayu.utils.HuayuUtils.toColorTheme(flowerJavaLangStringModelLeafNumVal, stringValueOfModelLeafNum
);
                // read ((("余额:")+(model.yue))+("元"))
                overModelYueJavaLangStringModelYueVal = (overModelYueJavaLangStringModelYueVal)+("元");

                // read com.ixlarex.huayu.utils.HuayuUtils.toColorTheme(((("余额:")+(model.yue))+("元")),String.valueOf(model.yue))
                overModelLeafNumModelYue = com.ixlarex.huayu.utils.HuayuUtils.toColorTheme(overModelYueJavaLangStringModelYueVal, overModelYueJavaLangStringModelYue
);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flower, flowerJavaLangStringModelLeafNumModelYue);
            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.headPic, modelHeadPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.over, overModelLeafNumModelYue);
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after later
        // full invalidations, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.headPic.setOnClickListener(mCallback25);
            this.notice.setOnClickListener(mCallback26);
            this.raiders.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.ixlarex.huayu.index.IndexFragment.Model model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once on entry; a null model makes every click do nothing, and a source
        // id outside 1 to 3 matches no case.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickHeadPic();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickNotice();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickStrategy();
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
