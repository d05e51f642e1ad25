/*
 * Builds a new AdService on each get from DefaultClock.INSTANCE and values taken from the stored
 * providers. The context, request context and configuration come from casting their providers to
 * module classes and calling those modules' methods. The executor, scheduler, event tracker,
 * dispatcher, view, view monitor and storage come from Provider.get. Because the constructor takes
 * raw Provider types, passing two providers in the wrong order still compiles, and only fails
 * later at a cast or inside AdService.
 */
package app.ads3;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Supplier {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AdStorage> storageProvider;
    public final Provider<AdConfiguration> configurationProvider;
    public final Provider<AdViewMonitor> viewMonitorProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<AdRequestContext> requestContextProvider;
    public final Provider<MessageDispatcher> dispatcherProvider;
    public final Provider<View> viewProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<NetworkInfo> networkProvider;

    /**
     * The parameter order differs from the field order: the scheduler and request context come
     * third and fourth, and storage and network come last. Callers must follow this order exactly.
     */
    public ServiceFactory(Provider contextProvider, Provider executorProvider, Provider schedulerProvider, Provider requestContextProvider, Provider configurationProvider, Provider eventTrackerProvider, Provider dispatcherProvider, Provider viewProvider, Provider viewMonitorProvider, Provider storageProvider, Provider networkProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.requestContextProvider = requestContextProvider;
        this.configurationProvider = configurationProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.viewProvider = viewProvider;
        this.viewMonitorProvider = viewMonitorProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextModule) this.contextProvider).getContext();
        Clock clock = DefaultClock.INSTANCE;
        Preconditions.checkNotNull(clock);
        // AdService receives its arguments in this order: context, clock, executor, scheduler,
        // request context, configuration, event tracker, dispatcher, view, view monitor, storage.
        return new AdService(context, clock, this.executorProvider.get(), this.schedulerProvider.get(), ((AdRequestContextModule) this.requestContextProvider).provide(), ((AdConfigurationModule) this.configurationProvider).provide(), this.eventTrackerProvider.get(), this.dispatcherProvider.get(), this.viewProvider.get(), this.viewMonitorProvider.get(), this.storageProvider.get());
    }
}
