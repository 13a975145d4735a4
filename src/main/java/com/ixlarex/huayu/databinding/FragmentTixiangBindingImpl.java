/*
 * Concrete binding for fragment_tixiang that locates its views and tracks rebind state, with no
 * variables or expressions to evaluate. A static table maps view ids to slots of an array filled
 * by mapBindings, and the constructor hands those slots to the superclass. A single dirty flag is
 * set by invalidateAll and cleared by executeBindings, both under the instance lock.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class FragmentTixiangBindingImpl extends FragmentTixiangBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and the ids take slots 1 to 18, which is why mapBindings
        // is asked for 19 slots; sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.box03, 3);
        sViewsWithIds.put(R.id.box20, 4);
        sViewsWithIds.put(R.id.box50, 5);
        sViewsWithIds.put(R.id.box100, 6);
        sViewsWithIds.put(R.id.box200, 7);
        sViewsWithIds.put(R.id.box500, 8);
        sViewsWithIds.put(R.id.wx_con, 9);
        sViewsWithIds.put(R.id.wx_icon, 10);
        sViewsWithIds.put(R.id.wx_tv, 11);
        sViewsWithIds.put(R.id.wx_box, 12);
        sViewsWithIds.put(R.id.alipay_con, 13);
        sViewsWithIds.put(R.id.alipay_icon, 14);
        sViewsWithIds.put(R.id.alipay_tv, 15);
        sViewsWithIds.put(R.id.alipay_box, 16);
        sViewsWithIds.put(R.id.money, 17);
        sViewsWithIds.put(R.id.to_tixian, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTixiangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTixiangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's alphabetical parameters, e.g. alipayBox is slot
        // 16 and back is slot 1; a wrong index gives a wrong view or a ClassCastException. The 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on the root so it can
        // be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so any invalidation sets the value 1; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock means an invalidation arriving after this point
            // stays set for the next pass; nothing follows because there are no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
