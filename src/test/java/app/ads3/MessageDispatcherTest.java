/*
 * Tests event and message plumbing under Robolectric: events reported through an executor, pings
 * that are queued or logged, guarded remote listener calls, one-shot and session signals, listener
 * registries, handler message order with flag flushes, preference-key filtering and experiment-id
 * JSON. Most tests append what their callbacks receive to the shared seen list and compare it with
 * an expected order. The logged helper checks ShadowLog for a message prefix.
 */
package app.ads3;

import static java.util.Arrays.asList;
import static java.util.Collections.singleton;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {
    private final List<Object> seen = new ArrayList<>();
    /**
     * Set in messagesAndFlagFlushes, so that flag can reach it from inside the queue's own
     * callback.
     */
    private ListenerQueue queue;

    private boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(message));
    }

    @Test
    public void eventsSentOnTheExecutorAndPingsQueuedOrLogged() {
        List<Runnable> queued = new ArrayList<>();
        // queued::add stores submitted work instead of running it, so nothing reaches listeners
        // until the test runs the first queued task.
        var dispatcher = new EventDispatcher(queued::add);
        dispatcher.listeners.add((context, id, event) -> seen.add(event));
        // The parameter hook adds sdk=1, and Map::toString turns the map into the event the
        // listener sees, hence {sdk=1}.
        new EventReporter(dispatcher, Map::toString, params -> params.put("sdk", "1")).send(new Event(new HashMap<>()));
        queued.get(0).run();
        assertEquals(asList("{sdk=1}"), seen);
        var queue = new PingQueue();
        // With the configuration flag true, pings go to the queue: logAll at level 2 and
        // logAllWithLevel at the given 4, each with request id r.
        var pings = new MessageDispatcher(queue, new PingSender(), new AdConfiguration(true), new AdRequestParams("r"));
        pings.logAll(asList("a"));
        pings.logAllWithLevel(asList("c"), 4);
        PingEvent last = queue.events.get(1);
        assertEquals("2rc4", queue.events.get(0).level + last.requestId + last.message + last.level);
        // With the flag false and no request params, the message is logged instead, and the queue
        // keeps its two events.
        new MessageDispatcher(queue, new PingSender(), new AdConfiguration(false), null).logAll(asList("fallback"));
        assertTrue(queue.events.size() == 2 && logged("fallback"));
    }

    @Test
    public void remoteCallTask() {
        var holder = new RemoteListenerHolder();
        RemoteAdListener listener = () -> seen.add("notified");
        // While the holder has no listener set, the call does nothing; once one is set it
        // notifies, and a RemoteException is caught and logged with the #007 prefix rather than
        // thrown.
        new RemoteCallTask(holder, listener).run();
        holder.listener = listener;
        new RemoteCallTask(holder, listener).run();
        new RemoteCallTask(holder, () -> { throw new RemoteException(); }).run();
        assertTrue(seen.equals(asList("notified")) && logged("#007"));
    }

    @Test
    public void signalAndSessionEvents() {
        var signal = new OneShotSignal(singleton(new ListenerEntry<Listener>(() -> seen.add("done"), null)));
        signal.complete();
        // The second complete delivers nothing, so done appears once.
        signal.complete();
        var dispatcher = new SessionEventDispatcher(singleton(new ListenerEntry<>(new SessionEventListener() {
            public void onSessionEvent(SessionTask<?, ?> session, int code) { seen.add(code); }
            public void onSessionError(SessionTask<?, ?> session, Throwable throwable) { seen.add(throwable); }
        }, null)));
        // Started, paused and ended arrive as codes 8, 1 and 5 in that order, and an error passes
        // through as the same throwable.
        dispatcher.onSessionStarted(null);
        dispatcher.onSessionPaused(null);
        dispatcher.onSessionEnded(null);
        Exception lost = new Exception();
        dispatcher.onSessionError(null, lost);
        assertEquals(asList("done", 8, 1, 5, lost), seen);
    }

    @Test
    public void registryAndTransport() {
        AdEventListener removed = data -> { };
        var first = new HandlerHolder(null, removed);
        var kept = new HandlerHolder(null, (AdEventListener) data -> { });
        var registry = new AdListenerRegistry();
        registry.listeners.addAll(asList(first, kept, new HandlerHolder(null, removed)));
        // unregister drops every holder that wraps the removed listener and marks the first one
        // ready, while the remaining holder stays unmarked.
        registry.unregister(removed);
        assertTrue(registry.listeners.equals(asList(kept)) && first.ready && !kept.ready);
        TransportListener[] registered = new TransportListener[1];
        // TimeoutTransport registers its own listener with the inner transport and passes inner
        // events on with itself as the source.
        var transport = new TimeoutTransport(100, new Transport() {
            public OutputChannel obtain(int length, int padding) { return null; }
            public void setListener(TransportListener listener) { registered[0] = listener; }
            public void close() { }
        });
        transport.setListener((source, event) -> seen.add(source == transport));
        registered[0].onEvent(null, 9);
        assertEquals(asList(true), seen);
    }

    private void flag(int flag) {
        // Sets the flag on every holder, marks each for flushing and posts message 0 so that the
        // queue runs the flush.
        queue.holders.forEach(entry -> { entry.flags.flags.set(flag); entry.pendingFlush = true; });
        queue.handlerWrapper.sendEmptyMessage(0);
    }

    @Test
    public void messagesAndFlagFlushes() {
        // The callback records each message's obj; the message queued at the front runs before the
        // earlier message 1, whose obj is null.
        var wrapper = new MessageHandlerWrapper(new Handler(Looper.getMainLooper(), message -> seen.add(message.obj)));
        wrapper.sendEmptyMessage(1);
        var front = wrapper.obtainMessageWithObject(2, "first");
        wrapper.sendMessageAtFront(front);
        assertSame(front, wrapper.obtainMessage(3));
        queue = new ListenerQueue(Looper.getMainLooper(), (listener, flags) -> {
            seen.add(listener + "" + flags.flags);
            // Flag 2 is raised while the third entry is being recorded: a has already flushed {1},
            // so it flushes again with {2}, while b has not flushed yet and gets {1, 2} together.
            if (seen.size() == 3) {
                flag(2);
            }
        });
        queue.holders.add(new ListenerEntry<>("a", null));
        queue.holders.add(new ListenerEntry<>("b", null));
        flag(1);
        // idle runs every pending main-looper message, so both handler messages and all flushes
        // happen before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("first", null, "a{1}", "a{2}", "b{1, 2}"), seen);
    }

    @Test
    public void prefKeyListenerOwnKeysOnly() {
        var watcher = new PreferenceWatcher(new ChangeCallback((index, value) -> seen.add(index + "=" + value), () -> "v"));
        watcher.subscriptions.add(new PreferenceSubscription(watcher, singletonMap("prefs", singleton("wanted"))));
        new PrefKeyListener(watcher, "prefs").onSharedPreferenceChanged(null, "unwanted");
        new PrefKeyListener(watcher, "other").onSharedPreferenceChanged(null, "wanted");
        new PrefKeyListener(watcher, "prefs").onSharedPreferenceChanged(null, "wanted");
        // Only the watched key in the watched preferences file reaches the callback, with index -1
        // and the supplier's value v.
        assertEquals(asList("-1=v"), seen);
    }

    @Test
    public void experimentIdsAndParameters() throws Exception {
        var json = new JSONObject();
        new ExperimentIdsWriter(asList("1", "2")).applyTo(json);
        assertEquals("1,2", json.getString("eid"));
        assertThrows(ClassCastException.class, () -> new ParameterSet(json, null).put("k", null));
    }
}
