/*
 * Binds one sorted-list row: a SortModel's head picture, sex icon and username, plus a coloured
 * count text built from the model's num and a suffix string. The model and suffix setters store
 * the value, raise a bit in mDirtyFlags, notify the property id and request a rebind.
 * executeBindings later snapshots those bits and updates only the views whose inputs changed. The
 * adapter and flower-count text setters only store their fields and schedule nothing. Bit 0x4
 * means a full refresh and is part of every mask, so the constructor's invalidateAll fills every
 * view on the first pass.
 */
package com.ixlarex.huayu.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.utils.DataBindingAdapter;
import com.ixlarex.huayu.sort.pojo.SortModel;
import com.ixlarex.huayu.sort.ui.SortChildFragment;
import com.ixlarex.huayu.utils.HuayuUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterItemSortListBindingImpl extends AdapterItemSortListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sort_image has an id but no expression, so it is located by id into slot 5. mapBindings
        // fills slots 0 to 4 from the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_image, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public AdapterItemSortListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns six entries, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterItemSortListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags on the bound views once they have been located. setRootTag then records
        // this binding on the root view.
        this.headPic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh covers every variable and the
                // single 0x4 bit is enough to pass both masks in executeBindings.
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
        // These ids match the ones each setter passes to notifyPropertyChanged (9 for the model,
        // 10 for the suffix). Any other id changes nothing and returns false.
        if (9 == variableId) {
            setSortModel((SortModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SortChildFragment.SortChildAdapter) variable);
        }
        else if (3 == variableId) {
            setFlowerNumText((SpannableString) variable);
        }
        else if (10 == variableId) {
            setSubfix((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortModel(@Nullable SortModel SortModel) {
        this.mSortModel = SortModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SortChildFragment.SortChildAdapter Adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setFlowerNumText(@Nullable SpannableString FlowerNumText) {
        this.mFlowerNumText = FlowerNumText;
    }
    @Override
    public void setSubfix(@Nullable String Subfix) {
        this.mSubfix = Subfix;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // raises fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortModel sortModel = mSortModel;
        String subfix = mSubfix;
        String sortModelHeadPic = null;
        String sortModelUsername = null;
        int sortModelSex = 0;
        String sortModelNum = null;
        String stringValueOfSortModelNum = null;
        SpannableString huayuUtilsToColorTheme2StringValueOfSortModelNumStringValueOfSortModelNumSubfix = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only the model or a full refresh (mask 0x5) needs the picture, username and sex.
            // With only the suffix dirty (0x2), this block is skipped and those views keep their
            // values.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (sortModel != null) {
                        // read sortModel.headPic
                        sortModelHeadPic = sortModel.getHeadPic();
                        // read sortModel.username
                        sortModelUsername = sortModel.getUsername();
                        // read sortModel.sex
                        sortModelSex = sortModel.getSex();
                    }
            }

                // num is read whenever the outer mask passes, because the coloured text depends on
                // both num and subfix. A null model leaves num null and sex at 0.
                if (sortModel != null) {
                    // read sortModel.num
                    sortModelNum = sortModel.getNum();
                }


                // read String.valueOf(sortModel.num)
                stringValueOfSortModelNum = String.valueOf(sortModelNum);


                // read HuayuUtils.toColorTheme2(String.valueOf(sortModel.num), String.valueOf(sortModel.num), subfix)
                huayuUtilsToColorTheme2StringValueOfSortModelNumStringValueOfSortModelNumSubfix = HuayuUtils.toColorTheme2(stringValueOfSortModelNum, stringValueOfSortModelNum, subfix);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            DataBindingAdapter.bindImageUrl(this.headPic, sortModelHeadPic);
            // Sets the sex icon through the adapter's static setSex with the int read above, which
            // is 0 when no model is bound.
            SortChildFragment.SortChildAdapter.setSex(this.mboundView3, sortModelSex);
            TextViewBindingAdapter.setText(this.username, sortModelUsername);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setSubfix alone gives dirtyFlags 0x2. That fails 0x5 but passes 0x7, so
            // only this count text is rebuilt.
            TextViewBindingAdapter.setText(this.mboundView4, huayuUtilsToColorTheme2StringValueOfSortModelNumStringValueOfSortModelNumSubfix);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x4
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortModel
        flag 1 (0x2L): subfix
        flag 2 (0x4L): null
    flag mapping end*/
}
