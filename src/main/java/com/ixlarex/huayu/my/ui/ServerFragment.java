/*
 * Loads customer-service contact details once, when the fragment is first shown, and binds them
 * into the layout through the data-binding model. onFirstLoad wires the back view and posts a form
 * request. ZqsDefaultParse turns the response into a Model, which is delivered on the main thread
 * and tied to the fragment's lifecycle by RxLife. A loading dialog opens on subscribe and closes
 * on both success and error. The layout's views can then call the model's contact methods.
 */
package com.ixlarex.huayu.my.ui;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixlarex.huayu.R;
import com.ixlarex.huayu.common.base.AutoBackFragment;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.databinding.FragmentServerBinding;
import com.ixlarex.huayu.utils.HuayuUtils;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class ServerFragment extends AutoBackFragment<FragmentServerBinding> {


    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        setBackView(getDB().back);


        RxHttp.postForm(NetUtils.get("/api/index/customer"))
                .asParser(new ZqsDefaultParse<>(Model.class))
                .doOnSubscribe(_disposable -> LoadUtils.showLoad("正在加载客服信息..."))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new DefaultObserver<Model>() {

                    @Override
                    public void onNext(Model model) {

                        // Handing the parsed model to the binding fills the layout's contact
                        // fields, which are wired to the methods below.
                        getDB().setModel(model);

                        LoadUtils.hideLoad();

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the message is logged and shown with the "失败：" prefix. No
                        // retry is made, so the screen keeps empty contact fields.
                        LogUtils.e(e.getMessage());
                        LoadUtils.hideLoad();
                        TUtils.show("失败：" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server;
    }


    /**
     * The parser fills qq from the JSON key "qq" and wx from the key "wehcat".
     */
    public static class Model {


        @JSONField(name = "qq")
        private String qq;

        @JSONField(name = "wehcat")
        private String wx;

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        //点击联系qq客服
        public void toContractByQQ(){
            // Uses whatever qq value the response supplied; the field stays null until parsing or
            // setQq sets it.
            TUtils.showLog("QQ");
            HuayuUtils.toQQ(this.qq);

        }

        public void toContractByWeixing(){

            // The WeChat value is only copied through HuayuUtils.copy, not opened in another app
            // the way the QQ contact is.
            TUtils.showLog("微信");
            HuayuUtils.copy(this.wx);

        }

    }

}
