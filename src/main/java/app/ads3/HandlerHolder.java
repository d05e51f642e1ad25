/*
 * Pairs a PlaybackListener with a Handler, both fixed at construction, plus a mutable ready flag
 * that starts false.
 */
package app.ads3;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;
    public final PlaybackListener listener;
    public boolean ready;

    public HandlerHolder(Handler handler, PlaybackListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
