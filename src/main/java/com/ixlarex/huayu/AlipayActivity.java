/*
 * Starts payment for one order. It reads order_sn from the launching intent and closes at once if
 * it is empty; otherwise it posts it to the payment endpoint and passes the returned string to
 * AliPayUtil.startPay. A loading view is shown when the request is subscribed and again before
 * payment starts. Each outcome path (request error, completion, or any of the three payment
 * callbacks) hides it, and most also show a toast.
 */
package com.ixlarex.huayu;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlarex.huayu.common.mvp.BaseActivity;
import com.ixlarex.huayu.common.utils.LogUtils;
import com.ixlarex.huayu.common.utils.NetUtils;
import com.ixlarex.huayu.common.utils.StringUtils;
import com.ixlarex.huayu.common.utils.TUtils;
import com.ixlarex.huayu.utils.LoadUtils;
import com.ixlarex.huayu.utils.alipay.AliPayUtil;
import com.ixlarex.huayu.utils.alipay.PayStateCallback;
import com.ixlarex.huayu.utils.parse.ZqsDefaultParse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

@Route(path = "/app/AlipayActivity")
public class AlipayActivity extends BaseActivity {
    /**
     * Order number read from the intent extra "order_sn"; toAliPay sends it as the only form
     * field, so it must be set before that call.
     */
    public String order_sn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay);
        LogUtils.v("1");
        order_sn = getIntent().getStringExtra("order_sn");
        LogUtils.v("2");
        // The early return after finish() keeps the request from being sent with an empty order
        // number.
        if (StringUtils.isEmpty(order_sn)) {
            TUtils.show("订单号为空");
            finish();
            return;
        }
        LogUtils.v("order_sn:" + order_sn);
        toAliPay();
    }

    public void toAliPay() {
        // The response body is parsed by ZqsDefaultParse into a String, and observeOn moves the
        // callbacks below onto the main thread so they can touch the UI.
        RxHttp.postForm(NetUtils.get("/api/payment/pay"))
                .add("order_sn", order_sn)
                .asParser(new ZqsDefaultParse<String>(String.class))
                .doOnSubscribe(disposable -> {
                    LoadUtils.showLoad("正在核对...");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String data) {
                        LoadUtils.showLoad("正在打开支付宝...");
                        // The returned string is handed unchanged to startPay; the callback object
                        // only shows the outcome text and clears the loader.
                        AliPayUtil.getInstance(AlipayActivity.this, new PayStateCallback() {
                            @Override
                            public void onPaySuccess(String describe) {
                                TUtils.show(describe);
                                LoadUtils.hideLoad();
                            }

                            @Override
                            public void onPayWatting(String describe) {
                                TUtils.show(describe);
                                LoadUtils.hideLoad();
                            }

                            @Override
                            public void onPayFailed(String describe) {
                                TUtils.show(describe);
                                LoadUtils.hideLoad();
                            }
                        }).startPay(data);
                    }

                    // Request or parse failures end here: the loader is hidden and the exception
                    // message is shown in a toast.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        LoadUtils.hideLoad();
                        TUtils.show("失败：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LoadUtils.hideLoad();
                    }
                });
    }
}
