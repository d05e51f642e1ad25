/*
 * Lists the device's media codecs from MediaCodecList. The list is fetched on the first count or
 * index call and cached. Asking for either software or hardware preference selects ALL_CODECS;
 * otherwise REGULAR_CODECS is used. Feature queries go straight to the capabilities passed in.
 */
package app.ads3;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class CodecInfoProvider implements CodecInfoSource {
    @Nullable
    public MediaCodecInfo[] codecInfos;
    public final int listType;

    public CodecInfoProvider(boolean preferSoftware, boolean preferHardware) {
        // ALL_CODECS is a superset of REGULAR_CODECS, so either flag widens the list.
        this.listType = (preferSoftware || preferHardware) ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.listType).getCodecInfos();
        }
        // index must be in 0 to getCodecCount() - 1, or the array access throws.
        return this.codecInfos[index];
    }

    @Override
    public final int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.listType).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities caps) {
        return caps.isFeatureRequired(feature);
    }

    @Override
    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities caps) {
        // mimeType is not consulted; only the capabilities object decides.
        return caps.isFeatureSupported(feature);
    }
}
