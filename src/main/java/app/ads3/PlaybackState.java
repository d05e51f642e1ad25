/*
 * An immutable snapshot of where playback stands: the timeline, the period being played and the
 * position in that period in microseconds.
 */
package app.ads3;

public final class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long positionUs;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
    }
}
