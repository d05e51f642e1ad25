/*
 * Supplies a ListenerEntry that pairs a listener with DefaultClock.INSTANCE. On each get call it
 * chooses between the adapter from secondary and the legacy listener from primary, using the
 * USE_LISTENER_ADAPTER flag. Kind 0 works with ad listeners, and any other kind works with ad load
 * listeners.
 */
package app.ads3;

public final class AdSelector implements Supplier {
    public final Provider primary;
    public final Provider secondary;
    public final int kind;

    public AdSelector(Provider primary, Provider secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        // Both providers are asked for a value on every call before the flag is read, so each
        // provider's get runs even when its result is thrown away.
        switch (kind) {
            case 0:
                LegacyAdListener legacyAdListener = (LegacyAdListener) primary.get();
                Clock clock = DefaultClock.INSTANCE;
                Preconditions.checkNotNull(clock);
                AdListenerAdapter adListenerAdapter = (AdListenerAdapter) secondary.get();
                Flag flag = CookieKeys.USE_LISTENER_ADAPTER;
                // The flag is looked up on each call, so a change in FlagRegistry affects the next
                // entry built, while earlier entries keep their choice.
                return FlagRegistry.INSTANCE.flags.get(flag).booleanValue() ? new ListenerEntry<>(adListenerAdapter, clock) : new ListenerEntry<>(legacyAdListener, clock);
            default:
                LegacyAdLoadListener legacyAdLoadListener = (LegacyAdLoadListener) primary.get();
                Clock clock2 = DefaultClock.INSTANCE;
                Preconditions.checkNotNull(clock2);
                AdLoadListenerAdapter adLoadListenerAdapter = (AdLoadListenerAdapter) secondary.get();
                Flag flag2 = CookieKeys.USE_LISTENER_ADAPTER;
                return FlagRegistry.INSTANCE.flags.get(flag2).booleanValue() ? new ListenerEntry<>(adLoadListenerAdapter, clock2) : new ListenerEntry<>(legacyAdLoadListener, clock2);
        }
    }
}
