package app.ads3;

/**
 * The shared clock: the system's wall time.
 */
public final class DefaultClock implements Clock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
