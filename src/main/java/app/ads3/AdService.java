/*
 * Bundles what ad work needs in final fields set once by one constructor: the context, clock, a
 * plain and a scheduled executor, request context, configuration, event tracker, dispatcher, the
 * view, its monitor and storage; it has no behavior of its own.
 */
package app.ads3;

import android.content.Context;
import android.view.View;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdService {
    public final Context context;
    public final Clock clock;
    public final Executor executor;
    /**
     * Unlike executor, a ScheduledExecutorService can also run tasks after a delay or at a fixed
     * rate.
     */
    public final ScheduledExecutorService scheduler;
    public final AdRequestContext requestContext;
    public final AdConfiguration configuration;
    public final EventTracker eventTracker;
    public final MessageDispatcher dispatcher;
    public final View view;
    public final AdViewMonitor viewMonitor;
    public final AdStorage storage;

    public AdService(Context context, Clock clock, Executor executor, ScheduledExecutorService scheduler, AdRequestContext requestContext, AdConfiguration configuration, EventTracker eventTracker, MessageDispatcher dispatcher, View view, AdViewMonitor viewMonitor, AdStorage storage) {
        this.context = context;
        this.clock = clock;
        this.executor = executor;
        this.scheduler = scheduler;
        this.requestContext = requestContext;
        this.configuration = configuration;
        this.eventTracker = eventTracker;
        this.dispatcher = dispatcher;
        this.view = view;
        this.viewMonitor = viewMonitor;
        this.storage = storage;
    }
}
