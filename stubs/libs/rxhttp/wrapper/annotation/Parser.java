/*
 * 替身（stand-in）：RxHttp 的注解 rxhttp.wrapper.annotation.Parser。真库里 rxhttp-compiler 据此生成 RxHttp.asXxx 方法；
 * 这里只是标记，对应的 aszqsParse 已写在替身 RxHttp 里。
 */
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {

    String name();
}
