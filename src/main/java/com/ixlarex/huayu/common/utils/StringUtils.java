/*
 * Emptiness checks for any object: a String counts as empty only when it equals "", and any other
 * value only when it is null.
 */
package com.ixlarex.huayu.common.utils;

/**
 * 判断用：
 * 1，判断字符串是否有内容
 *
 */

public class StringUtils {

    public static boolean isEmpty(Object str) {
        // Whitespace is not trimmed, so " " counts as non-empty; null is never an instance of
        // String, so it takes the second branch and yields true.
        return str instanceof String ?!(str != null && !"".equals(str)): str==null;
    }

    public static boolean noEmpty(Object str) {
        return !isEmpty(str);
    }

}
