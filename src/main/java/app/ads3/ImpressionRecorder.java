package app.ads3;

/** Counts the impressions of an ad. */
public class ImpressionRecorder {
    public int impressions;

    public synchronized void record() {
        impressions++;
    }
}
