/*
 * 替身（stand-in）：RxHttp 的解析器接口 rxhttp.wrapper.parse.Parser，把 OkHttp 的 Response 变成结果。
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {

    T onParse(Response response) throws IOException;
}
