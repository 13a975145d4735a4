/*
 * RxHttp parser that unwraps a status, msg, data envelope: it throws an IOException carrying msg
 * unless status is 1, then returns data as a String or maps it to the requested class. For a
 * String target, a body that does not start with an opening brace is returned untouched.
 */
package com.ixlarex.huayu.utils.parse;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.ixlarex.huayu.common.utils.FastJsonUtils;

import java.io.IOException;

import okhttp3.Response;

import rxhttp.wrapper.parse.AbstractParser;

/**
 * 返回 {status, msg, data} 中的 data，解析成 T；status 不是 1 时抛出带 msg 的异常
 */
public class ZqsDefaultParse<T> extends AbstractParser<T> {

    private final Class<T> mClass;

    public ZqsDefaultParse(Class<T> type) {
        mClass = type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(Response response) throws IOException {
        String body = response.body().string();
        // The check trims first, so whitespace before the brace still counts as an envelope.
        if (mClass == String.class && !body.trim().startsWith("{")) {
            return (T) body; // /api/payment/pay 直接返回支付宝的订单串，不是 {status, msg, data}
        }
        // OrderedField keeps the keys in the order they appear in the body.
        JSONObject json = JSONObject.parseObject(body, Feature.OrderedField);
        // A missing status reads as 0, so it also throws.
        if (json.getIntValue("status") != 1) {
            throw new IOException(json.getString("msg"));
        }
        if (mClass == String.class) {
            return (T) json.getString("data");
        }
        return FastJsonUtils.getJsonToBean(json.getString("data"), mClass);
    }
}
