/*
 * Accepts the object that is to receive ad events.
 */
package app.ads3;

public interface ListenerSink {
    void setAdEventListener(Object listener);
}
