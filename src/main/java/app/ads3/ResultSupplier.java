/*
 * Assembles a new ServiceBundle from eight injected providers each time get is called. Five
 * providers are cast to concrete classes and read without their get method: the config and
 * settings suppliers through provide, storage through a holder's component field, the logger
 * through RequestFactory, and listeners through the holder's set factory. The casts need exactly
 * those provider classes; any other Provider implementation fails with ClassCastException.
 */
package app.ads3;

import java.util.Set;

public final class ResultSupplier implements Supplier<ServiceBundle> {
    public final Provider<ConfigPair> configProvider;
    public final Provider<SettingsConfig> settingsProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<NetworkLayer> networkProvider;
    public final Provider<StorageHandle> storageProvider;
    public final Provider<AdRequestReporter> loggerProvider;
    public final Provider<TimerSource> timerProvider;
    public final Provider<ListenerSet> listenersProvider;

    public ResultSupplier(Provider<ConfigPair> configProvider, Provider<SettingsConfig> settingsProvider, Provider<Clock> clockProvider, Provider<NetworkLayer> networkProvider, Provider<StorageHandle> storageProvider, Provider<AdRequestReporter> loggerProvider, Provider<TimerSource> timerProvider, Provider<ListenerSet> listenersProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.timerProvider = timerProvider;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ServiceBundle get() {
        // provide() is called on the concrete suppliers, so these two providers must be
        // ConfigPairSupplier and SettingsConfigSupplier.
        ConfigPair sourceA = ((ConfigPairSupplier) this.configProvider).provide();
        SettingsConfig sourceB = ((SettingsConfigSupplier) this.settingsProvider).provide();
        Clock clock = this.clockProvider.get();
        NetworkLayer network = this.networkProvider.get();
        // The storage is read straight from the holder's component field, with no provider call.
        StorageHandle storage = ((StorageHolder) this.storageProvider).component.storage;
        AdRequestReporter logger = ((RequestFactory) this.loggerProvider).get();
        TimerSource timer = this.timerProvider.get();
        // The set comes from the holder's factory and is a raw Set, so its element type is not
        // checked here.
        Set listeners = ((ListenerSetFactory) ((ListenersHolder) this.listenersProvider).setFactory).get();
        // A new ListenerSet wraps the set on every call, so each bundle gets its own wrapper.
        ListenerSet listenerSet = new ListenerSet(listeners);
        return new ServiceBundle(sourceA, sourceB, clock, network, storage, logger, timer, listenerSet);
    }
}
