/*
 * Shows a cash-out screen where the user picks one of two payment-channel rows and one of six
 * amount boxes, then posts that choice to /api/user/add_cash. onFirstLoad builds four shared
 * drawables, wires the click handlers and makes an initial amount selection. Every amount handler
 * stores the tapped box in selectVp and its amount string in money, then calls selectBox to
 * repaint all boxes and the amount label. The submit handler reads wxIsChecked and money when it
 * is tapped, so the request carries whatever the user last picked.
 */
package com.ixlarex.huayu.my.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.DisplayUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentTixiangBinding;
import com.ixlarex.huayu.utils.Config;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;
import com.noober.background.drawable.DrawableCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class TixiangFragment extends AutoBackFragment<FragmentTixiangBinding> {
    private Drawable mConSelect;
    private Drawable mConUnSelect;
    private Drawable mSelect;
    private Drawable mUnSelect;
    /**
     * Currently highlighted amount box; selectBox dereferences it, so it must be set before every
     * call.
     */
    ViewGroup selectVp;
    /**
     * True means the first channel row (type 1 in the request), false the second (type 2); it
     * starts true, so without a tap the request sends type 1.
     */
    boolean wxIsChecked=true;
    /**
     * Amount sent as the money form field; kept as a string and parsed only for the label in
     * selectBox.
     */
    String money="0.3";
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        // The two con drawables outline the channel rows (1 dp stroke, 25 dp corners), while
        // mSelect and mUnSelect fill the amount boxes (5 dp corners); all four must exist before
        // the first selectBox call below.
        mConSelect = new DrawableCreator.Builder().setStrokeWidth(DisplayUtils.dip2px(getContext(), 1))
                .setCornersRadius(DisplayUtils.dip2px(getContext(), 25))
                .setStrokeColor(Color.parseColor("#FF8DA8"))
                .build();
        mConUnSelect = new DrawableCreator.Builder().setStrokeWidth(DisplayUtils.dip2px(getContext(), 1))
                .setCornersRadius(DisplayUtils.dip2px(getContext(), 25))
                .setStrokeColor(Color.parseColor("#E0E0E0"))
                .build();
        mSelect = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dip2px(getContext(), 5))
                .setSolidColor(Color.parseColor("#FF8DA8")).build();
        mUnSelect = new DrawableCreator.Builder().setCornersRadius(DisplayUtils.dip2px(getContext(), 5))
                .setSolidColor(Color.parseColor("#E0E0E0")).build();
        getDB().wxCon.setOnClickListener(v->{
            // Acts only when switching rows, so tapping the already selected row changes nothing;
            // otherwise both rows are repainted so only one looks selected.
            if(!wxIsChecked){
                wxIsChecked=!wxIsChecked;
                getDB().wxCon.setBackground(mConSelect);
                getDB().alipayCon.setBackground(mConUnSelect);
                getDB().wxIcon.setImageResource(R.mipmap.common_wx_select);
                getDB().wxTv.setTextColor(Color.parseColor("#ff8da8"));
                getDB().alipayIcon.setImageResource(R.mipmap.common_alipay_unselect);
                getDB().alipayTv.setTextColor(Color.parseColor("#E0E0E0"));
                getDB().wxBox.setImageResource(R.drawable.common_check_select);
                getDB().alipayBox.setImageResource(R.drawable.common_check_unselect);
            }
        });
        // Mirror of the handler above for the second row; flipping wxIsChecked to false makes the
        // request send type 2.
        getDB().alipayCon.setOnClickListener(v->{
            if(wxIsChecked){
                wxIsChecked=!wxIsChecked;
                getDB().alipayCon.setBackground(mConSelect);
                getDB().wxCon.setBackground(mConUnSelect);
                getDB().alipayIcon.setImageResource(R.mipmap.common_alipay_select);
                getDB().alipayTv.setTextColor(Color.parseColor("#ff8da8"));
                getDB().wxIcon.setImageResource(R.mipmap.common_wx_unselect);
                getDB().wxTv.setTextColor(Color.parseColor("#E0E0E0"));
                getDB().alipayBox.setImageResource(R.drawable.common_check_select);
                getDB().wxBox.setImageResource(R.drawable.common_check_unselect);
            }
        });
        // The clicked view is cast to ViewGroup because selectBox reads its first two children as
        // TextViews.
        getDB().box03.setOnClickListener(v->{
            selectVp= (ViewGroup) v;
            money="0.3";
            selectBox();
        });
        // A nonzero money_cash from Config hides the 0.3 box and preselects 20; otherwise the 0.3
        // box is shown and preselected. This only paints, so it can run before the remaining box
        // listeners are set.
        if (Config.get().getMoney_cash()!=0){
            getDB().box03.setVisibility(View.GONE);
            money="20";
            selectVp=getDB().box20;
            selectBox();
        }else {
            getDB().box03.setVisibility(View.VISIBLE);
            money="0.3";
            selectVp=getDB().box03;
            selectBox();
        }
        getDB().box20.setOnClickListener(v->{
            selectVp= (ViewGroup) v;
            money="20";
            selectBox();
        });
        getDB().box50.setOnClickListener(v->{
            selectVp= (ViewGroup) v;
            money="50";
            selectBox();
        });
        getDB().box100.setOnClickListener(v->{
            selectVp= (ViewGroup) v;
            money="100";
            selectBox();
        });
        getDB().box200.setOnClickListener(v->{
            selectVp= (ViewGroup) v;
            money="200";
            selectBox();
        });
        getDB().box500.setOnClickListener(v->{
            selectVp= (ViewGroup) v;
            money="500";
            selectBox();
        });
        getDB().toTixian.setOnClickListener(v->{
            // Maps the channel flag to the request code: 1 for the first row, 2 for the second.
            int type=wxIsChecked?1:2;
            RxHttp.postForm(NetUtils.get("/api/user/add_cash"))
                    .add("money",money)
                    .add("type",type)
                    .aszqsParse(CommonJsonBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(o->{
                        // The loader shown here is hidden in both onNext and onError, so it clears
                        // whether the call succeeds, returns another status or fails.
                        LoadUtils.showLoad("正在提现...");
                    })
                    .subscribe(new DefaultObserver<CommonJsonBean>() {
                        @Override
                        public void onNext(CommonJsonBean bean) {
                            // Only status 1 counts as success; the config is then requested again
                            // and the screen switches to the same state as a nonzero money_cash:
                            // 0.3 box hidden and 20 preselected. Any other status only closes the
                            // loader, without showing the message.
                            if (bean.getStatus()==1){
                                TUtils.show(bean.getMsg());
                                Config.requestConfig();
                                getDB().box03.setVisibility(View.GONE);
                                money="20";
                                selectVp=getDB().box20;
                                selectBox();
                            }
                            LoadUtils.hideLoad();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(e.getMessage());
                            LoadUtils.hideLoad();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }
    /**
     * Resets all six boxes to the grey fill with black text, then paints selectVp pink with white
     * text, so the result never depends on the previous selection. Each box must hold TextViews as
     * children 0 and 1 or the casts throw.
     */
    public void selectBox(){
        getDB().box03.setBackground(mUnSelect);
        ((TextView)getDB().box03.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView)getDB().box03.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
        getDB().box20.setBackground(mUnSelect);
        ((TextView)getDB().box20.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView)getDB().box20.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
        getDB().box50.setBackground(mUnSelect);
        ((TextView)getDB().box50.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView)getDB().box50.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
        getDB().box200.setBackground(mUnSelect);
        ((TextView)getDB().box200.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView)getDB().box200.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
        getDB().box500.setBackground(mUnSelect);
        ((TextView)getDB().box500.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView)getDB().box500.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
        getDB().box100.setBackground(mUnSelect);
        ((TextView)getDB().box100.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView)getDB().box100.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
        selectVp.setBackground(mSelect);
        ((TextView)selectVp.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView)selectVp.getChildAt(1)).setTextColor(Color.parseColor("#ffffff"));
        // The label shows 0.3 unchanged and any other amount multiplied by 0.97, e.g. 50 shows ¥
        // 48.5 and 100 shows ¥ 97.0.
        if ("0.3".equals(money)){
            getDB().money.setText("¥ "+money);
        }else {
            getDB().money.setText("¥ "+Float.valueOf(money)*0.97);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tixiang;
    }
}
