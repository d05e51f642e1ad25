/*
 * Groups eight collaborators (a config pair, settings, a clock, the network layer, storage, a
 * request reporter, a timer and a listener set) into one object. Each reference is final and set
 * once by the single constructor, and the class holds no logic.
 */
package app.ads3;

public final class ServiceBundle {
    public final ConfigPair configPair;
    public final SettingsConfig settingsConfig;
    public final Clock clock;
    public final NetworkLayer network;
    public final StorageHandle storage;
    public final AdRequestReporter reporter;
    public final TimerSource timer;
    public final ListenerSet listeners;

    public ServiceBundle(ConfigPair configPair, SettingsConfig settingsConfig, Clock clock, NetworkLayer network, StorageHandle storage, AdRequestReporter reporter, TimerSource timer, ListenerSet listeners) {
        this.configPair = configPair;
        this.settingsConfig = settingsConfig;
        this.clock = clock;
        this.network = network;
        this.storage = storage;
        this.reporter = reporter;
        this.timer = timer;
        this.listeners = listeners;
    }
}
