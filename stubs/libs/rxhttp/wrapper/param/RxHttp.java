/*
 * 替身（stand-in）：RxHttp 的 rxhttp.wrapper.param.RxHttp（原本由 rxhttp-compiler 在应用里生成）。
 * 只有应用调用的成员：postForm / add / addHeader / getHeader / setOnParamAssembly / asString / asParser / aszqsParse。
 * 表单 POST（UTF-8 urlencoded），经一个共用的 OkHttp 客户端发出，请求在 Schedulers.io() 上执行并解析。
 */
package rxhttp.wrapper.param;

import com.ixlarex.huayu.utils.parse.ZqsParse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.parse.AbstractParser;
import rxhttp.wrapper.parse.Parser;

public class RxHttp {

    /**
     * A default OkHttpClient. The library uses the client given to RxHttp.init, with that client's
     * timeouts and interceptors.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    // 组装请求参数时的全局回调（ZqsApplication 用它加 token 头）
    private static Function<RxHttp, RxHttp> onParamAssembly;

    private final String url;
    private final List<String[]> params = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    private RxHttp(String url) {
        this.url = url;
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(url);
    }

    public static void setOnParamAssembly(Function<RxHttp, RxHttp> function) {
        onParamAssembly = function;
    }

    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, value == null ? "" : String.valueOf(value)}); // null 发成空串
        return this;
    }

    public RxHttp addHeader(String key, Object value) {
        headers.put(key, String.valueOf(value));
        return this;
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public Observable<String> asString() {
        return asParser(new AbstractParser<String>() {
            @Override
            public String onParse(Response response) throws IOException {
                // Returns the body whatever the HTTP status. The library's parsers throw
                // HttpStatusCodeException for a non-2xx response.
                return response.body().string();
            }
        });
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = CLIENT.newCall(buildRequest()).execute()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    /** 原本由 @Parser(name = "zqsParse") 生成 */
    public <T> Observable<T> aszqsParse(Class<T> type) {
        return asParser(new ZqsParse<>(type));
    }

    private Request buildRequest() throws Exception {
        RxHttp param = onParamAssembly == null ? this : onParamAssembly.apply(this);
        FormBody.Builder form = new FormBody.Builder(StandardCharsets.UTF_8);
        for (String[] p : param.params) {
            form.add(p[0], p[1]);
        }
        Request.Builder builder = new Request.Builder().url(param.url).post(form.build());
        for (Map.Entry<String, String> header : param.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }
}
