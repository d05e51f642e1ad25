/*
 * Turns an Event into a message string, and sends an Event.
 */
package app.ads3;

public interface EventSink {
    String buildMessage(Event event);

    void send(Event event);
}
