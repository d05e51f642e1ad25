package app.ads3;

public final class TimeSourceFactory implements Provider<TimeSource> {
    @Override
    public TimeSource get() {
        return DefaultClock.INSTANCE;
    }
}
