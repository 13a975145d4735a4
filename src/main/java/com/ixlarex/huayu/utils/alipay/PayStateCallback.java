/*
 * The three outcomes that AliPayUtil reports on the main thread: success, pending and failure.
 */
package com.ixlarex.huayu.utils.alipay;

/**
 * 支付宝支付结果
 */
public interface PayStateCallback {

    void onPaySuccess(String describe);

    void onPayWatting(String describe);

    void onPayFailed(String describe);
}
