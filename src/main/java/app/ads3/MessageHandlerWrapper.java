/*
 * Adapts an Android Handler to the MessageQueue interface and wraps each Message in a
 * PooledMessage holder. The holders come from a static pool shared by all wrappers, so pool access
 * is synchronized on the list itself.
 */
package app.ads3;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Objects;

public final class MessageHandlerWrapper implements MessageQueue {
    public final Handler handler;

    @GuardedBy("messagePool")
    public static final ArrayList messagePool = new ArrayList(50);

    public MessageHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void removeMessages() {
        // Removes only pending messages whose what value is 2, not every queued message.
        handler.removeMessages(2);
    }

    @Override
    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    @Override
    public final boolean sendEmptyMessage(int i) {
        return handler.sendEmptyMessage(i);
    }

    @Override
    public final boolean sendMessageAtFront(HandlerMessage message) {
        Handler handler = this.handler;
        PooledMessage holder = (PooledMessage) message;
        Message internalMessage = holder.message;
        Objects.requireNonNull(internalMessage);
        boolean sent = handler.sendMessageAtFrontOfQueue(internalMessage);
        // The holder is recycled right after the send, so a caller must not use it again once this
        // returns.
        holder.recycle();
        return sent;
    }

    @Override
    public final HandlerMessage obtainMessage(int i) {
        PooledMessage holder = obtainHolder();
        holder.message = handler.obtainMessage(i);
        return holder;
    }

    @Override
    public final HandlerMessage obtainMessageWithObject(int i, @Nullable Object obj) {
        PooledMessage holder = obtainHolder();
        holder.message = handler.obtainMessage(i, obj);
        return holder;
    }

    /**
     * Takes the most recently pooled holder from the end of the list, which avoids shifting
     * elements. When the pool is empty it creates a fresh holder.
     */
    public static PooledMessage obtainHolder() {
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            if (arrayList.isEmpty()) {
                return new PooledMessage(null);
            }
            return (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
    }
}
