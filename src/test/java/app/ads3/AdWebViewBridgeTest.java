/*
 * Drives a bridge built on the application context in two directions. Outgoing events are checked
 * by reading the script its WebView shadow last evaluated. Incoming page events are posted through
 * the Java object exposed to the page as "adBridge". The tests cover event encoding, handler
 * dispatch, the hop to the UI thread and readiness after destroy.
 */
package app.ads3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewBridgeTest {
    private final AdWebViewBridge bridge;

    public AdWebViewBridgeTest() throws AdException {
        // The bridge is created per test instance, so each test starts with a WebView that has
        // evaluated nothing.
        bridge = new AdWebViewBridge(RuntimeEnvironment.getApplication(), new ClientVersion());
    }

    private String script() {
        // Returns null until the WebView has evaluated a script.
        return shadowOf(bridge.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void emittedEventsReachThePagesScript() throws Exception {
        bridge.emitString("load", "done");
        assertEquals("window.onAdEvent(\"load\",\"done\");", script());
        bridge.emitJsonObject("state", new JSONObject().put("a", 1));
        // emitJsonObject sends the object as an escaped string argument, while emitJsonEvent on
        // the next lines inlines it as a literal object.
        assertEquals("window.onAdEvent(\"state\",\"{\\\"a\\\":1}\");", script());
        bridge.emitJsonEvent("state", new JSONObject().put("a", 1));
        assertEquals("window.onAdEvent(\"state\",{\"a\":1});", script());
        bridge.emitParams("params", Collections.singletonMap("b", "2"));
        assertEquals("window.onAdEvent(\"params\",{\"b\":\"2\"});", script());
        // A map holding NaN yields no script, so the last evaluated script is still the "params"
        // one.
        bridge.emitParams("bad", Collections.singletonMap("v", Double.NaN));
        assertEquals("window.onAdEvent(\"params\",{\"b\":\"2\"});", script());
    }

    @Test
    public void subscribedHandlersGetThePagesEvents() {
        List<Object> seen = new ArrayList<>();
        MessageHandler<ScriptTarget> handler = (target, params) -> Collections.addAll(seen, target, params.get("x"));
        bridge.subscribe("click", handler);
        // subscribe hands the handler the bridge as target and subscribeRaw hands it the WebView,
        // so one click yields bridge, "3", then WebView, "3" in subscription order. "other" has no
        // handler and adds nothing.
        bridge.subscribeRaw("click", handler);
        WebViewWrapper page = (WebViewWrapper) shadowOf(bridge.webView).getJavascriptInterface("adBridge");
        page.postMessage("click", "{\"x\":\"3\"}");
        page.postMessage("other", "{}");
        assertEquals(List.of(bridge, "3", bridge.webView, "3"), seen);
    }

    @Test
    public void scriptsFromOtherThreadsRunOnTheUiThread() throws Exception {
        Thread worker = new Thread(() -> bridge.evaluateScript("run()"));
        worker.start();
        worker.join();
        // The worker's script is only posted to the main looper, so nothing runs until the looper
        // idles.
        assertNull(script());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("run()", script());
    }

    @Test
    public void destroyedBridgeIsNotReady() {
        assertTrue(bridge.isReady());
        bridge.destroy();
        assertFalse(bridge.isReady());
    }
}
