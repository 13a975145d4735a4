/*
 * Runs an Alipay payment off the main thread and reports its outcome on the main thread. startPay
 * gives the signed order string to PayTask.payV2 on a new thread, then posts resultStatus back
 * through a main-looper Handler. onResult sorts that status into success, pending or failure on
 * the callback.
 */
package com.ixlarex.huayu.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在子线程调起支付，结果回到主线程
 */
public class AliPayUtil {

    private final Activity mActivity;
    private final PayStateCallback mCallback;

    private AliPayUtil(Activity activity, PayStateCallback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    /**
     * Builds a new instance on every call; nothing is cached.
     */
    public static AliPayUtil getInstance(Activity activity, PayStateCallback callback) {
        return new AliPayUtil(activity, callback);
    }

    /**
     * @param orderInfo 服务端签好名的订单信息
     */
    public void startPay(String orderInfo) {
        new Thread(() -> {
            // payV2 blocks until the payment flow ends, so it runs on this worker thread and not
            // on the main thread.
            Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
            new Handler(Looper.getMainLooper()).post(() -> onResult(result.get("resultStatus")));
        }).start();
    }

    private void onResult(String resultStatus) {
        // Any other status, including null when the key is absent, goes to onPayFailed.
        if ("9000".equals(resultStatus)) {
            mCallback.onPaySuccess("支付成功");
        } else if ("8000".equals(resultStatus) || "6004".equals(resultStatus)) {
            //支付结果未知，以服务端为准
            mCallback.onPayWatting("支付结果确认中");
        } else {
            mCallback.onPayFailed("支付失败");
        }
    }
}
