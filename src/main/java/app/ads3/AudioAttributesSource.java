/*
 * Supplies an android.media.AudioAttributes through its single method.
 */
package app.ads3;

import android.media.AudioAttributes;

public interface AudioAttributesSource {
    AudioAttributes getAudioAttributes();
}
