package app.ads3;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Supplier {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AdStorage> storageProvider;
    public final Provider<AdConfiguration> adRequestProvider;
    public final Provider<AdViewMonitor> clockProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<AdRequestContext> gmsProvider;
    public final Provider<MessageDispatcher> signalProvider;
    public final Provider<View> viewProvider;
    public final Provider<EventTracker> settingsProvider;
    public final Provider<NetworkInfo> networkProvider;

    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.contextProvider = provider;
        this.executorProvider = provider2;
        this.schedulerProvider = provider3;
        this.gmsProvider = provider4;
        this.adRequestProvider = provider5;
        this.settingsProvider = provider6;
        this.signalProvider = provider7;
        this.viewProvider = provider8;
        this.clockProvider = provider9;
        this.storageProvider = provider10;
        this.networkProvider = provider11;
    }

    @Override
    public final Object get() {
        Context context = ((ContextModule) this.contextProvider).getContext();
        Clock clock = DefaultClock.INSTANCE;
        Preconditions.checkNotNull(clock);
        return new AdService(context, clock, (Executor) this.executorProvider.get(), (ScheduledExecutorService) this.schedulerProvider.get(), ((AdRequestContextModule) this.gmsProvider).provide(), ((AdConfigurationModule) this.adRequestProvider).provide(), (EventTracker) this.settingsProvider.get(), (MessageDispatcher) this.signalProvider.get(), (View) this.viewProvider.get(), (AdViewMonitor) this.clockProvider.get(), (AdStorage) this.storageProvider.get());
    }
}
