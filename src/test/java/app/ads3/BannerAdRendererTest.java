/*
 * Builds a banner renderer from a service-locator factory and a mediation adapter stub. The tests
 * check what loadAd wires into the view registrar, the ad loader and the callback, and what
 * renderAd hands the adapter. The stub either records renderBanner's arguments in rendered or
 * throws the preset failure. The direct executor keeps every step on the test thread.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;
import android.util.Size;
import android.view.View;

import java.util.Collections;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdRendererTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View(context);
    private final AdLoader loader = new AdLoader(null);
    private final ViewRegistrar registrar = new ViewRegistrar();
    private final Executor executor = Runnable::run;
    private final AdapterCallback callback = new AdapterCallback(null, 0);
    private final AdRequestInfo request = new AdRequestInfo(AdFormatType.Banner, Collections.singletonList(new Size(320, 50)), null, false);
    /**
     * The size config is flagged true and carries 320x50 and 400x90, while the request asks for
     * 320x50.
     */
    private final ConfigPair payload = new ConfigPair(new FirstConfig(new AdPayload(new AdPayload.SizeConfig(true, new Size(320, 50), new Size(400, 90)), "response")), null);
    /**
     * Filled by the stub's renderBanner with the unwrapped context, size, response string, format
     * name and callback.
     */
    private Object[] rendered;
    /**
     * When set, renderBanner throws it instead of recording.
     */
    private RemoteException failure;

    private final AdapterContext adapterContext = new AdapterContext<>(new AdapterWrapper(new MediationAdapter() {
        public InterscrollerAd getInterscrollerAd() { return null; }
        public Proto.ServiceProxy getBannerView() { return new Proto.ObjectWrapper<>(view); }
        public void renderInterscroller(Proto.ServiceProxy c, ComponentConfig s, String r, String t, String e, AdCallback cb) {}
        public void renderBanner(Proto.ServiceProxy c, ComponentConfig s, String r, String t, String e, AdCallback cb) throws RemoteException {
            if (failure != null) throw failure;
            rendered = new Object[] {Proto.ObjectWrapper.unwrap(c), s.size, r, t, cb};
        }
    }), callback, "net");

    private final BannerAdRenderer renderer = new BannerAdRenderer(context, (loadRequest, params) -> new ServiceLocator() {
        public SessionManager getSessionManager() { return null; }
        public ViewRegistrar getViewRegistrar() { return registrar; }
        public EventBus getEventBus() { return null; }
        public ClickTracker getClickTracker() { return null; }
        // Returns a client only when the factory got this test's view and the "net" adapter id, so
        // other wiring leaves it null.
        public NetworkClient getNetworkClient() { return params.view == view && loadRequest.adapterId.equals("net") ? new NetworkClient() {} : null; }
        public AdLoader getAdLoader() { return loader; }
        public View getViewHolder() { return view; }
    }, executor);

    @Test
    public void loadAdBuildsTheAdAroundTheAdaptersView() throws Exception {
        assertNotNull(renderer.loadAd(null, request, adapterContext));
        assertSame(view, registrar.view.get());
        // loadAd registers an AdLoadListener on the loader, paired with the renderer's executor
        // and wrapping the context's adapter.
        ListenerEntry<?> registered = (ListenerEntry<?>) loader.listeners.get(0);
        assertSame(executor, registered.executor);
        assertSame(adapterContext.adapter, ((AdLoadListener) registered.listener).adapter);
        assertSame(view, callback.view);
    }

    @Test
    public void renderAdGivesTheAdapterTheFluidSizeAndCallback() throws Exception {
        renderer.renderAd(payload, request, adapterContext);
        // The adapter gets 400x50: the width 400 of the payload's larger size with the height 50
        // of the 320x50 sizes, plus the format name "Banner".
        assertArrayEquals(new Object[] {context, new Size(400, 50), "response", "Banner", callback}, rendered);
    }

    @Test
    public void rendererFailureIsThrownAsAdRenderException() {
        failure = new RemoteException();
        // The RemoteException is kept as the cause of the AdRenderException.
        assertSame(failure, assertThrows(AdRenderException.class, () -> renderer.renderAd(payload, request, adapterContext)).getCause());
    }
}
