/*
 * Joins a NativeAdViewProxy directly to a NativeAdViewDelegateStub and checks, through the stub's
 * overridden methods, that each proxy call arrives with its arguments. It also checks that a
 * listener crosses as the local object, a proxy or null, and that asInterface picks the local
 * object or a proxy.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NativeAdViewProxy calls travel through the stub's real Binder to the stub's methods. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewDelegateStubTest {
    private final List<Object> calls = new ArrayList<>();
    /**
     * The wrapper that findView always returns, so the test can check that the proxy hands back
     * this same object.
     */
    private final Proto.ObjectWrapper<String> found = new Proto.ObjectWrapper<>("found view");
    /**
     * Unwraps the received view so each entry shows the wrapped string, or null when no view was
     * passed.
     */
    private void add(String call, Proto.ServiceProxy view) { calls.add(call + " " + Proto.ObjectWrapper.unwrap(view)); }
    private final NativeAdViewDelegateStub stub = new NativeAdViewDelegateStub() {
        @Override public void registerView(String name, Proto.ServiceProxy view) { add("register " + name, view); }
        @Override public Proto.ServiceProxy findView(String name) { calls.add("find " + name); return found; }
        @Override public void attachView(Proto.ServiceProxy view) { add("attach", view); }
        @Override public void destroy() { calls.add("destroy"); }
        @Override public void detachView(Proto.ServiceProxy view) { add("detach", view); }
        @Override public void onVisibility(Proto.ServiceProxy view) { add("visibility", view); }
        @Override public void removeView(Proto.ServiceProxy view) { add("remove", view); }
        @Override public void setListener(NativeAdListener listener) { calls.add(listener); }
        // setState would add "state" if it were reached; that entry never appears.
        @Override public void setState(Proto.ServiceProxy view, int state) { calls.add("state"); }
    };
    private final NativeAdViewProxy proxy = new NativeAdViewProxy(stub);

    @Test
    public void eachProxyCallArrivesWithItsArguments() throws Exception {
        proxy.registerView("title", new Proto.ObjectWrapper<>("a"));
        Proto.ServiceProxy view = proxy.findView("icon");
        proxy.attachView(new Proto.ObjectWrapper<>("b"));
        proxy.destroy();
        proxy.setState(new Proto.ObjectWrapper<>("c"), 3);
        proxy.onVisibility(new Proto.ObjectWrapper<>("d"));
        proxy.detachView(new Proto.ObjectWrapper<>("e"));
        // A null view arrives as null and shows up as "remove null".
        proxy.removeView(null);
        // The binder is in-process, so findView's result comes back as the very same wrapper, not
        // a copy.
        assertSame(found, view);
        // Code 5 (setState) reads its arguments and calls nothing.
        assertEquals(List.of("register title a", "find icon", "attach b", "destroy", "visibility d",
                "detach e", "remove null"), calls);
    }

    @Test
    public void setListenerPassesLocalListenerOrProxyOrNull() throws Exception {
        Binder localBinder = new Binder();
        NativeAdListener local = () -> localBinder;
        // Attaching the listener under its descriptor lets the binder be resolved to local again,
        // so the stub receives the same object.
        localBinder.attachInterface(local, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
        Binder remote = new Binder();
        proxy.setListener(local);
        // A MediaContentProxy over a plain Binder arrives as a new proxy around that same binder.
        proxy.setListener(new MediaContentProxy(remote));
        proxy.setListener(null);
        assertSame(local, calls.get(0));
        assertSame(remote, ((MediaContentProxy) calls.get(1)).asBinder());
        assertNull(calls.get(2));
    }

    @Test
    public void asInterfaceGivesLocalObjectElseProxy() {
        assertSame(stub, NativeAdViewDelegateStub.asInterface(stub));
        // A plain Binder has no local interface attached, so asInterface wraps it in a proxy.
        assertTrue(NativeAdViewDelegateStub.asInterface(new Binder()) instanceof NativeAdViewProxy);
        assertNull(NativeAdViewDelegateStub.asInterface(null));
    }
}
