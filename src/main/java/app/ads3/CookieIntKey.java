/*
 * A FlagRegistry key whose value is an Integer, built with the given default.
 */
package app.ads3;

public final class CookieIntKey extends FlagRegistry.Key<Integer> {
    public CookieIntKey(int defaultValue) {
        super(defaultValue);
    }
}
