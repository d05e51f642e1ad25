package app.ads3;

/**
 * Hands the delegate's events on as the wrapping transport's own.
 */
public final class TimeoutListener implements TransportListener {
    public final TimeoutTransport transport;
    public final TransportListener listener;

    public TimeoutListener(TimeoutTransport transport, TransportListener listener) {
        this.transport = transport;
        this.listener = listener;
    }

    @Override
    public void onEvent(Transport source, int event) {
        listener.onEvent(transport, event);
    }
}
