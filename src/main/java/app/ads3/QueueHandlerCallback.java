/*
 * On a handler message, delivers each listener entry's accumulated flags to the queue's
 * finishedEvent.
 */
package app.ads3;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class QueueHandlerCallback implements Handler.Callback {

    public final ListenerQueue owner;

    public QueueHandlerCallback(ListenerQueue owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ListenerQueue queue = this.owner;
        Iterator<ListenerEntry<Object>> iterator = queue.holders.iterator();

        while(iterator.hasNext()) {
            ListenerEntry entry = iterator.next();
            FlushEvent finishedEvent = queue.finishedEvent;
            // Released entries and entries with nothing pending are skipped. Flags are built and
            // the accumulator is replaced before invoke, so flags added during the callback start
            // a fresh batch.
            if (!entry.released && entry.pendingFlush) {
                FlagValues flags = entry.flags.build();
                entry.flags = new FlagAccumulator();
                entry.pendingFlush = false;
                finishedEvent.invoke(entry.listener, flags);
            }

            // The pass stops as soon as another message with what 0 is queued on the handler.
            if (queue.handlerWrapper.handler.hasMessages(0)) {
                break;
            }
        }

        return true;
    }
}
