// Plain stand-in for a media player value restored from a Bundle; it keeps the bundle it came from.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab implements g_2 {
    public final Bundle bundle;

    private ab(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ab do__2(Bundle bundle) {
        return new ab(bundle);
    }
}
