/*
 * Thin static wrappers that convert objects to and from JSON strings with fastjson.
 */
package com.ixlarex.huayu.common.utils;

import com.alibaba.fastjson.JSON;

/**
 * json 和对象互转
 */
public class FastJsonUtils {

    public static String getBeanToJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T getJsonToBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
