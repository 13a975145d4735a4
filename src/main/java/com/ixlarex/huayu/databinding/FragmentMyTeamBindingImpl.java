/*
 * Binds a MyTeamFragment.Model to the five text views of the team layout, and hands the back,
 * title, tab and vp2 views to the superclass. The constructor maps the root view tree into a
 * ten-slot array, casts each slot into a field, and calls invalidateAll so the first pass always
 * runs. setModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the lock, reads the model's fields once and writes the
 * formatted strings. Bit 0x1 (model set) and bit 0x2 (full invalidation) both trigger the same
 * text refresh.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class FragmentMyTeamBindingImpl extends FragmentMyTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 6 to 9. Slots 0 to 5 are
        // the root and the five bound text views, which mapBindings finds without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.vp2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Pending-change bits: 0x1 means a new model and 0x2 means everything is invalid. The all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count. Indexes 0 to 9 cover the root, five text views and four id views,
        // so a new id view needs both a larger count and a new table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are registered, which is why onFieldChange has nothing to
        // handle. The casts must follow the superclass parameter order (back, tab, title, vp2),
        // not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-time tag that was used to locate this view, so the view does not keep
        // it afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same root returns
        // this object.
        setRootTag(root);
        // Forces a first pass, so the texts are filled even if no model is ever set. With a null
        // model they show zero counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so all pending bits become just 0x2. That bit alone
                // still passes the 0x3 test in executeBindings.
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

    /**
     * Only variable id 7 is accepted, and it routes to setModel. Any other id leaves the binding
     * unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.my.ui.MyTeamFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlarex.huayu.my.ui.MyTeamFragment.Model Model) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 7 as setVariable, so listeners on this binding learn that the model
        // property changed.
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
            // Flags are read and zeroed together under the lock. A setModel that arrives during
            // the rest of the pass sets a fresh bit, which schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one reference even if setModel runs
        // meanwhile.
        com.ixlarex.huayu.my.ui.MyTeamFragment.Model model = mModel;
        java.lang.String modelUsername = null;
        int modelUserId = 0;
        int modelTotalNum = 0;
        int modelFirstLevelNum = 0;
        int modelSecondLevelNum = 0;
        java.lang.String userIdText = null;
        java.lang.String totalNumText = null;
        java.lang.String firstLevelNumText = null;
        java.lang.String secondLevelNumText = null;

        // The mask 0x3 accepts either a setModel (0x1) or an invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every number stays 0 and the username stays null. The id text
                // then becomes "ID：0" and the username view gets null text.
                if (model != null) {
                    modelSecondLevelNum = model.secondLevelNum;
                    modelUsername = model.username;
                    modelUserId = model.userId;
                    modelFirstLevelNum = model.firstLevelNum;
                    modelTotalNum = model.totalNum;
                }
                // Example: userId 1024 gives "ID：1024". totalNum 15 gives the total-count label,
                // then 15, then the unit suffix.
                userIdText = "ID：" + modelUserId;
                totalNumText = "总人数：" + modelTotalNum + "人";
                firstLevelNumText = "一级：" + modelFirstLevelNum + "人";
                secondLevelNumText = "二级：" + modelSecondLevelNum + "人";
        }
        // Uses the same mask as the computation above, so views are written only when the strings
        // were built and never with the leftover null defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, firstLevelNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, secondLevelNumText);
        }
    }
}
