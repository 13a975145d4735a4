/*
 * Binds a profile screen layout to a MyFragment.Model. It copies the model's text and image fields
 * into views and routes seventeen click listeners back to model methods. Construction maps the
 * layout's views into an array of 26, clears their tags, creates the listeners and then marks
 * everything dirty. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock and refreshes only the parts they
 * cover, while clicks go through _internalCallbackOnClick, which uses whatever model is current at
 * click time.
 */
package com.ixlarex.huayu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;

public class FragmentMyBindingImpl extends FragmentMyBinding implements com.ixlarex.huayu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 23, 24 and 25 in the
        // bindings array, so the constructor can hand them to the base class fields red point, v1
        // and wx bind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.red_point, 23);
        sViewsWithIds.put(R.id.v1, 24);
        sViewsWithIds.put(R.id.wx_bind, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Index 3 is the only image view bound here: executeBindings loads the head picture into it
     * through DataBindingAdapter.bindImageUrl, and a tap reaches clickHeadPic.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener is created in the constructor with a source id, and that id selects the case
     * in _internalCallbackOnClick; for example mCallback23 carries id 16, is attached to
     * inviteFriend and ends in clickInviteFriends.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the view tree under root and returns an array of 26 views, placing tagged
     * views at their tag index and id-only views at the slots from sViewsWithIds.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false unconditionally.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[22]
            );
        // Each tag is cleared once mapBindings has used it to locate the view, so the views carry
        // no leftover binding tags.
        this.flush.setTag(null);
        this.inviteFriend.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.setting.setTag(null);
        this.tixiang.setTag(null);
        this.wxTv.setTag(null);
        // Stores this binding on the root view so later binding lookups for that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 16);
        mCallback11 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 12);
        mCallback16 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 17);
        mCallback9 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 14);
        mCallback8 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 15);
        mCallback18 = new com.ixlarex.huayu.generated.callback.OnClickListener(this, 11);
        // Called last, after every view and listener field is set, so the first bind never sees a
        // null listener; it also replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending model bit 0x1, but 0x2 still passes the 0x3
                // mask in executeBindings, so text is rebound as well as the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setModel or invalidateAll until executeBindings has taken and cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller learns the
        // layout has no such variable. A non-null object of another type under id 7 fails the cast
        // with ClassCastException, and null clears the model.
        if (7 == variableId) {
            setModel((com.ixlarex.huayu.my.MyFragment.Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlarex.huayu.my.MyFragment.Model Model) {
        // The field is written before the dirty bit is set, so the pass that consumes the bit
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 covers only model-derived views; listeners (bit 0x2) are left alone because
            // they read mModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable accepts, then asks the
        // base class to schedule executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step; a setModel arriving during this pass sets
        // its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that the whole pass uses one object even if setModel runs on
        // another thread.
        com.ixlarex.huayu.my.MyFragment.Model model = mModel;
        java.lang.String modelAlipay_account = null;
        java.lang.String flowerNum = null;
        boolean modelWechatBoolean0 = false;
        java.lang.String modelUserId = null;
        java.lang.String profit = null;
        int modelWechat = 0;
        java.lang.String modelHeadPic = null;
        java.lang.String flowerNumJavaLangStringTogether = null;
        java.lang.String userJavaLangString0 = null;
        java.lang.String modelLeafNum = null;
        java.lang.String modelYue = null;
        boolean utilsIsEmptyModelAlipay_account = false;
        java.lang.String wxTvAndroidStringWxText = null;
        java.lang.String modelUsername = null;
        java.lang.String alipayTxtAndroidStringAlipayText = null;

        // Mask 0x3 is true for a model change (0x1) or a full invalidate (0x2). For example, after
        // setModel alone the flags are 0x1, so this block and the text block run but the listener
        // block does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: the id line becomes "ID:null",
                // the flower count becomes "null" plus the suffix, and wechat 0 selects the first
                // literal for the wechat text.
                if (model != null) {
                    // read model.alipay_account
                    modelAlipay_account = model.getAlipay_account();
                    // read model.flowerNum
                    flowerNum = model.flowerNum;
                    // read model.wechat
                    modelWechat = model.getWechat();
                    // read model.userId
                    modelUserId = model.userId;
                    // read model.headPic
                    modelHeadPic = model.headPic;
                    // read model.username
                    modelUsername = model.username;
                    // read model.leafNum
                    modelLeafNum = model.leafNum;
                    // read model.profit
                    profit = model.profit;
                    // read model.yue
                    modelYue = model.yue;
                }


                // read model.wechat == 0
                modelWechatBoolean0 = (modelWechat) == (0);
                // read "ID:" + model.userId
                userJavaLangString0 = "ID:" + modelUserId;
                // read utils.StringUtils.isEmpty(model.alipay_account)
                utilsIsEmptyModelAlipay_account = com.ixlarex.huayu.common.utils.StringUtils.isEmpty(modelAlipay_account);
                // read model.flowerNum + "朵"
                flowerNumJavaLangStringTogether = flowerNum + "朵";
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWechatBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsIsEmptyModelAlipay_account) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.wechat == 0) ? "未绑定" : "已绑定"
                wxTvAndroidStringWxText = ((modelWechatBoolean0) ? ("未绑定") : ("已绑定"));
                // read (utils.StringUtils.isEmpty(model.alipay_account)) ? "未绑定" : "已绑定"
                alipayTxtAndroidStringAlipayText = ((utilsIsEmptyModelAlipay_account) ? ("未绑定") : ("已绑定"));
        }
        // Only bit 0x2 reattaches listeners, which happens after construction or invalidateAll;
        // the listener objects never change, so a new model needs no reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.inviteFriend.setOnClickListener(mCallback23);
            this.mboundView10.setOnClickListener(mCallback15);
            this.mboundView11.setOnClickListener(mCallback16);
            this.mboundView12.setOnClickListener(mCallback17);
            this.mboundView13.setOnClickListener(mCallback18);
            this.mboundView14.setOnClickListener(mCallback19);
            this.mboundView16.setOnClickListener(mCallback20);
            this.mboundView17.setOnClickListener(mCallback21);
            this.mboundView18.setOnClickListener(mCallback22);
            this.mboundView20.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback14);
            this.message.setOnClickListener(mCallback8);
            this.setting.setOnClickListener(mCallback9);
            this.tixiang.setOnClickListener(mCallback12);
        }
        // Views such as 11, 13 and 16 get only click listeners and are not touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelLeafNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, profit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, flowerNumJavaLangStringTogether);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, alipayTxtAndroidStringAlipayText);
            com.ixlarex.huayu.common.utils.DataBindingAdapter.bindImageUrl(this.mboundView3, modelHeadPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userJavaLangString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelYue);
            // wxTv shows the first literal when wechat is 0 and the second otherwise; alipay text
            // at 306 follows the same choice on whether the account string is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wxTv, wxTvAndroidStringWxText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixlarex.huayu.my.MyFragment.Model model = mModel;



        // Each source id comes from one listener; a null model makes every case a no-op, so taps
        // before setModel are ignored.
        switch(sourceId) {
            // Id 1 comes from mCallback8 on message.
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickMessage();
                }
                break;
            }
            // Id 10 comes from mCallback17 on view 12; id 11 from view 13 reaches the same method.
            case 10: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickToFenghong();
                }
                break;
            }
            case 16: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickInviteFriends();
                }
                break;
            }
            // Id 13 comes from mCallback20 on view 16.
            case 13: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickMyTeam();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickHeadPic();
                }
                break;
            }
            // Id 9 comes from mCallback16 on view 11; id 8 from view 10 calls the same method.
            case 9: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickToLeaf();
                }
                break;
            }
            // Id 6 comes from mCallback13 on view 8; id 7 from view 9 calls the same method.
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickToYue();
                }
                break;
            }
            // Id 4 comes from mCallback11 on view 6.
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickBuyFlower();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickSetting();
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickToYue();
                }
                break;
            }
            // Id 14 comes from mCallback21 on view 17.
            case 14: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickRelease();
                }
                break;
            }
            // Id 17 comes from mCallback24 on view 20, beside the alipay text in view 21.
            case 17: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickAlipay();
                }
                break;
            }
            case 8: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickToLeaf();
                }
                break;
            }
            // Id 5 comes from mCallback12 on tixiang.
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickWithdraw();
                }
                break;
            }
            // Id 12 comes from mCallback19 on view 14, the row that also holds the flower count.
            case 12: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickToFlower();
                }
                break;
            }
            // Id 15 comes from mCallback22 on view 18.
            case 15: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickServer();
                }
                break;
            }
            case 11: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickToFenghong();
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
        flag 2 (0x4L): utils.StringUtils.isEmpty(model.alipay_account) is false
        flag 3 (0x8L): utils.StringUtils.isEmpty(model.alipay_account) is true
        flag 4 (0x10L): model.wechat != 0
        flag 5 (0x20L): model.wechat == 0
    flag mapping end*/
}
