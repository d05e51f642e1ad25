/*
 * Builds a listener entry for one of two listener families chosen by type. Within that family, a
 * runtime flag decides between the cache listener and the storage listener.
 */
package app.ads3;

public final class AdTypeSupplier implements Supplier {
    public final Provider primary;
    public final int type;
    public final Provider fallback;

    public AdTypeSupplier(Provider primary, Provider fallback, int type) {
        this.type = type;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        // Any nonzero type selects the secondary listener types. Both providers are queried on
        // every call, although only one result is wrapped, and both branches use the shared
        // default clock.
        if (type != 0) {
            SecondaryStorageListener storage = (SecondaryStorageListener) primary.get();
            Clock clock = DefaultClock.INSTANCE;
            Preconditions.checkNotNull(clock);
            SecondaryCacheListener cache = (SecondaryCacheListener) fallback.get();
            Flag flagKey = CookieKeys.CACHE_LISTENER_ENABLED;
            return FlagRegistry.INSTANCE.flags.get(flagKey).booleanValue() ? new ListenerEntry<>(cache, clock) : new ListenerEntry<>(storage, clock);
        }
        StorageListener storage2 = (StorageListener) primary.get();
        Clock clock2 = DefaultClock.INSTANCE;
        Preconditions.checkNotNull(clock2);
        CacheListener cache2 = (CacheListener) fallback.get();
        Flag flagKey2 = CookieKeys.CACHE_LISTENER_ENABLED;
        return FlagRegistry.INSTANCE.flags.get(flagKey2).booleanValue() ? new ListenerEntry<>(cache2, clock2) : new ListenerEntry<>(storage2, clock2);
    }
}
