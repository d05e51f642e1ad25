/*
 * Holds the current PlaybackState and converts a position within a period to a position within its
 * window using the timeline's period offsets. updateState replaces the held state, and it records
 * a discontinuity position only when positionDiscontinuity is true.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's state on the application thread, updated from the playback thread through
 * DispatchTask.
 */
public final class PlayerCore {
    public PlaybackState playbackState;
    public final List<SourceSnapshot> sourceSnapshots = new ArrayList<>();
    public int pendingUpdates;
    public boolean hasPendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingChangeReason;
    public int maskingWindowIndex = -1;
    public long maskingPositionMs;
    /**
     * -9223372036854775807, which is Long.MIN_VALUE + 1, is the value updateState also writes when
     * no discontinuity is flagged.
     */
    public long discontinuityPositionUs = -9223372036854775807L;

    public PlayerCore(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public long toWindowPositionUs(MediaTimeline timeline, PeriodId periodId, long positionUs) {
        // Adds the period's start within its window: a period starting at 5000000 us with position
        // 250000 us gives 5250000 us. A periodIndex outside the offsets array throws.
        return positionUs + timeline.periodOffsetsUs[periodId.periodIndex];
    }

    public void updateState(PlaybackState state, int timelineChangeReason, int changeReason, boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int transitionReason) {
        this.playbackState = state;
        this.discontinuityPositionUs = positionDiscontinuity ? discontinuityPositionUs : -9223372036854775807L;
    }
}
