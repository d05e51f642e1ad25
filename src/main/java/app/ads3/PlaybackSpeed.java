/*
 * A playback speed where 1 is normal; factor holds the same value widened to double, so DEFAULT
 * has factor 1.0.
 */
package app.ads3;

public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1f);
    public final float value;
    // Media milliseconds per elapsed millisecond.
    public final double factor;

    public PlaybackSpeed(float value) {
        this.value = value;
        this.factor = value;
    }
}
