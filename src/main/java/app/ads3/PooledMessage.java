/*
 * Wraps an android.os.Message so the holder can be reused. recycle clears the message and returns
 * the holder to a pool shared through MessageHandlerWrapper.
 */
package app.ads3;

import android.os.Message;

import androidx.annotation.Nullable;

/**
 * Holds one Message; recycled holders go back to MessageHandlerWrapper's pool.
 */
public final class PooledMessage implements HandlerMessage {
    @Nullable
    public Message message;

    public PooledMessage(@Nullable Message message) {
        this.message = message;
    }

    public void recycle() {
        message = null;
        synchronized (MessageHandlerWrapper.messagePool) {
            // The pool holds at most 50 holders, and past that a recycled holder is simply not
            // kept. The lock keeps concurrent recycles from racing on the list.
            if (MessageHandlerWrapper.messagePool.size() < 50) {
                MessageHandlerWrapper.messagePool.add(this);
            }
        }
    }
}
