/*
 * Builds a flower-package recharge screen: on first load it posts to the goods endpoint, fills a
 * tag flow layout with one pre-inflated box per returned package, and lets the user pick a package
 * and one of three payment options. The pre-inflated `views` list and the `models` list share
 * indices, so the adapter, `selectBox` and the recharge button all look up the same box by
 * position. Payment choice lives in the two booleans `wxIsChecked` and `isSelectHand`, which the
 * three option listeners flip and the recharge button reads. Depending on that state, the button
 * either opens a follow-up fragment or creates an order and hands it to the WeChat or Alipay flow.
 */
package com.ixlarex.huayu.my.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.AUtils;
import com.ixlarex.huayu.common.utils.DisplayUtils;
import com.ixlarex.huayu.common.utils.FastJsonUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.common.utils.ViewUtils;
import com.ixlarex.huayu.databinding.FragmentRechargeBinding;
import com.ixlarex.huayu.dialog.QuestionDialog;
import com.ixlarex.huayu.reward.pojo.buyflower.JsonRootBean;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.alipay.AliPayUtil;
import com.ixlarex.huayu.utils.alipay.PayStateCallback;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;
import com.lxj.xpopup.XPopup;
import com.noober.background.drawable.DrawableCreator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.parse.AbstractParser;

public class RechargeFragment extends AutoBackFragment<FragmentRechargeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    /**
     * Packages from the goods response; index i matches `views` index i and the tag-layout
     * position.
     */
    private List<Model> models;
    /**
     * Boxes inflated once per package so the adapter returns the same instances and `selectBox`
     * can recolour them later.
     */
    private List<View> views;
    /**
     * Filled rounded background (5dp corners) for the chosen package box; `mUnselectBg` is the
     * grey counterpart.
     */
    private Drawable mSelectBg;
    private Drawable mUnselectBg;
    /**
     * Outlined 25dp-corner backgrounds for the payment option rows; `mConSelect` uses the pink
     * stroke and `mConUnSelect` the grey one.
     */
    private Drawable mConSelect;
    private Drawable mConUnSelect;
    String money;
    /**
     * Package box whose tag (the package id) is sent when buying; stays null until the adapter
     * builds position 0 or a box is tapped, which lets the recharge button detect that nothing has
     * loaded.
     */
    View selectView;
    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        getDB().question.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .atView(v)
                    .asCustom(new QuestionDialog(getContext(), "每周，每组鲜花最多购买三笔。"))
                    .show();
        });
        mSelectBg=new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dip2px(getContext(),5))
                .setSolidColor(Color.parseColor("#FFFF8DA8"))
                .build();
        mUnselectBg=new DrawableCreator.Builder()
                .setCornersRadius(DisplayUtils.dip2px(getContext(),5))
                .setSolidColor(Color.parseColor("#FFE6E6E6"))
                .build();
        mConSelect=new DrawableCreator.Builder()
                .setStrokeWidth(DisplayUtils.dip2px(getContext(),1))
                .setCornersRadius(DisplayUtils.dip2px(getContext(),25))
                .setStrokeColor(Color.parseColor("#FF8DA8"))
                .build();
        mConUnSelect=new DrawableCreator.Builder()
                .setStrokeWidth(DisplayUtils.dip2px(getContext(),1))
                .setCornersRadius(DisplayUtils.dip2px(getContext(),25))
                .setStrokeColor(Color.parseColor("#E0E0E0"))
                .build();
        // The response body is parsed directly into `JsonRootBean` with a custom parser, and
        // results are delivered on the main thread because `onNext` touches views.
        RxHttp.postForm(NetUtils.get("/api/publish/goods"))
                .asParser(new AbstractParser<JsonRootBean>() {
                    @Override
                    public JsonRootBean onParse(Response response) throws IOException {
                        return FastJsonUtils.getJsonToBean(response.body().string(),JsonRootBean.class);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(other-> LoadUtils.showLoad("正在加载..."))
                .subscribe(new DefaultObserver<JsonRootBean>() {
                    @Override
                    public void onNext(JsonRootBean bean) {
                        LoadUtils.hideLoad();
                        LogUtils.v(FastJsonUtils.getBeanToJson(bean));
                        // The first package is the default choice, so its price is captured up
                        // front.
                        models=bean.getData();
                        money=models.get(0).getMoney()+"";
                        views=new ArrayList<>();
                        for (int i = 0; i < models.size(); i++) {
                            LogUtils.v(i+"");
                            // Inflated with the tag layout as parent but not attached (`false`);
                            // the tag adapter attaches the view returned from `getView`.
                            ViewGroup view= (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.common_recharge_box,getDB().stack,false);
                            views.add(view);
                        }
                        // Each box is a ViewGroup whose child 0 shows the flower count plus "朵"
                        // and child 1 shows the bonus petals; position 0 is drawn selected with
                        // white text, all others unselected with black text.
                        getDB().stack.setAdapter(new TagAdapter(models) {
                            @Override
                            public View getView(FlowLayout parent, int position, Object o) {
                                ViewGroup view=(ViewGroup) views.get(position);
                                // The id is boxed to an Integer here; the recharge button later
                                // casts it back with `(Integer)` and also sends it as the `id`
                                // form field.
                                view.setTag(models.get(position).getId());

                                if (position==0){
                                    // Makes position 0 the initial purchase target so the recharge
                                    // button works without a tap.
                                    selectView=view;
                                    money=models.get(0).getMoney()+"";
                                    view.setBackground(mSelectBg);
                                    ((TextView)view.getChildAt(0)).setText(models.get(position).getFlower()+"朵");
                                    ((TextView)view.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                                    ((TextView)view.getChildAt(1)).setText("赠送"+ models.get(position).getPetal()+"花瓣");
                                    ((TextView)view.getChildAt(1)).setTextColor(Color.parseColor("#ffffff"));
                                }else{
                                    view.setBackground(mUnselectBg);
                                    ((TextView)view.getChildAt(0)).setText(models.get(position).getFlower()+"朵");
                                    ((TextView)view.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                                    ((TextView)view.getChildAt(1)).setText("赠送"+ models.get(position).getPetal()+"花瓣");
                                    ((TextView)view.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
                                }
                                return view;
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator must be hidden here as well, otherwise it would
                        // stay on screen after a failed request.
                        LogUtils.e("错误:"+e.getMessage());
                        LoadUtils.hideLoad();
                        TUtils.show("失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Set up right away, independent of the goods request; it relies on `views` already being
        // filled when a tag is tapped.
        getDB().stack.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                selectBox(position);
                selectView=views.get(position);
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        // Third option: sets `isSelectHand` but leaves `wxIsChecked` as it was, which is harmless
        // because the recharge button tests `isSelectHand` first. All other rows are drawn
        // unselected and only this row is highlighted.
        getDB().toAlipayCon.setOnClickListener(v -> {
            isSelectHand=true;
            getDB().wxCon.setBackground(mConUnSelect);
            getDB().alipayCon.setBackground(mConUnSelect);

            getDB().wxIcon.setImageResource(R.mipmap.common_wx_unselect);
            getDB().wxTv.setTextColor(Color.parseColor("#E0E0E0"));
            getDB().alipayIcon.setImageResource(R.mipmap.common_alipay_unselect);
            getDB().alipayTv.setTextColor(Color.parseColor("#E0E0E0"));

            getDB().wxBox.setImageResource(R.drawable.common_check_unselect);
            getDB().alipayBox.setImageResource(R.drawable.common_check_unselect);

            getDB().toAlipayIcon.setImageResource(R.mipmap.common_alipay_select);
            getDB().toAlipayBox.setImageResource(R.drawable.common_check_select);
            getDB().toAlipayCon.setBackground(mConSelect);
            getDB().toAlipayTv.setTextColor(Color.parseColor("#ff8da8"));
        });

        getDB().wxCon.setOnClickListener(v -> {
            // No-op when WeChat is already the active choice; it redraws only when coming from
            // Alipay (`wxIsChecked` false) or from the third option (`isSelectHand` true).
            if (wxIsChecked&&!isSelectHand){
                // 不动
            }else{
                // Clearing `isSelectHand` is required, otherwise the recharge button would still
                // take the third-option branch.
                isSelectHand=false;
                wxIsChecked=true;
                getDB().wxCon.setBackground(mConSelect);
                getDB().alipayCon.setBackground(mConUnSelect);

                getDB().wxIcon.setImageResource(R.mipmap.common_wx_select);
                getDB().wxTv.setTextColor(Color.parseColor("#ff8da8"));
                getDB().alipayIcon.setImageResource(R.mipmap.common_alipay_unselect);
                getDB().alipayTv.setTextColor(Color.parseColor("#E0E0E0"));

                getDB().wxBox.setImageResource(R.drawable.common_check_select);
                getDB().alipayBox.setImageResource(R.drawable.common_check_unselect);

                getDB().toAlipayIcon.setImageResource(R.mipmap.common_alipay_unselect);
                getDB().toAlipayBox.setImageResource(R.drawable.common_check_unselect);
                getDB().toAlipayCon.setBackground(mConUnSelect);
                getDB().toAlipayTv.setTextColor(Color.parseColor("#E0E0E0"));
            }
        });

        getDB().alipayCon.setOnClickListener(v -> {
            // Acts only when Alipay is not already active. Alipay is represented by both flags
            // being false, e.g. after tapping WeChat (true,false) then here (false,false); a
            // second tap leaves (false,false) and does nothing.
            if (wxIsChecked||isSelectHand){
                isSelectHand=false;
                wxIsChecked=false;

                getDB().alipayCon.setBackground(mConSelect);
                getDB().wxCon.setBackground(mConUnSelect);

                getDB().alipayIcon.setImageResource(R.mipmap.common_alipay_select);
                getDB().alipayTv.setTextColor(Color.parseColor("#ff8da8"));
                getDB().wxIcon.setImageResource(R.mipmap.common_wx_unselect);
                getDB().wxTv.setTextColor(Color.parseColor("#E0E0E0"));

                getDB().alipayBox.setImageResource(R.drawable.common_check_select);
                getDB().wxBox.setImageResource(R.drawable.common_check_unselect);

                // The third option's row must be reset too, since Alipay can be chosen while that
                // option was highlighted.
                getDB().toAlipayIcon.setImageResource(R.mipmap.common_alipay_unselect);
                getDB().toAlipayBox.setImageResource(R.drawable.common_check_unselect);
                getDB().toAlipayCon.setBackground(mConUnSelect);
                getDB().toAlipayTv.setTextColor(Color.parseColor("#E0E0E0"));
            }


        });

        // The branch is picked from the two flags in this order: `isSelectHand` opens the
        // follow-up screen, `wxIsChecked` buys with pay_type 1, and otherwise the purchase uses
        // pay_type 2 followed by Alipay.
        getDB().recharge.setOnClickListener(v -> {
            if (selectView == null) {
                return; // 套餐没有加载出来
            }
            if (isSelectHand){
                // The target fragment is passed through the static `JumpActivity.JUMP_FRAGMENT`
                // field before navigating, so it must be set before `toPath` starts that activity.
                JumpActivity.JUMP_FRAGMENT=new HeadRechargeFragment((Integer) selectView.getTag());
                AUtils.toPath("/app/JumpActivity");
            }else if (wxIsChecked){
                // `ZqsDefaultParse<String>` turns the buy response into a single string, which
                // this branch forwards unchanged as the `order` extra of the WeChat pay activity.
                RxHttp.postForm(NetUtils.get("/api/publish/buy"))
                        .add("id",selectView.getTag())
                        .add("pay_type",1)
                        .asParser(new ZqsDefaultParse<String>(String.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(o->{
                            LoadUtils.showLoad("请求订单...");
                        })
                        .subscribe(order -> {
                            LoadUtils.hideLoad();
                            ARouter.getInstance().build("/app/WXPayEntryActivity")
                                    .withString("order",order)
                                    .navigation();
                        }, throwable -> {
                            LoadUtils.hideLoad();
                            TUtils.show("失败：" + throwable.getMessage());
                        });
            }else {
                // Two chained requests: the buy call returns an order number, which is then posted
                // to the payment endpoint to obtain the raw data that `AliPayUtil.startPay`
                // consumes.
                RxHttp.postForm(NetUtils.get("/api/publish/buy"))
                        .add("id",selectView.getTag())
                        .add("pay_type",2)
                        .asParser(new ZqsDefaultParse<String>(String.class))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(o->{
                            LoadUtils.showLoad("请求订单...");
                        })
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onNext(String order_sn) {
                                LogUtils.v("innder:"+order_sn);
                                // The first loading indicator is hidden before the second request
                                // shows its own.
                                LoadUtils.hideLoad();
                                RxHttp.postForm(NetUtils.get("/api/payment/pay"))
                                    .add("order_sn",order_sn)
                                    .asParser(new AbstractParser<String>() {
                                        @Override
                                        public String onParse(Response response) throws IOException {
                                            // Kept as the raw body text with no envelope parsing,
                                            // because it is handed as-is to `startPay`.
                                            return response.body().string();
                                        }
                                    })
                                    .doOnSubscribe(o->{
                                        LoadUtils.showLoad("正在核对...");
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DefaultObserver<String>() {
                                        @Override
                                        public void onNext(String data) {
                                            LoadUtils.hideLoad();
                                            LogUtils.v("order_sn_data:"+data);
                                            // Every pay outcome shows the callback's message and
                                            // hides the loading indicator on the UI thread; only
                                            // success also closes the host activity.
                                            AliPayUtil.getInstance(getActivity(), new PayStateCallback() {
                                                @Override
                                                public void onPaySuccess(String describe) {
                                                    TUtils.show(describe);
                                                    ViewUtils.runOnUiThread(()->{
                                                        LoadUtils.hideLoad();
                                                    });
                                                    getActivity().finish();
                                                }

                                                @Override
                                                public void onPayWatting(String describe) {
                                                    TUtils.show(describe);
                                                    ViewUtils.runOnUiThread(()->{
                                                        LoadUtils.hideLoad();
                                                    });
                                                }

                                                @Override
                                                public void onPayFailed(String describe) {
                                                    TUtils.show(describe);
                                                    ViewUtils.runOnUiThread(()->{
                                                        LoadUtils.hideLoad();
                                                    });
                                                }
                                            }).startPay(data);
                                        }

                                        // Hides the indicator on failure with no message to the
                                        // user.
                                        @Override
                                        public void onError(Throwable e) {
                                            ViewUtils.runOnUiThread(()->{
                                                LoadUtils.hideLoad();
                                            });
                                        }

                                        @Override
                                        public void onComplete() {
                                            ViewUtils.runOnUiThread(()->{
                                                LoadUtils.hideLoad();
                                            });
                                        }
                                    });
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(e.getMessage());
                                LoadUtils.hideLoad();
                                TUtils.show("失败：" + e.getMessage());
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }
    /**
     * True when WeChat is the chosen payment option, the default on entry.
     */
    boolean wxIsChecked=true;
    /**
     * True when the third payment option is chosen; it takes precedence over `wxIsChecked` in the
     * recharge button.
     */
    boolean isSelectHand =false;
    /**
     * Highlights the box at `position`, shows its price as "¥ " plus the `money` value, and resets
     * every other box, so exactly one box looks selected afterwards. For example, with 3 packages
     * and position 2, boxes 0 and 1 get the grey background with black text and box 2 gets the
     * pink background with white text.
     */
    public void selectBox(int position){
        for (int i = 0; i < views.size(); i++) {
            ViewGroup view=(ViewGroup) views.get(i);
            if (i==position){
                view.setBackground(mSelectBg);
                getDB().money.setText("¥ "+models.get(position).getMoney());
                ((TextView)view.getChildAt(0)).setTextColor(Color.parseColor("#ffffff"));
                ((TextView)view.getChildAt(1)).setTextColor(Color.parseColor("#ffffff"));
            }else{
                view.setBackground(mUnselectBg);
                ((TextView)view.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((TextView)view.getChildAt(1)).setTextColor(Color.parseColor("#000000"));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * One purchasable package as decoded from the goods response: `id` is the value sent to the
     * buy endpoint, `money` the price shown after "¥ ", `flower` the count shown with "朵", and
     * `petal` the bonus amount shown in the second line of the box.
     */
    public static class Model{
        private int id;
        private int money;
        private int petal;
        private int flower;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getPetal() {
            return petal;
        }

        public void setPetal(int petal) {
            this.petal = petal;
        }

        public int getFlower() {
            return flower;
        }

        public void setFlower(int flower) {
            this.flower = flower;
        }
    }
}
