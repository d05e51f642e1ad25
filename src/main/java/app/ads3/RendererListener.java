/*
 * Three callbacks: the rendering flag changed, the playback speed changed, and the output was
 * cleared.
 */
package app.ads3;

public interface RendererListener {
    void onRenderingChanged(boolean rendering);

    void onPlaybackParametersChanged(PlaybackSpeed playbackParameters);

    void onRenderOutputCleared();
}
