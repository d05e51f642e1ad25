package app.ads3;

/**
 * Marks the tracker's load as having reached the given stage.
 */
public final class IndexedRunnable implements Runnable {
    public final LoadTracker tracker;
    public final int index;

    public IndexedRunnable(LoadTracker tracker, int index) {
        this.tracker = tracker;
        this.index = index;
    }

    @Override
    public void run() {
        tracker.stage = index;
    }
}
