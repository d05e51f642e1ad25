/*
 * Runs ContextAdAdapter against an AdapterProxy stub. The stub records loadAd's arguments and
 * keeps its listener, or throws the preset failure from configure. The tests cover the load call,
 * the listener's forwarding to the callback, exception wrapping and the component wiring done by
 * execute.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextAdAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Bundle adRequest = new Bundle();
    private final AdConfig config = new AdConfig("unit", new JSONObject(), null);
    private final AdTransaction transaction = new AdTransaction(new RequestHolder(new RequestParams(adRequest)));
    private final AdapterCallback callback = new AdapterCallback(null, 0);
    private Object[] loaded;
    private RemoteException failure;
    private BaseAdListener listener;
    /**
     * A failure set here is the only thing that makes the stub throw.
     */
    private final AdapterProxy proxy = new AdapterProxy() {
        public void configure(Bundle params) throws RemoteException {
            if (failure != null) throw failure;
        }
        public void loadAd(String unit, String json, Bundle request, Proto.ServiceProxy wrapped, BaseAdListener adListener, AdapterCallback cb) {
            loaded = new Object[] {unit, json, request, Proto.ObjectWrapper.unwrap(wrapped), cb};
            listener = adListener;
        }
    };
    private final AdapterContext binding = new AdapterContext<>(proxy, callback, "net");

    @Test
    public void initializeAdLoadsThroughTheProxy() throws Exception {
        new ContextAdAdapter(context, null).initializeAd(transaction, config, binding);
        // The empty JSONObject arrives as the string "{}", and the request Bundle comes from the
        // transaction's params.
        assertArrayEquals(new Object[] {"unit", "{}", adRequest, context, callback}, loaded);
    }

    @Test
    public void adapterListenerForwardsFailureSuccessAndCloseToTheCallback() throws Exception {
        new ContextAdAdapter(context, null).initializeAd(transaction, config, binding);
        LoadedAd ad = new LoadedAd() {};
        listener.onLoadFailed("timeout");
        listener.onSuccess(ad);
        listener.onClosed();
        // The callback records "Adapter returned null." rather than the "timeout" reason passed
        // in.
        assertEquals("Adapter returned null.", callback.failure);
        assertSame(ad, callback.ad);
        assertTrue(callback.closed);
    }

    @Test
    public void remoteExceptionBecomesAdapterException() {
        failure = new RemoteException();
        // initializeAd keeps the proxy's RemoteException as the cause of an AdapterException.
        assertSame(failure, assertThrows(AdapterException.class, () -> new ContextAdAdapter(context, null).initializeAd(transaction, config, binding)).getCause());
    }

    @Test
    public void executeWiresTheComponentAndReturnsItsAdObject() throws Exception {
        LoaderModule[] module = new LoaderModule[1];
        // Captures the LoaderModule the adapter passes to the factory so the test can check its
        // loader afterwards.
        RequestComponentFactory factory = (request, loaderModule) -> {
            module[0] = loaderModule;
            return new RequestComponent() {
                public Object eventSource() { return "source"; }
                public Object adEventListener() { return request.adapterId; }
                public Object adObject() { return "ad"; }
            };
        };
        // execute returns the component's adObject.
        assertEquals("ad", new ContextAdAdapter(context, factory).execute(transaction, config, binding));
        // The callback gets the component's adEventListener, which the stub returns as the
        // request's adapter id "net".
        assertEquals("net", callback.adEventListener);
        assertEquals("source", module[0].loader.eventSource);
        // The loader holds the component's event source and the binding's proxy as its adapter.
        assertSame(proxy, module[0].loader.adapter);
    }
}
