package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
    private final Bundle adapterParams = new Bundle();
    private final Bundle adRequest = new Bundle();
    private final AdConfig config = new AdConfig("unit-1", new JSONObject(), adapterParams);
    private final AdTransaction transaction = new AdTransaction(new RequestHolder(new RequestParams(adRequest)));
    private final AdapterCallback callback = new AdapterCallback(null, 0);

    private static class RecordingProxy implements AdapterProxy {
        Object[] loadArgs;
        Bundle configured;
        RemoteException failure;

        @Override
        public void configure(Bundle params) throws RemoteException {
            configured = params;
            if (failure != null) {
                throw failure;
            }
        }

        @Override
        public void loadAd(String adUnitId, String requestString, Bundle request, Proto.ServiceProxy wrapped, BaseAdListener listener, AdapterCallback callback) {
            loadArgs = new Object[] {adUnitId, requestString, request, Proto.ObjectWrapper.unwrap(wrapped), listener, callback};
        }
    }

    @Test
    public void initializeAdConfiguresAndLoadsThroughTheProxy() throws Exception {
        RecordingProxy proxy = new RecordingProxy();
        AdapterContext binding = new AdapterContext<>(proxy, callback, "net");

        new ContextAdAdapter(context, null).initializeAd(transaction, config, binding);

        assertSame(adapterParams, proxy.configured);
        assertEquals("unit-1", proxy.loadArgs[0]);
        assertEquals("{}", proxy.loadArgs[1]);
        assertSame(adRequest, proxy.loadArgs[2]);
        assertSame(context, proxy.loadArgs[3]);
        assertSame(binding, ((BannerAdListener) proxy.loadArgs[4]).listener);
        assertSame(callback, proxy.loadArgs[5]);
    }

    @Test
    public void remoteExceptionBecomesAdapterException() {
        RecordingProxy proxy = new RecordingProxy();
        proxy.failure = new RemoteException("gone");
        try {
            new ContextAdAdapter(context, null).initializeAd(transaction, config, new AdapterContext<>(proxy, callback, "net"));
            fail();
        } catch (AdapterException e) {
            assertSame(proxy.failure, e.getCause());
        }
    }

    @Test
    public void executeBuildsTheComponentAndHandsOnItsParts() throws Exception {
        RecordingProxy proxy = new RecordingProxy();
        Object source = new Object();
        Object eventListener = new Object();
        Object adObject = new Object();
        RequestContext[] requestContext = new RequestContext[1];
        LoaderModule[] module = new LoaderModule[1];
        RequestComponentFactory factory = (request, loaderModule) -> {
            requestContext[0] = request;
            module[0] = loaderModule;
            return new RequestComponent() {
                public Object eventSource() { return source; }
                public Object adEventListener() { return eventListener; }
                public Object adObject() { return adObject; }
            };
        };

        Object result = new ContextAdAdapter(context, factory).execute(transaction, config, new AdapterContext<>(proxy, callback, "net"));

        assertSame(adObject, result);
        assertSame(eventListener, callback.adEventListener);
        assertSame(source, module[0].loader.eventSource);
        assertSame(proxy, module[0].loader.adapter);
        assertSame(transaction, requestContext[0].transaction);
        assertEquals("net", requestContext[0].adapterId);
        assertTrue(!module[0].loader.preloaded);
    }
}
