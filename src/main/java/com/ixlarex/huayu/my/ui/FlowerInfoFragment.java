/*
 * Shows the user's flower summary screen with a back button, a help popup, a three-tab pager of
 * child record lists and an exchange button, then loads the summary from "/api/user/flower". A
 * successful load stores the summary as the data binding's model. The exchange button reads that
 * model to decide whether to open the conversion dialog. Once the dialog's callback runs, the
 * summary is fetched again, so the model is only ever replaced by a response whose status is 1.
 */
package com.ixlarex.huayu.my.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.app.ZqsApplication;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentInfoFlowerBinding;
import com.ixlarex.huayu.dialog.ConvertYueDialog;
import com.ixlarex.huayu.dialog.QuestionDialog;
import com.ixlarex.huayu.my.pojo.flower.JsonRootBean;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class FlowerInfoFragment extends AutoBackFragment<FragmentInfoFlowerBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_flower;
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);
        // The order of these titles sets both the tab labels and the page count. Each index i is
        // also paired with child type i + 1 in createFragment.
        final String[] titles = new String[]{"收到", "送出", "购买"};

        getDB().question.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .atView(v)
                    .asCustom(new QuestionDialog(getContext(), "每满10000朵鲜花可兑换1元现金。"))
                    .show();
        });

        getDB().vp2.setAdapter(new FragmentStateAdapter(this) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Pages are numbered from 1 for the child fragment, so positions 0, 1 and 2 become
                // types 1, 2 and 3. For example, the "购买" tab at position 2 gets type 3.
                int type = position + 1;
                return new FlowerInfoChildFragment(type);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // This runs after the adapter is set because TabLayoutMediator.attach needs the ViewPager2
        // to already have an adapter. Each tab takes its label from the same titles array as the
        // pager.
        new TabLayoutMediator(getDB().tab, getDB().vp2, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();

        getDB().duihuang.setOnClickListener(v -> {
            TUtils.showLog("兑换");
            // The model stays null until the first successful request. A click before that, or
            // when receive_num is 0 or less, only shows the "nothing to exchange" toast.
            if (getDB().getModel() != null && getDB().getModel().receive_num > 0) {
                // Both counts are ints, and concatenating them with "" turns them into the strings
                // the dialog takes. The callback reloads the summary so the screen reflects the
                // exchange.
                new ConvertYueDialog("" + getDB().getModel().receive_num, "" + getDB().getModel().receive_money,
                        () -> {
                            requestData();
                        })
                        .show(ZqsApplication.getTopActivity().getSupportFragmentManager(), "");
            } else {
                TUtils.show("没有可兑换的鲜花");
            }
        });

        requestData();
    }

    /**
     * Posts a form request and parses the reply into JsonRootBean with aszqsParse, delivering it
     * on the main thread. Only status 1 replaces the binding's model; any other status keeps the
     * previous values. Errors are only logged, so the screen and the exchange check keep using the
     * last good model.
     */
    public void requestData() {
        RxHttp.postForm(NetUtils.get("/api/user/flower"))
                .aszqsParse(JsonRootBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<JsonRootBean>() {
                    @Override
                    public void onNext(JsonRootBean bean) {
                        if (bean.getStatus() == 1) {
                            getDB().setModel(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The JSON keys map one-to-one onto the fields through JSONField. Through the binding's model,
     * receive_num decides whether exchange is allowed, and receive_num and receive_money are the
     * values passed to the conversion dialog.
     */
    public static class Model {

        @JSONField(name = "flower")
        private int flower;
        @JSONField(name = "receive_flower")
        private int receive_flower;
        @JSONField(name = "receive_money")
        private int receive_money;
        @JSONField(name = "receive_num")
        private int receive_num;

        public int getReceive_money() {
            return receive_money;
        }

        public void setReceive_money(int receive_money) {
            this.receive_money = receive_money;
        }

        public int getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(int receive_num) {
            this.receive_num = receive_num;
        }

        public int getFlower() {
            return flower;
        }

        public void setFlower(int flower) {
            this.flower = flower;
        }

        public int getReceive_flower() {
            return receive_flower;
        }

        public void setReceive_flower(int receive_flower) {
            this.receive_flower = receive_flower;
        }
    }
}
