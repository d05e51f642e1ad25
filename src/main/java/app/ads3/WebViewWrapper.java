/*
 * A WebView that enables JavaScript and exposes itself to the page as "adBridge". Native code
 * subscribes handlers by event name. The page calls postMessage with a name and a JSON object,
 * which is flattened into a string map and passed to that name's handlers in subscription order.
 * destroy sets the volatile flag that isReady reports.
 */
package app.ads3;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** The ad page's web view; the page sends events through the "adBridge" script interface. */
public class WebViewWrapper extends WebView implements AdWebViewHost, ScriptTarget {
    /**
     * A concurrent map of copy-on-write lists, because postMessage runs on the WebView's bridge
     * thread while subscriptions may come from other threads.
     */
    public final Map<String, List<MessageHandler<? super WebViewWrapper>>> handlers = new ConcurrentHashMap<>();
    public volatile boolean destroyed;

    public WebViewWrapper(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "adBridge");
    }

    public void subscribe(String event, MessageHandler<? super WebViewWrapper> handler) {
        // computeIfAbsent keeps one list per event even when subscribers race; a handler added
        // twice is called twice.
        handlers.computeIfAbsent(event, key -> new CopyOnWriteArrayList<>()).add(handler);
    }

    public void subscribeRaw(String event, MessageHandler<? super WebViewWrapper> handler) {
        subscribe(event, handler);
    }

    /** Called by the page's script with the event name and its parameters as a JSON object. */
    @JavascriptInterface
    public void postMessage(String event, String json) {
        Map<String, String> params = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            AdLogger.warn("Could not parse the parameters of " + event, null);
            // Malformed JSON drops the whole event, so no handler sees partial parameters.
            return;
        }
        // An event with no subscribers falls back to an empty list and is ignored.
        for (MessageHandler<? super WebViewWrapper> handler : handlers.getOrDefault(event, Collections.emptyList())) {
            handler.handle(this, params);
        }
    }

    @Override
    public void evaluateScript(String script) {
        evaluateJavascript(script, null);
    }

    public boolean isReady() {
        return !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        super.destroy();
    }
}
