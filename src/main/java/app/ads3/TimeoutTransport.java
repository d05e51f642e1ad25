/*
 * Decorates another transport: obtain and close pass straight through. setListener wraps the given
 * listener in a TimeoutListener that also receives this transport, the holder of timeoutMillis.
 */
package app.ads3;

public final class TimeoutTransport implements Transport {
    public final long timeoutMillis;
    public final Transport delegate;

    public TimeoutTransport(long timeoutMillis, Transport delegate) {
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override // app.ads3.Transport
    public final OutputChannel obtain(int primaryLength, int padding) {
        return delegate.obtain(primaryLength, padding);
    }

    @Override // app.ads3.Transport
    public final void setListener(TransportListener listener) {
        delegate.setListener(new TimeoutListener(this, listener));
    }

    @Override // app.ads3.Transport
    public final void close() {
        delegate.close();
    }
}
