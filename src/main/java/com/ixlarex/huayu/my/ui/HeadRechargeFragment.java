/*
 * Fetches manual-recharge details for one id from "/api/publish/artificial_pay" and shows the
 * amount, Alipay name, Alipay account and remark, with copy buttons for the account and the
 * remark. The id travels through the fragment arguments, so a fragment rebuilt through the
 * no-argument constructor still reads it in onCreate. A loading indicator is shown on subscribe
 * and hidden on both success and failure.
 */
package com.ixlarex.huayu.my.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentHandRechargeBinding;
import com.ixlarex.huayu.utils.HuayuUtils;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class HeadRechargeFragment extends AutoBackFragment<FragmentHandRechargeBinding> {
    /**
     * This is set by the id constructor and read again from the arguments in onCreate. It stays 0
     * when no arguments exist, and 0 is then what gets sent as "id".
     */
    int mId;

    /**
     * Android re-creates fragments through a public no-argument constructor. In that case the id
     * comes only from the saved arguments.
     */
    public HeadRechargeFragment() {
    }

    public HeadRechargeFragment(int id) {
        mId = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-argument constructor and
        // never given any. mId then keeps its current value.
        if (getArguments() != null) {
            mId = getArguments().getInt("id");
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);

        RxHttp.postForm(NetUtils.get("/api/publish/artificial_pay"))
                .add("id", mId)
                .asParser(new ZqsDefaultParse<>(Model.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(o -> LoadUtils.showLoad("加载中..."))
                .subscribe(bean -> {
                    LoadUtils.hideLoad();
                    getDB().rgText1.setText("充值金额：" + bean.getMoney() + "元");
                    getDB().rgText2.setText("支付宝姓名：" + bean.getAlipay_name());
                    getDB().rgText3.setText("支付宝账号：" + bean.getAlipay_account());
                    getDB().rgText4.setText("备注：" + bean.getRemark());

                    // The copy listeners are installed only inside a successful response, so they
                    // always copy the values from that response.
                    getDB().copy1.setOnClickListener(v -> {
                        HuayuUtils.copy(bean.getAlipay_account());
                    });
                    getDB().copy2.setOnClickListener(v -> {
                        // The remark is an int, so appending "" turns it into text before copying.
                        HuayuUtils.copy(bean.getRemark() + "");
                    });
                }, throwable -> {
                    LoadUtils.hideLoad();
                    TUtils.show("失败：" + throwable.getMessage());
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hand_recharge;
    }

    /**
     * Holds the parsed payment details. The remark is numeric, which is why it is converted to
     * text for display and copying.
     */
    public static class Model {
        private int money;
        private int remark;
        private String alipay_name;
        private String alipay_account;

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getRemark() {
            return remark;
        }

        public void setRemark(int remark) {
            this.remark = remark;
        }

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
    }
}
