/*
 * Holds the ad source, loader, config source, scheduled executor and clock in final fields that
 * its only constructor sets once; it has no behavior of its own.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class AdController {
    public final AdSource source;
    public final AdLoader loader;
    public final AdConfigSource config;
    public final ScheduledExecutorService executor;
    public final Clock clock;

    public AdController(AdSource source, AdLoader loader, AdConfigSource config, ScheduledExecutorService executor, Clock clock) {
        this.source = source;
        this.loader = loader;
        this.config = config;
        this.executor = executor;
        this.clock = clock;
    }
}
