/*
 * Builds request URLs by putting the shared, mutable baseUrl in front of a path; get("/a") returns
 * baseUrl followed by "/a", with no slash handling.
 */
package com.ixlarex.huayu.common.utils;

public class NetUtils {
    public static String baseUrl = "https://www.shop.example";
    public static String get(String url){
        return baseUrl+url;
    }
}
