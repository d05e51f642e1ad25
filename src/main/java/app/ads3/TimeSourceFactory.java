/*
 * Hands out the shared DefaultClock.INSTANCE on each get and never builds a new clock.
 */
package app.ads3;

public final class TimeSourceFactory implements Provider<Clock> {
    @Override
    public Clock get() {
        return DefaultClock.INSTANCE;
    }
}
