package app.ads3;

/**
 * The cached cookie and its expiry in seconds; also the lock around them. "{}" stands for no
 * cookie.
 */
public final class CookieLock {
    public String cachedValue;
    public long expiresAtSeconds = Long.MAX_VALUE;
    public boolean canWriteCookie;

    public boolean hasCachedValue() {
        return cachedValue != null;
    }
}
