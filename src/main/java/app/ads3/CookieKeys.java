/*
 * Constants for the settings read from FlagRegistry, each carrying the default it was built with.
 * The rewarded, interstitial and app-open groups have the same shape: a maximum size, a minimum
 * size, a timeout, and mode, policy and strategy strings. Renaming or changing a default here
 * changes behaviour everywhere the key is read.
 */
package app.ads3;

/**
 * The keys read from {@link FlagRegistry}, each with its default value.
 */
public final class CookieKeys {
    /**
     * These are boolean switches. Three of them default to true and two default to false.
     */
    public static final Flag USE_LISTENER_ADAPTER = new Flag(false);
    public static final Flag CACHE_LISTENER_ENABLED = new Flag(false);
    public static final Flag INTERSCROLLER_FLAG = new Flag(true);
    public static final Flag LOADER_ENABLED = new Flag(true);
    public static final Flag cachedCookieEnabled = new Flag(true);
    public static final CookieKey cookieUrl = new CookieKey("");

    /**
     * In every group, the default minimum size (1) stays below the default maximum size (2).
     */
    public static final CookieIntKey REWARDED_MAX_SIZE = new CookieIntKey(2);
    public static final CookieIntKey REWARDED_MIN_SIZE = new CookieIntKey(1);
    /**
     * All three timeout keys share the default 3600000.
     */
    public static final CookieIntKey REWARDED_TIMEOUT = new CookieIntKey(3600000);
    /**
     * The mode, policy and strategy strings default to empty in every group.
     */
    public static final CookieKey REWARDED_MODE = new CookieKey("");
    public static final CookieKey REWARDED_POLICY = new CookieKey("");
    public static final CookieKey REWARDED_STRATEGY = new CookieKey("");

    public static final CookieIntKey INTERSTITIAL_MAX_SIZE = new CookieIntKey(2);
    public static final CookieIntKey INTERSTITIAL_MIN_SIZE = new CookieIntKey(1);
    public static final CookieIntKey INTERSTITIAL_TIMEOUT = new CookieIntKey(3600000);
    public static final CookieKey INTERSTITIAL_MODE = new CookieKey("");
    public static final CookieKey INTERSTITIAL_POLICY = new CookieKey("");
    public static final CookieKey INTERSTITIAL_STRATEGY = new CookieKey("");

    public static final CookieIntKey APP_OPEN_MAX_SIZE = new CookieIntKey(2);
    public static final CookieIntKey APP_OPEN_MIN_SIZE = new CookieIntKey(1);
    public static final CookieIntKey APP_OPEN_TIMEOUT = new CookieIntKey(3600000);
    public static final CookieKey APP_OPEN_MODE = new CookieKey("");
    public static final CookieKey APP_OPEN_POLICY = new CookieKey("");
    public static final CookieKey APP_OPEN_STRATEGY = new CookieKey("");

    /**
     * A private constructor keeps the class from being instantiated; it only holds static
     * constants.
     */
    private CookieKeys() {
    }
}
