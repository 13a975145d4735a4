/*
 * RxHttp parser registered under the name zqsParse that maps the whole body, envelope included, to
 * the requested class without checking status, so callers read status and msg themselves.
 */
package com.ixlarex.huayu.utils.parse;

import com.ixlarex.huayu.common.utils.FastJsonUtils;

import java.io.IOException;

import okhttp3.Response;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.parse.AbstractParser;

/**
 * 整个返回 {status, msg, data} 解析成 T，由 RxHttp.aszqsParse(Class) 使用
 */
@Parser(name = "zqsParse")
public class ZqsParse<T> extends AbstractParser<T> {

    private final Class<T> mClass;

    public ZqsParse(Class<T> type) {
        mClass = type;
    }

    @Override
    public T onParse(Response response) throws IOException {
        return FastJsonUtils.getJsonToBean(response.body().string(), mClass);
    }
}
