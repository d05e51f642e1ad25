// Plain stand-in for a media player value restored from a Bundle; it keeps the bundle it came from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ac implements g_2 {
    public final Bundle bundle;

    private ac(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ac do__2(Bundle bundle) {
        return new ac(bundle);
    }
}
