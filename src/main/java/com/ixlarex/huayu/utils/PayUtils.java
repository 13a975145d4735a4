/*
 * Groups two static payment entry points that each take an order string.
 */
package com.ixlarex.huayu.utils;

public class PayUtils {


    public static void toAliPay(String order) {
    }

    public static void toWxPay(String order) {
    }


}
