/*
 * A FlagRegistry key whose value is a String, built with the given default.
 */
package app.ads3;

public final class CookieKey extends FlagRegistry.Key<String> {
    public CookieKey(String defaultValue) {
        super(defaultValue);
    }
}
