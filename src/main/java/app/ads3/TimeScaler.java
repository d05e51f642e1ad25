package app.ads3;

public final class TimeScaler {
    // At normal speed one elapsed millisecond is one millisecond of media time.
    public static long scale(long elapsedMs) {
        return elapsedMs;
    }
}
