/*
 * Holds one CookieLock, which is created with the holder and never replaced.
 */
package app.ads3;

public final class WebViewHolder {
    public final CookieLock cookieLock = new CookieLock();
}
