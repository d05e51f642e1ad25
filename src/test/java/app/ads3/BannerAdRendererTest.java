package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdRendererTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View bannerView = new View(context);
    private final View holder = new View(context);
    private final NetworkClient client = new NetworkClient() {};
    private final ViewRegistrar registrar = new ViewRegistrar();
    private final AdLoader loader = new AdLoader(null);
    private final Executor executor = Runnable::run;
    private final AdapterCallback callback = new AdapterCallback(null, 0);
    private AdViewParams params;
    private Object[] rendered;
    private RemoteException renderFailure;
    private boolean fullWidth;

    private final MediationAdapter delegate = new MediationAdapter() {
        public InterscrollerAd getInterscrollerAd() {
            return new InterscrollerAd() {
                public Proto.ServiceProxy getView() { return new Proto.ObjectWrapper<>(bannerView); }
                public boolean isFullWidth() { return fullWidth; }
            };
        }
        public Proto.ServiceProxy getBannerView() { return new Proto.ObjectWrapper<>(bannerView); }
        public void renderInterscroller(Proto.ServiceProxy c, ComponentConfig size, String request, String adType, String extras, RenderCallback cb) throws RemoteException {
            renderBanner(c, size, request, "interscroller:" + adType, extras, cb);
        }
        public void renderBanner(Proto.ServiceProxy c, ComponentConfig size, String request, String adType, String extras, RenderCallback cb) throws RemoteException {
            if (renderFailure != null) {
                throw renderFailure;
            }
            rendered = new Object[] {Proto.ObjectWrapper.unwrap(c), size, request, adType, extras, cb};
        }
    };
    private final AdapterContext adapterContext = new AdapterContext<>(new AdapterWrapper(delegate), callback, "net");

    private final AdFactory factory = (request, viewParams) -> {
        params = viewParams;
        assertEquals("net", request.adapterId);
        return new ServiceLocator() {
            public SessionManager getSessionManager() { return null; }
            public ViewRegistrar getPlayerState() { return registrar; }
            public EventBus getEventBus() { return null; }
            public ClickTracker getConfigStore() { return null; }
            public NetworkClient getNetworkClient() { return client; }
            public AdLoader getAdLoader() { return loader; }
            public View getViewHolder() { return holder; }
        };
    };
    private final BannerAdRenderer renderer = new BannerAdRenderer(context, factory, executor);

    @After
    public void resetFlag() {
        FlagRegistry.INSTANCE.flags.set(CookieKeys.INTERSCROLLER_FLAG, CookieKeys.INTERSCROLLER_FLAG.defaultValue);
    }

    private static AdRequestInfo request(boolean interscroller) {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        return new AdRequestInfo(AdFormatType.Banner, Arrays.asList(new Size(320, 50), new Size(300, 250)), extras, interscroller);
    }

    private static ConfigPair payload(boolean fluid) {
        return new ConfigPair(new FirstConfig(new AdPayload(new AdPayload.SizeConfig(fluid, new Size(320, 50), new Size(400, 100)), "response")), null);
    }

    @Test
    public void loadAdBuildsTheAdAroundTheAdaptersView() throws Exception {
        Object result = renderer.loadAd(null, request(false), adapterContext);

        assertSame(client, result);
        assertSame(bannerView, params.view);
        assertEquals(new Size(320, 50), params.size);
        assertSame(bannerView, registrar.view.get());
        Pair<?> registered = (Pair<?>) loader.listeners.get(0);
        assertSame(executor, registered.executor);
        assertSame(adapterContext.adapter, ((AdLoadListener) registered.listener).adapter);
        assertSame(holder, callback.view);
    }

    @Test
    public void fullWidthInterscrollerIsWrappedOnTheMainThread() throws Exception {
        fullWidth = true;
        renderer.loadAd(null, request(true), adapterContext);

        FrameLayout container = (FrameLayout) params.view;
        assertSame(bannerView, container.getChildAt(0));
    }

    @Test
    public void interscrollerNeedsTheFlag() throws Exception {
        FlagRegistry.INSTANCE.flags.set(CookieKeys.INTERSCROLLER_FLAG, false);
        fullWidth = true;
        renderer.loadAd(null, request(true), adapterContext);
        renderer.renderAd(payload(false), request(true), adapterContext);

        assertSame(bannerView, params.view);
        assertEquals("Banner", rendered[3]);
    }

    @Test
    public void renderAdPassesSizeRequestAndCallbackToTheAdapter() throws Exception {
        renderer.renderAd(payload(true), request(false), adapterContext);

        assertSame(context, rendered[0]);
        assertEquals(new Size(400, 50), ((ComponentConfig) rendered[1]).size);
        assertEquals("response", rendered[2]);
        assertEquals("Banner", rendered[3]);
        assertEquals("{\"k\":\"v\"}", rendered[4]);
        assertSame(callback, rendered[5]);

        renderer.renderAd(payload(false), request(true), adapterContext);
        assertEquals(new Size(320, 100), ((ComponentConfig) rendered[1]).size);
        assertEquals("interscroller:Banner", rendered[3]);
    }

    @Test
    public void rendererFailureIsThrownAsAdRenderException() {
        renderFailure = new RemoteException("render failed");
        try {
            renderer.renderAd(payload(false), request(false), adapterContext);
            fail();
        } catch (AdRenderException e) {
            assertSame(renderFailure, e.getCause());
        }
    }

    @Test
    public void missingInterscrollerAdIsARenderFailure() {
        AdapterContext nullAd = new AdapterContext<>(new AdapterWrapper(new MediationAdapter() {
            public InterscrollerAd getInterscrollerAd() { return null; }
            public Proto.ServiceProxy getBannerView() { return null; }
            public void renderInterscroller(Proto.ServiceProxy c, ComponentConfig s, String r, String t, String e, RenderCallback cb) {}
            public void renderBanner(Proto.ServiceProxy c, ComponentConfig s, String r, String t, String e, RenderCallback cb) {}
        }), callback, "net");
        try {
            renderer.loadAd(null, request(true), nullAd);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof AdRenderException);
        }
    }
}
