// Plain stand-in for the outside SDK's ad size helper: sizes for fluid and interscroller banners.
package com.google.android.gms.ads;

import android.util.Size;

public final class zza {
    // A fluid banner fills the largest width at the base height.
    public static Size zzd(Size base, Size max) {
        return new Size(max.getWidth(), base.getHeight());
    }

    // An interscroller banner keeps the base width and reaches the largest height.
    public static Size zze(Size base, Size max) {
        return new Size(base.getWidth(), max.getHeight());
    }
}
