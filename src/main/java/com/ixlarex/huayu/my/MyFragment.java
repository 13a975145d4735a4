/*
 * Shows the user's "my" page: profile and balances come from the server, and taps on each entry
 * open a detail page. onFirstLoad sets up pull-to-refresh, which calls requestData, and a WeChat
 * bind button that authorizes through UMeng and then posts the returned ids. requestData posts to
 * the user information endpoint, parses the reply into Model and hands it to the layout binding.
 * It also shows or hides the message dot. Each Model click method stores a new fragment in the
 * static JumpActivity.JUMP_FRAGMENT and then opens the JumpActivity route, so that field is shared
 * state that must be set before navigating.
 */
package com.ixlarex.huayu.my;

import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixlarex.huayu.JumpActivity;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.base.DataBindingFragment;
import com.ixlarex.huayu.common.utils.AUtils;
import com.ixlarex.huayu.common.utils.FastJsonUtils;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.SeeImageUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentMyBinding;
import com.ixlarex.huayu.my.contract.MyContract;
import com.ixlarex.huayu.my.ui.BindAlipayFragment;
import com.ixlarex.huayu.my.ui.FenghongInfoFragment;
import com.ixlarex.huayu.my.ui.FlowerInfoFragment;
import com.ixlarex.huayu.my.ui.LeafInfoFragment;
import com.ixlarex.huayu.my.ui.MyReleaseFragment;
import com.ixlarex.huayu.my.ui.MyTeamFragment;
import com.ixlarex.huayu.my.ui.NoticeFragment;
import com.ixlarex.huayu.my.ui.RechargeFragment;
import com.ixlarex.huayu.my.ui.ServerFragment;
import com.ixlarex.huayu.my.ui.SettingFragment;
import com.ixlarex.huayu.my.ui.TixiangFragment;
import com.ixlarex.huayu.my.ui.YueInfoFragment;
import com.ixlarex.huayu.utils.Config;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;
import com.ixlarex.huayu.utils.pojo.CommonJsonBean;
import com.ixlarex.huayu.utils.pojo.config.ConfigBean;
import com.rxjava.rxlife.RxLife;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的
 *
 */
