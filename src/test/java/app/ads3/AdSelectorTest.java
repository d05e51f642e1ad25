/*
 * Tests suppliers that wrap one of two listeners in a ListenerEntry, choosing by a flag in the
 * shared FlagRegistry, with a type number selecting which pair of listener kinds they serve;
 * NativeRequestSupplier instead builds a new AdSessionInfo for type 0.
 */
package app.ads3;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class AdSelectorTest {
    private static final FlagRegistry.Values FLAGS = FlagRegistry.INSTANCE.flags;

    /**
     * The registry is static, so flags set in a test are put back to false to keep tests
     * independent.
     */
    @After
    public void resetFlags() {
        FLAGS.set(CookieKeys.USE_LISTENER_ADAPTER, false);
        FLAGS.set(CookieKeys.CACHE_LISTENER_ENABLED, false);
        FLAGS.set(Flags.USE_SECONDARY_LISTENER, false);
    }

    /**
     * The cast fails if a supplier returns anything but a ListenerEntry.
     */
    private static Object listenerOf(Supplier<?> supplier) {
        return ((ListenerEntry<?>) supplier.get()).listener;
    }

    @Test
    public void adSelectorFlagPicksAdapterOverLegacyListener() {
        LegacyAdListener legacy = new LegacyAdListener() {};
        AdListenerAdapter adapter = new AdListenerAdapter() {};
        AdSelector selector = new AdSelector(() -> legacy, () -> adapter, 0);
        assertSame(legacy, listenerOf(selector));
        FLAGS.set(CookieKeys.USE_LISTENER_ADAPTER, true);
        // The same selector switches once the flag is set, so the flag is read on each get()
        // rather than at construction.
        assertSame(adapter, listenerOf(selector));
        AdLoadListenerAdapter loadAdapter = new AdLoadListenerAdapter() {};
        // Type 1 serves the load listeners, and the flag still set picks the adapter.
        assertSame(loadAdapter, listenerOf(new AdSelector(() -> new LegacyAdLoadListener() {}, () -> loadAdapter, 1)));
    }

    @Test
    public void adTypeSupplierFlagPicksCacheOverStorageListener() {
        StorageListener storage = new StorageListener() {};
        CacheListener cache = new CacheListener() {};
        AdTypeSupplier supplier = new AdTypeSupplier(() -> storage, () -> cache, 0);
        assertSame(storage, listenerOf(supplier));
        FLAGS.set(CookieKeys.CACHE_LISTENER_ENABLED, true);
        assertSame(cache, listenerOf(supplier));
        SecondaryCacheListener secondary = new SecondaryCacheListener() {};
        // Type 1 serves the secondary pair; the cache flag still set picks the cache side.
        assertSame(secondary, listenerOf(new AdTypeSupplier(() -> new SecondaryStorageListener() {}, () -> secondary, 1)));
    }

    @Test
    public void providerFactoryFlagPicksSecondaryListenerOnDefaultExecutor() {
        PrimaryListener primary = new PrimaryListener() {};
        SecondaryListener secondary = new SecondaryListener() {};
        ProviderFactory factory = new ProviderFactory(() -> primary, null, () -> secondary, 0);
        assertSame(primary, listenerOf(factory));
        FLAGS.set(Flags.USE_SECONDARY_LISTENER, true);
        assertSame(secondary, listenerOf(factory));
        SecondaryEventListener event = new SecondaryEventListener() {};
        // Type 2 serves the event listeners, again on the flagged side.
        assertSame(event, listenerOf(new ProviderFactory(() -> new PrimaryEventListener() {}, null, () -> event, 2)));
    }

    @Test
    public void nativeRequestSupplierGivesFreshSessionForTypeZeroElseListenerEntry() {
        VersionInfo version = new VersionInfo(1, 2, false);
        NativeRequestSupplier supplier = new NativeRequestSupplier(new VersionInfoProvider(version), null, 0);
        AdSessionInfo first = (AdSessionInfo) supplier.get();
        assertSame(version, first.versionInfo);
        // assertSame holds on the string because Java interns string literals.
        assertSame("native", first.format);
        // Each get() makes a new session with a new request id.
        assertNotEquals(first.requestId, ((AdSessionInfo) supplier.get()).requestId);
        NativeAdListener listener = () -> null;
        ListenerEntry<?> entry = (ListenerEntry<?>) new NativeRequestSupplier(() -> listener, null, 1).get();
        assertSame(listener, entry.listener);
        // The null executor passed in is replaced by DefaultClock.INSTANCE.
        assertSame(DefaultClock.INSTANCE, entry.executor);
    }
}
