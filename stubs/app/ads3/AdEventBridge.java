// Plain stand-in for the bridge to the app's measurement service: no service is bound, so it is
// off until enabled, and the calls it gets are kept in order.
package app.ads3;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdEventBridge {
    public static volatile boolean inProcess;
    public volatile boolean enabled;
    public final List<Object> calls = new CopyOnWriteArrayList<>();

    public boolean isEnabled(Context context) {
        return enabled;
    }

    public static boolean isInProcess(Context context) {
        return inProcess;
    }

    public void enqueue(String event, Object call) {
        calls.add(call);
    }

    public void invokeOnApi(Context context, String adUnitId, String method) {
        calls.add(method + ":" + adUnitId);
    }
}