public class MyFragment extends DataBindingFragment<FragmentMyBinding> implements MyContract.IMyView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();



        // requestData is asynchronous, so finishRefresh(1000) closes the spinner after one second
        // whether or not the reply has arrived.
        getDB().flush.setOnRefreshListener(rf -> {
            //刷新
            requestData();
            rf.finishRefresh(1000);
        });
        // Fires the refresh listener above, so the first data load goes through it.
        getDB().flush.autoRefresh();

        getDB().wxBind.setOnClickListener(v -> {
            //绑定微信
            if(getDB().wxTv.getText().toString().equals("已绑定")){
                // Bound state is read from the label text, not from Model.wechat; only the exact
                // text "已绑定" blocks a new bind.
                TUtils.show("不能修改");
            }else {
                //调用微信，获取unionId
                UMAuthListener authListener = new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.v("微信开始调用");
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                        LogUtils.v("微信登录返回数据：" + map.keySet());
                        String name = map.get("name");
                        // Only unionid and openid are sent to the server; a key missing from the
                        // platform map gives null for that value.
                        String unionId = map.get("unionid");
                        String openId = map.get("openid");
                        String iconurl = map.get("iconurl");
                        String province = map.get("province");
                        String city = map.get("city");
                        String sex = map.get("sex");
                        //post请求，绑定微信
                        RxHttp.postForm(NetUtils.get("/api/user/update"))
                                .add("unionid", unionId)
                                .add("openid", openId)
                                .aszqsParse(CommonJsonBean.class)
                                .doOnSubscribe(o -> {
                                    // The loading dialog opens on subscription and is closed in
                                    // both the success and the error branch, so neither path
                                    // leaves it showing.
                                    LoadUtils.showLoad("正在绑定...");
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bean -> {
                                    LoadUtils.hideLoad();
                                    TUtils.show(bean.getMsg());
                                    // A status of 1 means the bind succeeded. The profile is then
                                    // reloaded so the label and the other fields show the new
                                    // state. Any other status only shows the server message.
                                    if (bean.getStatus() == 1) {
                                        //绑定成功，刷新数据
                                        requestData();
                                    }
                                }, throwable -> {
                                    LoadUtils.hideLoad();
                                    TUtils.show("失败：" + throwable.getMessage());
                                });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        // The platform enum is serialized to JSON for the log next to the action
                        // code.
                        LogUtils.v("platform：" + FastJsonUtils.getBeanToJson(share_media) + ",action:" + i + ",error:" + throwable.getMessage());
                        TUtils.show("失败：" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        LogUtils.v("微信取消");
                    }
                };
                UMShareAPI mShareAPI = UMShareAPI.get(ZqsApplication.getApp());
                UMShareConfig config = new UMShareConfig();
                // Authorization is forced before user info is fetched. The config must be applied
                // to the API before getPlatformInfo is called.
                config.isNeedAuthOnGetUserInfo(true);
                mShareAPI.setShareConfig(config);
                // The top activity hosts the WeChat authorization screen, and results come back
                // through authListener.
                mShareAPI.getPlatformInfo(ZqsApplication.getTopActivity(), SHARE_MEDIA.WEIXIN, authListener);
            }
        });



    }

    /**
     * 获取用户基本信息
     */
    public void requestData() {
        // Called on first load, on every onStart and after a successful WeChat bind.
        // ZqsDefaultParse turns the reply into a Model. Results are observed on the main thread
        // because onNext touches views, and RxLife ties the subscription to this fragment's
        // lifecycle.
        RxHttp.postForm(NetUtils.get("/api/user/information"))
                .asParser(new ZqsDefaultParse<Model>(Model.class))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new DefaultObserver<Model>() {
                    @Override
                    public void onNext(Model bean) {
                        // Binds the whole model into the layout, replacing the previous one.
                        getDB().setModel(bean);
                        // A value of 1 shows the red dot and any other value hides it.
                        if(bean.getHave_message() == 1){
                            getDB().redPoint.setVisibility(View.VISIBLE);
                        }else {
                            getDB().redPoint.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged, and the layout keeps the last bound model.
                        LogUtils.e("错误：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 每次显示时刷新用户信息
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from a detail page reloads balances that may have
        // changed there.
        requestData();
    }

    /**
     * 数据 model
     */
    public static class Model {

        public String sex;
        public String getSex() {
            return sex;
        }
        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * The server "id" is held as a Long; setUserId__ also derives the string userId from it.
         */
        @JSONField(name = "id")
        private Long userId__;
        /**
         * Filled only by setUserId__; it stays null if that setter is never called.
         */
        public String userId;
        @JSONField(name = "head_pic")
        public String headPic;
        @JSONField(name = "username")
        public String username;
        /**
         * Server keys map as follows: flower to flowerNum, petal to leafNum, money to yue,
         * share_money to profit. All are kept as strings.
         */
        @JSONField(name = "flower")
        public String flowerNum;
        @JSONField(name = "petal")
        public String leafNum;
        @JSONField(name = "money")
        public String yue;
        @JSONField(name = "share_money")
        public String profit;

        /**
         * Defaults to 0 when the reply has no wechat value.
         */
        private int wechat;

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        //消息
        private Integer have_message;

        /**
         * Returns null when the reply has no have_message, since the field is a boxed Integer.
         */
        public Integer getHave_message() {
            return have_message;
        }

        public void setHave_message(Integer have_message) {
            this.have_message = have_message;
        }

        //支付宝账号
        private String alipay_name;
        private String alipay_account;

        /**
         * The two Alipay values are handed to BindAlipayFragment when clickAlipay runs.
         */
        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public void setUserId__(Long userId__) {
            this.userId__ = userId__;
            // String concatenation gives the text form, for example 42 becomes "42", and a null id
            // becomes "null".
            userId = userId__ + "";
        }

        private int money_cash;

        public int getMoney_cash() {
            return money_cash;
        }

        public void setMoney_cash(int money_cash) {
            this.money_cash = money_cash;
            //同步保存到配置
            ConfigBean bean = Config.get();
            bean.setMoney_cash(money_cash);
            Config.set(bean);
        }

        //app邀请分享图片
        @JSONField(name = "share_image")
        public String share_image;

        public String getShare_image() {
            return share_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        /**
         * 点击鲜花，查看明细
         */
        public void clickToFlower() {
            // The target fragment is passed through the static JUMP_FRAGMENT, which must be
            // assigned before toPath opens JumpActivity. A later click overwrites it.
            JumpActivity.JUMP_FRAGMENT = new FlowerInfoFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 点击花瓣，查看明细
         */
        public void clickToLeaf() {
            JumpActivity.JUMP_FRAGMENT = new LeafInfoFragment();
            AUtils.toPath("/app/JumpActivity");
        }


        /**
         * 点击分红，查看明细
         */
        public void clickToFenghong() {
            JumpActivity.JUMP_FRAGMENT = new FenghongInfoFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 点击余额，查看明细
         */
        public void clickToYue() {
            JumpActivity.JUMP_FRAGMENT = new YueInfoFragment();
            AUtils.toPath("/app/JumpActivity");
        }


        /**
         * 点击设置
         */
        public void clickSetting() {
            TUtils.showLog("点击设置");
            JumpActivity.JUMP_FRAGMENT = new SettingFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 点击消息
         */
        public void clickMessage() {
            TUtils.showLog("点击消息");
            JumpActivity.JUMP_FRAGMENT = new NoticeFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 点击头像
         */
        public void clickHeadPic() {
            // Only logs; there is no navigation for the avatar.
            TUtils.showLog("点击头像");
        }


        /**
         * 点击支付宝
         */
        public void clickAlipay() {
            TUtils.showLog("点击支付宝");
            // Passes the Alipay name and account held at click time, which may be null before the
            // first successful load.
            JumpActivity.JUMP_FRAGMENT = new BindAlipayFragment(alipay_name, alipay_account);
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 点击充值
         */
        public void clickBuyFlower() {
            TUtils.showLog("购买鲜花");
            JumpActivity.JUMP_FRAGMENT = new RechargeFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 点击提现
         */
        public void clickWithdraw() {
            TUtils.showLog("提现");
            JumpActivity.JUMP_FRAGMENT = new TixiangFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 我的团队
         */
        public void clickMyTeam() {
            TUtils.showLog("我的团队");
            JumpActivity.JUMP_FRAGMENT = new MyTeamFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 我的发布
         */
        public void clickRelease() {
            TUtils.showLog("我的发布");
            JumpActivity.JUMP_FRAGMENT = new MyReleaseFragment();
            AUtils.toPath("/app/JumpActivity");
        }

        /**
         * 客服
         */
        public void clickServer() {
            TUtils.showLog("客服");
            JumpActivity.JUMP_FRAGMENT = new ServerFragment();
            AUtils.toPath("/app/JumpActivity");

        }


        /**
         * 邀请好友
         */
        public void clickInviteFriends(){
            TUtils.showLog("邀请好友");
            //查看邀请图片，提示保存后分享
            if (StringUtils.isEmpty(share_image)){
                // An empty or null share_image stops here with a toast.
                TUtils.show("没有找到邀请图片");
            }else {
                // Opens the invite image in the long-image viewer. The user must save it and share
                // it to WeChat by hand.
                SeeImageUtils.seeWithLong(share_image);
                TUtils.show("保存到本地后分享到微信");
            }
        }

    }

}
