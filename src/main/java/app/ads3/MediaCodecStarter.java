/*
 * Runnable that starts the given MediaCodec, so the start can run on whatever thread executes it.
 */
package app.ads3;

import android.media.MediaCodec;

public final class MediaCodecStarter implements Runnable {
    public final MediaCodec codec;

    public MediaCodecStarter(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public final void run() {
        codec.start();
    }
}
