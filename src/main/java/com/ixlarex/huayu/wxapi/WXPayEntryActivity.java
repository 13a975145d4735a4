/*
 * Starts a WeChat Pay request and also receives its result. When launched with an order extra,
 * onCreate parses the order JSON, keeps its appid in a static field, checks that WeChat is
 * installed, registers the app and sends a PayReq. When launched without that extra, the intent is
 * WeChat's reply and goes to handleIntent. onResp turns the pay result into a toast and closes the
 * activity.
 */
package com.ixlarex.huayu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.ixlarex.huayu.common.mvp.BaseActivity;
import com.ixlarex.huayu.common.utils.TUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 文件说明：微信支付。extra "order" 是服务端给的订单(appid, partnerid, prepayid, package, noncestr, timestamp, sign)，
 * 微信支付完成后也回到这里(onResp)
 **/
@Route(path = "/app/WXPayEntryActivity")
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    //微信回调时没有订单，用上次支付的 appid
    private static String mAppId;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String order = getIntent().getStringExtra("order");
        // No order extra means this is WeChat's callback intent; the appid then comes from the
        // static field, which is null if the process has restarted since the payment began.
        if (order == null) {
            //微信支付完成后的回调
            api = WXAPIFactory.createWXAPI(this, mAppId);
            api.handleIntent(getIntent(), this);
            return;
        }

        JSONObject json = JSONObject.parseObject(order);
        // Saved first, so a later callback instance can reuse it.
        mAppId = json.getString("appid");
        api = WXAPIFactory.createWXAPI(this, mAppId);
        // Without WeChat the activity shows a toast and closes before registering.
        if (!api.isWXAppInstalled()) {
            TUtils.show("没有安装微信");
            finish();
            return;
        }
        api.registerApp(mAppId);

        // Each field is copied from the order's lowercase key; e.g. the key package fills
        // packageValue, because package is a Java keyword.
        PayReq req = new PayReq();
        req.appId = mAppId;
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        // false means the request never reached WeChat; on success the activity stays open to wait
        // for the reply.
        if (!api.sendReq(req)) {
            TUtils.show("支付失败");
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it, then lets the SDK dispatch it to onResp;
        // api was set in onCreate of this same instance.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other types show no toast but still close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                TUtils.show("支付成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                TUtils.show("支付已取消");
            } else {
                TUtils.show("支付失败");
            }
        }
        finish();
    }
}
