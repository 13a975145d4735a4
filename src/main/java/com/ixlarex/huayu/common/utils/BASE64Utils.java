/*
 * Thin wrappers over Android's Base64 that use the DEFAULT flags, for both byte arrays and
 * strings.
 */
package com.ixlarex.huayu.common.utils;

import android.util.Base64;

public class BASE64Utils {

    public static byte[] encodeBase64(byte[] source) {
        return Base64.encode(source, Base64.DEFAULT);
    }

    /**
     * 将字符串source转成Base64位字符串
     */
    public static String encodeBase64(String source) {
        // DEFAULT output wraps long results across lines and ends with a newline; getBytes uses
        // the platform default charset, which is UTF-8 on Android.
        return Base64.encodeToString(source.getBytes(), Base64.DEFAULT);
    }

    /**
     * 将Base64位的字符串转码
     */
    public static byte[] decodeBase64(byte[] source) {
        return Base64.decode(source, Base64.DEFAULT);
    }

    /**
     * 将Base64位的字符串转码
     */
    public static String decodeBase64(String source) {
        // Decoded bytes are read as text in the platform charset; malformed Base64 input makes
        // decode throw IllegalArgumentException.
        return new String(Base64.decode(source, Base64.DEFAULT));
    }
}
