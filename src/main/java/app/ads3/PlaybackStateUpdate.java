package app.ads3;

/**
 * A new playback state from the playback thread, with the pending updates it acknowledges and the
 * reasons for its changes.
 */
public final class PlaybackStateUpdate {
    public final PlaybackState playbackState;
    public int updateCount;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChange;
    public int changeReason;

    public PlaybackStateUpdate(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }
}
