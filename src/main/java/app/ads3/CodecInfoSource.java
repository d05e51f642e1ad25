/*
 * Lists the device's media codecs by index, from 0 to getCodecCount() minus one. It also answers
 * whether a feature is required or supported for a given set of codec capabilities.
 */
package app.ads3;

import android.media.MediaCodecInfo;

/**
 * The codecs of the device, by index.
 */
public interface CodecInfoSource {
    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isAvailable();

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities caps);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities caps);
}
