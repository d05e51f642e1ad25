/*
 * Runs one of three jobs chosen by taskType and returns its result. Type 0 passes an
 * AdRequestHolder's request to zzt.zzc().handle. Type 1 reads the cookie for a flag-configured URL
 * from a CookieManager. Any other type builds a CookieResult from a WebViewHolder's cached cookie
 * state. The payload's class must match the type, or the cast fails.
 */
package app.ads3;

import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzt;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    public final int taskType;
    public final Object payload;

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                AdRequestHolder holder = (AdRequestHolder) this.payload;
                // A null payload passes the cast, so this check is what turns it into a
                // NullPointerException.
                Objects.requireNonNull(holder);
                return zzt.zzc().handle(holder.request);
            case 1:
                String cookie;
                CookieManager cookieManager = (CookieManager) this.payload;
                // With no CookieManager, the task returns an empty string instead of failing.
                if (cookieManager == null) {
                    cookie = "";
                } else {
                    cookie = cookieManager.getCookie(FlagRegistry.INSTANCE.flags.get(CookieKeys.cookieUrl));
                }
                return cookie;
            default:
                WebViewHolder webViewHolder = (WebViewHolder) this.payload;
                CookieLock cookieLock = webViewHolder.cookieLock;
                String cookie2;
                synchronized (cookieLock) {
                    // The cached value is used only when the flag is on and the lock reports a
                    // cached value; otherwise the cookie is empty.
                    if (FlagRegistry.INSTANCE.flags.get(CookieKeys.cachedCookieEnabled).booleanValue() && cookieLock.hasCachedValue()) {
                        // The expiry is kept in seconds; an expired value is reset to "{}".
                        if (cookieLock.expiresAtSeconds < zzt.zzA().currentTimeMillis() / 1000) {
                            cookieLock.cachedValue = "{}";
                            cookieLock.expiresAtSeconds = Long.MAX_VALUE;
                            cookie2 = "";
                        } else {
                            // A stored "{}" stands for no cookie, and is returned as an empty
                            // string.
                            cookie2 = cookieLock.cachedValue.equals("{}") ? "" : cookieLock.cachedValue;
                        }
                    } else {
                        cookie2 = "";
                    }
                }
                boolean canWriteCookie;
                cookieLock = webViewHolder.cookieLock;
                // Takes the lock a second time for the write flag, so the two values are read in
                // separate critical sections.
                synchronized (cookieLock) {
                    canWriteCookie = cookieLock.canWriteCookie;
                }
                boolean networkHasUnderlyingMitigation = zzt.zzs().zzl();
                return new CookieResult(cookie2, canWriteCookie, networkHasUnderlyingMitigation);
        }
    }

    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }
}
