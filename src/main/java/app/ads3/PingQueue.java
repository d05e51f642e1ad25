package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ping events in the order they came until they are taken.
 */
public final class PingQueue {
    public final List<PingEvent> events = new ArrayList<>();

    public synchronized void enqueue(PingEvent event) {
        events.add(event);
    }
}
