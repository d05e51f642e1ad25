/*
 * Holds one Listener, which receives each message as a raw Map through onEvent.
 */
package app.ads3;

import java.util.Map;

/** Sends messages to its listener. */
public final class Emitter {
    public final Listener listener;

    public Emitter(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onEvent(Map message);
    }
}
