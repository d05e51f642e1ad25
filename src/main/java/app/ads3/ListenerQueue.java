/*
 * The Handler runs on the given looper with a QueueHandlerCallback holding this queue, so work
 * posted through handlerWrapper runs on that looper's thread. holders can be iterated while
 * entries are added or removed.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners with their pending flags, flushed on the looper through QueueHandlerCallback.
 */
public final class ListenerQueue {
    public final CopyOnWriteArraySet<ListenerEntry<Object>> holders = new CopyOnWriteArraySet<>();
    public final FlushEvent finishedEvent;
    public final MessageHandlerWrapper handlerWrapper;

    public ListenerQueue(Looper looper, FlushEvent finishedEvent) {
        this.finishedEvent = finishedEvent;
        this.handlerWrapper = new MessageHandlerWrapper(new Handler(looper, new QueueHandlerCallback(this)));
    }
}
