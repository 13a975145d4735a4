/*
 * 替身（stand-in）：RxHttp 的 rxhttp.wrapper.parse.AbstractParser，应用的解析器（匿名类、ZqsParse、ZqsDefaultParse）继承它。
 */
package rxhttp.wrapper.parse;

public abstract class AbstractParser<T> implements Parser<T> {

    protected AbstractParser() {
    }
}
