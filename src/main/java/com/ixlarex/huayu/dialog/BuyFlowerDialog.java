/*
 * Centered popup for sending a chosen number of flowers for the item with the given id: it shows
 * five fixed amounts plus a custom-entry field in a TagFlowLayout, remembers the tapped tag, and
 * on send posts id and num to /api/circle/share. The tag views are inflated once in onCreate and
 * kept in views, which the adapter, the send handler and selectBox all index by position, so that
 * list must stay in the order of datas. A status of 1 closes the popup and passes the sent count
 * to the optional callback.
 */
package com.ixlarex.huayu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.fun.Consumer1;
import com.ixlarex.huayu.common.utils.DisplayUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.DialogBuyFlowerBinding;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.drawable.DrawableCreator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class BuyFlowerDialog extends CenterPopupView {

    private String mId;
    Consumer1<Integer> callback;
    private String mHeadPic;
    /**
     * Index into datas of the last tapped tag; 0 matches the first tag being highlighted at
     * creation.
     */
    private Integer mSelectPositon = 0;
    private String username;
    private String headPic;

    public BuyFlowerDialog(@NonNull Context context, String id, Consumer1<Integer> callback) {
        super(context);
        mId = id;
        this.callback = callback;
    }

    /**
     * Leaves callback and username null, so a successful send only dismisses.
     */
    public BuyFlowerDialog(@NonNull Context context, String id, String headpic) {
        super(context);
        mId = id;
        mHeadPic = headpic;
    }

    public BuyFlowerDialog(Context context, String id, String headPic, String username, Consumer1<Integer> callback) {
        super(context);
        mId = id;
        this.callback = callback;
        this.username = username;
        this.headPic = headPic;
    }

    @Override
    public BasePopupView show() {
        return super.show();
    }

    private Drawable mSelectBg;
    private Drawable mUnselectBg;
    private DialogBuyFlowerBinding mBinding;

    @Override
    protected void onCreate() {
        super.onCreate();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        // headPic from the five-argument constructor wins over mHeadPic from the three-argument
        // one; with the first constructor both are null.
        mBinding.setHeadImage(headPic != null ? headPic : mHeadPic);
        mBinding.setUsername(username);

        // Both drawables share 5dp corners and one RGB value; the unselected one has alpha 00, so
        // it is transparent and only text colour plus fill change between states.
        mSelectBg = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dip2px(getContext(), 5))
                .setSolidColor(Color.parseColor("#FFFF8DA8"))
                .build();
        mUnselectBg = new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dip2px(getContext(), 5))
                .setSolidColor(Color.parseColor("#00FF8DA8"))
                .build();

        // The empty last entry marks the custom-amount slot: it becomes the entry-field layout
        // instead of a text tag, and as a datas value it yields an empty num when the field is
        // also empty.
        String[] ds = {"100", "200", "500", "1000", "2000", ""};
        List<String> datas = Arrays.asList(ds);
        views = new ArrayList<>();
        for (int position = 0; position < datas.size(); position++) {
            if (StringUtils.isEmpty(datas.get(position))) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.common_item_buy_flower_et, mBinding.stack, false);
                views.add(view);
            } else {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_item_buy_flower_tv, mBinding.stack, false);
                if (position == 0) {
                    tv.setBackground(mSelectBg);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv.setBackground(mUnselectBg);
                    tv.setTextColor(Color.parseColor("#000000"));

                }
                tv.setText(datas.get(position));
                views.add(tv);
            }
        }
        mBinding.stack.setAdapter(new TagAdapter(datas) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Returns the view built above instead of inflating a new one, so selectBox
                // styling and typed text stay on the same instances.
                return views.get(position);
            }
        });
        mBinding.stack.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtils.v("tagclick：" + position);
                // Tapping the entry field also arrives here with position 5, which unhighlights
                // every text tag.
                mSelectPositon = position;
                selectBox(position);
                return false;
            }
        });
        mBinding.send.setOnClickListener(v -> {
            String num;
            // Index 5 is taken to be the entry field, and text typed there overrides the tapped
            // tag. Example: tag 2 tapped with the field empty posts "500"; a field holding "30"
            // posts "30" whichever tag is highlighted.
            EditText et = (EditText) views.get(5);
            if (StringUtils.isEmpty(et.getText().toString())) {
                num = datas.get(mSelectPositon);
            } else {
                num = et.getText().toString();
            }
            // Reached when the field is empty and the last tap was on the entry slot, since
            // datas.get(5) is empty.
            if (StringUtils.isEmpty(num)) {
                TUtils.show("鲜花数量不能为空");
                return;
            }
            RxHttp.postForm(NetUtils.get("/api/circle/share"))
                    .add("id", mId)
                    .add("num", num)
                    .aszqsParse(CommonJsonBean.class)
                    .doOnSubscribe(other -> LoadUtils.showLoad("正在打赏..."))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // A status other than 1 neither closes nor reports; the loading indicator
                        // is hidden on every outcome.
                        if (bean.getStatus() == 1) {
                            TUtils.show(bean.getMsg());
                            dismiss();
                            if (callback != null) {
                                // num is the same string that was posted, so the callback sees the
                                // count the server received.
                                callback.accept(Integer.parseInt(num));
                            }
                        }
                        LoadUtils.hideLoad();
                    }, throwable -> {
                        LoadUtils.hideLoad();
                        TUtils.show("失败：" + throwable.getMessage());
                    });
        });
    }

    List<View> views;

    public void selectBox(int index) {
        // The bound stops one short of the child count so the last child, the entry field, keeps
        // its own look; this relies on the adapter having added all six views.
        for (int i = 0; i < mBinding.stack.getChildCount() - 1; i++) {
            TextView child = (TextView) views.get(i);
            if (i == index) {
                child.setBackground(mSelectBg);
                child.setTextColor(Color.parseColor("#ffffff"));
            } else {
                child.setBackground(mUnselectBg);
                child.setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_buy_flower;
    }

    /**
     * Lets a long-based listener stand in for a Consumer1<Integer>; accept unboxes the Integer and
     * widens it to long.
     */
    public interface OnFlowerListener extends Consumer1<Integer> {
        void onSendFlowerNum(long num);
        default void accept(Integer num) { onSendFlowerNum(num); }
    }
}
