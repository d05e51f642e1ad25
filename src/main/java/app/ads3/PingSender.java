package app.ads3;

/**
 * Sends a message straight to the log, for when no event queue is used.
 */
public final class PingSender {
    public void send(String message) {
        AdLogger.log(message);
    }
}
