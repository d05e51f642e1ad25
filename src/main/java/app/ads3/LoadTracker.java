package app.ads3;

/**
 * The last stage that a load reached.
 */
public final class LoadTracker {
    public volatile int stage;
}
