package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The suppliers that read their inputs from concrete module providers. */
@RunWith(RobolectricTestRunner.class)
public class ResultSupplierTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdConfiguration configuration = new AdConfiguration(true);
    private final AdRequestParams params = new AdRequestParams("request-1");
    private final VersionInfo version = new VersionInfo(1, 2, true);

    @Test
    public void resultSupplierBundlesProviderValuesWithARequestReporter() {
        RequestFactory reporters = new RequestFactory(new AdConfigurationModule(configuration),
                new AdUnitModule(new AdUnitModule.AdUnit("unit-1")), SharedFactories.timeSourceFactory, new AdRequestParamsModule(params));
        ConfigPair pair = new ConfigPair(new FirstConfig("payload"), new SecondConfig());
        SettingsConfig settings = new SettingsConfig();
        NetworkLayer network = new NetworkLayer();
        StorageHandle storage = new StorageHandle();
        TimerSource timer = new TimerSource();
        Object listener = new Object();
        ResultSupplier supplier = new ResultSupplier(new ConfigPairSupplier(pair), new SettingsConfigSupplier(settings),
                () -> DefaultClock.INSTANCE, () -> network, new StorageHolder(new StorageHolder.StorageComponent(storage)), reporters,
                () -> timer, new ListenersHolder(new ListenerSetFactory(Collections.singletonList(() -> listener))));
        ServiceBundle bundle = supplier.get();
        assertSame(pair, bundle.configPair);
        assertSame(settings, bundle.settingsConfig);
        assertSame(DefaultClock.INSTANCE, bundle.clock);
        assertSame(network, bundle.network);
        assertSame(storage, bundle.storage);
        assertSame(timer, bundle.timer);
        assertSame(configuration, bundle.reporter.configuration);
        assertEquals("unit-1", bundle.reporter.adUnitId);
        assertSame(DefaultClock.INSTANCE, bundle.reporter.timeSource);
        assertSame(params, bundle.reporter.params);
        assertEquals(Collections.singleton(listener), bundle.listeners.listeners);
        assertNotSame(bundle.listeners, supplier.get().listeners);
    }

    @Test
    public void adBundleAndServiceFactoriesBuildTheServiceFromTheirProviders() {
        PingQueue queue = new PingQueue();
        PingSender sender = new PingSender();
        MessageDispatcher dispatcher = (MessageDispatcher) new AdBundleSupplier(() -> queue, () -> sender,
                new AdConfigurationModule(configuration), new AdRequestParamsModule(params)).get();
        assertSame(queue, dispatcher.eventBus);
        assertSame(sender, dispatcher.fallbackLogger);
        assertSame(configuration, dispatcher.settings);
        assertSame(params, dispatcher.adId);

        Executor executor = Runnable::run;
        ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);
        AdRequestContext requestContext = new AdRequestContext();
        EventTracker tracker = new EventTracker();
        View view = new View(context);
        AdViewMonitor monitor = new AdViewMonitor();
        AdStorage storage = (AdStorage) new AdStorageFactory(() -> context, () -> null).get();
        AdService service = (AdService) new ServiceFactory(new ContextHolder2(context), () -> executor, () -> scheduler,
                new AdRequestContextModule(requestContext), new AdConfigurationModule(configuration), () -> tracker,
                () -> dispatcher, () -> view, () -> monitor, () -> storage, () -> new NetworkInfo()).get();
        assertSame(context, service.context);
        assertSame(DefaultClock.INSTANCE, service.clock);
        assertSame(executor, service.executor);
        assertSame(scheduler, service.scheduler);
        assertSame(requestContext, service.requestContext);
        assertSame(configuration, service.configuration);
        assertSame(tracker, service.eventTracker);
        assertSame(dispatcher, service.dispatcher);
        assertSame(view, service.view);
        assertSame(monitor, service.viewMonitor);
        assertSame(context, ((AdStorageImpl) service.storage).context);
        scheduler.shutdown();
    }

    @Test
    public void adDatabaseSupplierGivesNullWithoutRenderConfigElseASession() {
        AdResponse bare = new AdResponse(null, null, null);
        assertNull(new AdDatabaseSupplier(() -> context, new VersionInfoProvider(version), new AdResponseProvider(bare), null).get());
        RenderConfig config = new RenderConfig();
        AdResponse response = new AdResponse(config, new AdResponse.Details("payload"), null);
        RenderSession session = (RenderSession) new AdDatabaseSupplier(() -> context, new VersionInfoProvider(version),
                new AdResponseProvider(response), null).get();
        assertSame(context, session.context);
        assertSame(version, session.versionInfo);
        assertSame(config, session.config);
        assertEquals("payload", session.payload);
    }

    @Test
    public void controllerAndPlaybackServiceGetTheDefaultClock() {
        ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);
        AdSource source = new AdSource() {};
        AdLoader<?, ?> loader = new AdLoader<>(null);
        AdConfigSource config = new AdConfigSource();
        AdController controller = new ControllerProvider(() -> source, new AdLoaderProvider(loader), () -> config, () -> scheduler).get();
        assertSame(source, controller.source);
        assertSame(loader, controller.loader);
        assertSame(config, controller.config);
        assertSame(scheduler, controller.executor);
        assertSame(DefaultClock.INSTANCE, controller.clock);
        PlaybackService service = (PlaybackService) new PlayerServiceFactory(new ContextHolder2(context), () -> scheduler, new IntProvider(4)).get();
        assertSame(context, service.context);
        assertSame(scheduler, service.executor);
        assertSame(DefaultClock.INSTANCE, service.clock);
        assertEquals(4, service.parallelism);
        assertNotSame(service.scope, ((PlaybackService) new PlayerServiceFactory(new ContextHolder2(context), () -> scheduler, new IntProvider(4)).get()).scope);
        scheduler.shutdown();
    }

    @Test
    public void valueSuppliersAndSignalSet() {
        ServerConfig serverConfig = new ServerConfig();
        assertSame(serverConfig, new ConfigFactory(new ServerConfigModule(serverConfig)).get());
        AdModule module = new AdModule();
        assertSame(module, new ValueSupplier(module).get());
        assertSame(AdType.INTERSTITIAL, new InterstitialTypeSupplier().get());
        ClickHandler signal = () -> { };
        assertTrue(((Set<?>) new SignalSetSupplier(() -> signal, () -> null).get()).isEmpty());
        Set<?> signals = (Set<?>) new SignalSetSupplier(() -> signal, () -> new JSONObject()).get();
        assertSame(signal, ((Pair<?>) signals.iterator().next()).listener);
    }
}
