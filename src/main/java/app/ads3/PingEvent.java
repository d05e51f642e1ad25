/*
 * One immutable ping record: when it happened in milliseconds, the request it belongs to, its
 * message text and an int level.
 */
package app.ads3;

public final class PingEvent {
    public final long timeMillis;
    public final String requestId;
    public final String message;
    public final int level;

    public PingEvent(long timeMillis, String requestId, String message, int level) {
        this.timeMillis = timeMillis;
        this.requestId = requestId;
        this.message = message;
        this.level = level;
    }
}
