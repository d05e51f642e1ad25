package app.ads3;

/**
 * A playback listener that receives ad events; AdListenerRegistry removes it by identity.
 */
public interface AdEventListener extends PlaybackListener {
    void handle(AdEventData data);
}
