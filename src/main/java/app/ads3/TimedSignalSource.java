/*
 * Holds a ContextSignalSource, a timeout in milliseconds and a Wrapper.Handle in final fields set
 * once; it has no behaviour of its own.
 */
package app.ads3;

public final class TimedSignalSource {
    public final ContextSignalSource source;
    public final int timeoutMillis;
    public final Wrapper.Handle handle;

    public TimedSignalSource(ContextSignalSource source, int timeoutMillis, Wrapper.Handle handle) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.handle = handle;
    }
}
