package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Collects flags for each listener and flushes them on the looper, through QueueHandlerCallback.
 */
public final class ListenerQueue {
    public final CopyOnWriteArraySet<ListenerEntry<Object>> holders = new CopyOnWriteArraySet<>();
    public final FlushEvent finishedEvent;
    public final MessageHandlerWrapper handlerWrapper;

    public ListenerQueue(Looper looper, FlushEvent finishedEvent) {
        this.finishedEvent = finishedEvent;
        this.handlerWrapper = new MessageHandlerWrapper(new Handler(looper, new QueueHandlerCallback(this)));
    }

    public void add(Object listener) {
        holders.add(new ListenerEntry<>(listener, null));
    }

    public void flag(int flag) {
        for (ListenerEntry<Object> entry : holders) {
            entry.flags.add(flag);
            entry.pendingFlush = true;
        }
        if (!handlerWrapper.handler.hasMessages(0)) {
            handlerWrapper.sendEmptyMessage(0);
        }
    }
}
