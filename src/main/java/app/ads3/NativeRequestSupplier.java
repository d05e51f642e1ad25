/*
 * Depending on type, either wraps a native ad listener with the default clock or builds native
 * request session info with a fresh random id and an empty JSON config.
 */
package app.ads3;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

import org.json.JSONObject;

public final class NativeRequestSupplier implements Supplier {
    public final Provider primary;
    public final int type;
    public final Provider fallback;

    public NativeRequestSupplier(Provider primary, Provider fallback, int type) {
        this.type = type;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        if (type != 0) {
            NativeAdListener storage = (NativeAdListener) primary.get();
            Clock clock = DefaultClock.INSTANCE;
            Preconditions.checkNotNull(clock);
            return new ListenerEntry<>(storage, clock);
        }
        // For type 0 the primary provider must be a VersionInfoProvider, or the cast throws. The
        // fallback provider is unused on both paths.
        VersionInfo settings = ((VersionInfoProvider) primary).provide();
        zzt.zzp();
        String requestId = UUID.randomUUID().toString();
        JSONObject configs = new JSONObject();
        return new AdSessionInfo(requestId, settings, "native", configs, true);
    }
}
