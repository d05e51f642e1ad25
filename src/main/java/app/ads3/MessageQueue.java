/*
 * A handler-like queue that posts runnables, sends bare what codes, puts messages at the front and
 * obtains messages, with an optional object.
 */
package app.ads3;

import androidx.annotation.Nullable;

public interface MessageQueue {
    void removeMessages();

    boolean post(Runnable runnable);

    boolean sendEmptyMessage(int what);

    boolean sendMessageAtFront(HandlerMessage message);

    HandlerMessage obtainMessage(int what);

    HandlerMessage obtainMessageWithObject(int what, @Nullable Object obj);
}
