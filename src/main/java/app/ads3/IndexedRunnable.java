package app.ads3;

/**
 * Marks the tracker's load as having reached the given stage.
 */
public final class IndexedRunnable implements Runnable {
    public final LoadTracker tracker;
    public final int stage;

    public IndexedRunnable(LoadTracker tracker, int stage) {
        this.tracker = tracker;
        this.stage = stage;
    }

    @Override
    public void run() {
        tracker.stage = stage;
    }
}
