package app.ads3;

/**
 * Events that the player reports while it plays.
 */
public interface PlayerEventSource {
    void onSeekStarted(long positionMs);

    void onMetadata(Metadata metadata);
}
