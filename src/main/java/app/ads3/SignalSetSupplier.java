/*
 * Supplies a set with at most one ListenerEntry: the click handler paired with the default clock
 * when the optional JSON provider yields an object, or an empty set when it yields null. The
 * handler is fetched even when it ends up unused.
 */
package app.ads3;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SignalSetSupplier implements Supplier {
    public final Provider<ClickHandler> signalProvider;
    public final Provider<JSONObject> optionalProvider;

    public SignalSetSupplier(Provider signalProvider, Provider optionalProvider) {
        this.signalProvider = signalProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        ClickHandler signal = signalProvider.get();
        // The fixed DefaultClock.INSTANCE is used; no clock is injected.
        Clock clock = DefaultClock.INSTANCE;
        Preconditions.checkNotNull(clock);
        JSONObject optional = optionalProvider.get();
        Set<ListenerEntry<ClickHandler>> result;
        // Only whether the object is null matters; its contents are not read.
        if (optional == null) {
            result = Collections.emptySet();
        } else {
            result = Collections.singleton(new ListenerEntry<>(signal, clock));
        }
        Preconditions.checkNotNull(result);
        return result;
    }
}
