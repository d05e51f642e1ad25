/*
 * Receives an integer event together with the transport that reported it.
 */
package app.ads3;

public interface TransportListener {
    void onEvent(Transport transport, int event);
}
