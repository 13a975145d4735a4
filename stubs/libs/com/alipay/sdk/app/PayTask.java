/*
 * 替身（stand-in）：支付宝 SDK 的 com.alipay.sdk.app.PayTask。这里没有支付宝：payV2 答复的 resultStatus 默认是
 * "6001"（用户中途取消，未付款）；只有测试自己调用 setResultStatus 才会改变它。
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** 供测试设定支付结果 */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Ignores orderInfo and returns a preset status, unlike the Alipay SDK, which runs the
     * payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
