/*
 * Converts a value of type F into a value of type T.
 */
package app.ads3;

public interface Converter<F, T> {
    T convert(F from);
}
