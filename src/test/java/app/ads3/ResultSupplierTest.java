/*
 * Exercises several providers that assemble ad services from supplier lambdas and modules, and
 * checks by identity which injected object ends up in which field of the result. One wrapped
 * Context, one AdConfiguration, one AdRequestParams and a one-thread scheduler are shared as
 * fixtures so assertSame can trace each back. Lambdas returning null fill the inputs a test does
 * not inspect. The tests cover bundle assembly, service construction, a render session that
 * depends on a render config, controller and playback parts, and a signal set that depends on
 * JSON.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONObject;
import org.junit.Test;

public class ResultSupplierTest {
    /**
     * Wrapping null gives a distinct Context object whose identity the assertions follow into the
     * built services.
     */
    private final Context context = new ContextWrapper(null);
    private final AdConfiguration configuration = new AdConfiguration(true);
    private final AdRequestParams params = new AdRequestParams("request-1");
    /**
     * Handed to both the service factory and the player factory; the assertions check only that it
     * is the same object they receive.
     */
    private final ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);

    @Test
    public void resultSupplierBundlesProviderValuesWithARequestReporter() {
        // Builds the request reporter from the configuration, an ad unit with id unit-1 and the
        // shared params, which the bundle's reporter later exposes as adUnitId and params.
        RequestFactory reporters = new RequestFactory(new AdConfigurationModule(configuration),
                new AdUnitModule(new AdUnitModule.AdUnit("unit-1")), SharedFactories.timeSourceFactory, new AdRequestParamsModule(params));
        ConfigPair pair = new ConfigPair(new FirstConfig("payload"), new SecondConfig());
        StorageHandle storage = new StorageHandle();
        Object listener = new Object();
        // Each argument is a provider. Lambdas returning null fill the slots the assertions never
        // read, and the listener set comes from a factory over one provider that always yields the
        // same listener object.
        ResultSupplier supplier = new ResultSupplier(new ConfigPairSupplier(pair), new SettingsConfigSupplier(null),
                () -> DefaultClock.INSTANCE, () -> null, new StorageHolder(new StorageHolder.StorageComponent(storage)), reporters,
                () -> null, new ListenersHolder(new ListenerSetFactory(Collections.singletonList(() -> listener))));
        ServiceBundle bundle = supplier.get();
        assertSame(pair, bundle.configPair);
        assertSame(storage, bundle.storage);
        assertEquals("unit-1", bundle.reporter.adUnitId);
        assertSame(params, bundle.reporter.params);
        assertEquals(Collections.singleton(listener), bundle.listeners.listeners);
        // A second get yields a different listener holder, so the set is rebuilt on each call
        // rather than cached, even though its contents stay equal.
        assertNotSame(bundle.listeners, supplier.get().listeners);
    }

    @Test
    public void serviceFactoryBuildsTheServiceWithTheBundledDispatcher() {
        // PingQueue::new and PingSender::new are passed as providers for the dispatcher's queue
        // and sender.
        MessageDispatcher dispatcher = (MessageDispatcher) new AdBundleSupplier(PingQueue::new, PingSender::new,
                new AdConfigurationModule(configuration), new AdRequestParamsModule(params)).get();
        assertSame(params, dispatcher.requestParams);
        AdStorage storage = (AdStorage) new AdStorageFactory(() -> context, () -> null).get();
        // The eleven providers are positional: context, scheduler, configuration, dispatcher and
        // storage carry real objects, and the other six return null or wrap null.
        AdService service = (AdService) new ServiceFactory(new ContextModule(context), () -> null, () -> scheduler,
                new AdRequestContextModule(null), new AdConfigurationModule(configuration), () -> null,
                () -> dispatcher, () -> null, () -> null, () -> storage, () -> null).get();
        assertSame(context, service.context);
        assertSame(scheduler, service.scheduler);
        assertSame(configuration, service.configuration);
        // The dispatcher's settings are the same configuration, which shows the dispatcher built
        // above was injected as is.
        assertSame(configuration, service.dispatcher.settings);
        // Cast to AdStorageImpl to reach the context that the storage factory captured.
        assertSame(context, ((AdStorageImpl) service.storage).context);
    }

    @Test
    public void adDatabaseSupplierGivesNullWithoutRenderConfigElseASession() {
        // The provider exposes the VersionInfo as value, which the session later holds by
        // identity.
        VersionInfoProvider version = new VersionInfoProvider(new VersionInfo(1, 2, true));
        // With every AdResponse part null there is no render config, and the supplier returns null
        // instead of a session.
        assertNull(new AdDatabaseSupplier(() -> context, version, new AdResponseProvider(new AdResponse(null, null, null)), null).get());
        RenderConfig config = new RenderConfig();
        RenderSession session = (RenderSession) new AdDatabaseSupplier(() -> context, version,
                new AdResponseProvider(new AdResponse(config, new AdResponse.Details("payload"), null)), null).get();
        assertSame(version.value, session.versionInfo);
        assertSame(config, session.config);
        assertEquals("payload", session.payload);
    }

    @Test
    public void controllerAndPlaybackServiceHoldTheirParts() {
        AdLoader<?, ?> loader = new AdLoader<>(null);
        // The controller is built from four providers; only the loader is checked, by identity.
        AdController controller = new ControllerProvider(() -> null, new AdLoaderProvider(loader), () -> null, () -> scheduler).get();
        assertSame(loader, controller.loader);
        // IntProvider(4) supplies the parallelism that the playback service later reports.
        PlayerServiceFactory factory = new PlayerServiceFactory(new ContextModule(context), () -> scheduler, new IntProvider(4));
        PlaybackService service = (PlaybackService) factory.get();
        assertEquals(4, service.parallelism);
        // Each get builds a new service with its own scope, so scopes are not shared between
        // calls.
        assertNotSame(service.scope, ((PlaybackService) factory.get()).scope);
    }

    @Test
    public void signalSetIsEmptyWithoutJson() {
        ClickHandler signal = () -> { };
        // When the JSON provider returns null, the supplier yields an empty set and the signal is
        // dropped.
        assertTrue(((Set<?>) new SignalSetSupplier(() -> signal, () -> null).get()).isEmpty());
        // An empty JSONObject is enough to get the signal into the set, wrapped in a
        // ListenerEntry.
        Set<?> signals = (Set<?>) new SignalSetSupplier(() -> signal, JSONObject::new).get();
        assertSame(signal, ((ListenerEntry<?>) signals.iterator().next()).listener);
    }
}
