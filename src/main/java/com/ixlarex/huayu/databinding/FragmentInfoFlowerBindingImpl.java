/*
 * Writes the model's flower and receive_flower counts as text into two views without ids, held in
 * slots 1 and 2. State changes follow a dirty-flag cycle: setModel sets bit 0x1, invalidateAll
 * sets 0x2, and both request a rebind. executeBindings then takes and clears the flags under the
 * lock before it updates the text. There are no click listeners, so either bit leads to the same
 * text update.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlarex.huayu.R;

public class FragmentInfoFlowerBindingImpl extends FragmentInfoFlowerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids fill slots 3 to 11 of the twelve-slot array; slots 0 to 2 are the root and
     * the two text views that show the counts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.duihuang, 6);
        sViewsWithIds.put(R.id.v2, 7);
        sViewsWithIds.put(R.id.question, 8);
        sViewsWithIds.put(R.id.tab, 9);
        sViewsWithIds.put(R.id.flush, 10);
        sViewsWithIds.put(R.id.vp2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentInfoFlowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order; duihuang, for
     * example, comes from slot 6 but is the second view argument.
     */
    private FragmentInfoFlowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills both counts, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation reruns the only block there
                // is.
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
        // Only id 7 is accepted, and its value must be a FlowerInfoFragment.Model or null,
        // otherwise the cast throws.
        boolean variableSet = true;
        // 7 is the id of the "model" variable
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.my.ui.FlowerInfoFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlarex.huayu.my.ui.FlowerInfoFragment.Model Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelFlower = 0;
        java.lang.String stringValueOfModelReceiveFlower = null;
        int modelReceiveFlower = 0;
        java.lang.String stringValueOfModelFlower = null;
        com.ixlarex.huayu.my.ui.FlowerInfoFragment.Model model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both ints at 0, so both views show "0"; with flower 5 and
                // receive_flower 2 they show "5" and "2".
                if (model != null) {
                    // read model.flower
                    modelFlower = model.getFlower();
                    // read model.receive_flower
                    modelReceiveFlower = model.getReceive_flower();
                }


                // read String.valueOf(model.flower)
                stringValueOfModelFlower = java.lang.String.valueOf(modelFlower);
                // read String.valueOf(model.receive_flower)
                stringValueOfModelReceiveFlower = java.lang.String.valueOf(modelReceiveFlower);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText runs whenever either flag was set, even if the numbers have not changed.
            this.mboundView1.setText(stringValueOfModelFlower);
            this.mboundView2.setText(stringValueOfModelReceiveFlower);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
