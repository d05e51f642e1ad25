/*
 * Callbacks for player changes: the timeline with a reason, tracks and track info, errors, ready
 * and play-when-ready state, playing, repeat and shuffle modes, a jump between two positions,
 * speed, seek-back increment and available commands, plus onEvents for a batch.
 */
package app.ads3;

/**
 * Changes of the player's state.
 */
public interface PlayerListenerSource {
    void onTimelineChanged(MediaTimeline timeline, int reason);

    void onTracksChanged(TrackGroups trackGroups);

    void onTracksInfoChanged(TrackInfo trackInfo, ItemArray itemArray);

    void onPlayerError(AdSignals adSignalsSource);

    /**
     * onPlayerStateChanged reports both values together, while onPlaybackStateChanged and
     * onPlayWhenReadyChanged report each separately, the latter with a reason.
     */
    void onPlayerStateChanged(boolean playWhenReady, int state);

    void onPlaybackStateChanged(int state);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onIsPlayingChanged(boolean playing);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeEnabledChanged(boolean enabled);

    void onPlayerErrorChanged(PlayerErrorState playerErrorState);

    void onPositionDiscontinuity(PlayerPosition oldPosition, PlayerPosition newPosition, int reason);

    void onPlaybackParametersChanged(PlaybackSpeed playbackParameters);

    void onSeekBackIncrementChanged(int increment);

    void onAvailableCommandsChanged();

    void onEvents(PlayerEvents playerEvents);
}
