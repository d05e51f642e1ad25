package app.ads3;

import android.os.Bundle;
import android.util.Size;

import java.util.List;

/** A banner request: its format, the sizes asked for, the network extras and the interscroller bit. */
public final class AdRequestInfo {
    public final AdFormatType adType;
    public final List<Size> adSizes;
    public final Bundle extras;
    public final boolean interscroller;

    public AdRequestInfo(AdFormatType adType, List<Size> adSizes, Bundle extras, boolean interscroller) {
        this.adType = adType;
        this.adSizes = adSizes;
        this.extras = extras;
        this.interscroller = interscroller;
    }
}
