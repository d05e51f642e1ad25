package app.ads3;

/**
 * The periods that can be played, each given by where it starts in its window.
 */
public class MediaTimeline {
    public final long[] periodOffsetsUs;

    public MediaTimeline(long... periodOffsetsUs) {
        this.periodOffsetsUs = periodOffsetsUs;
    }

    public final boolean isEmpty() {
        return periodOffsetsUs.length == 0;
    }
}
