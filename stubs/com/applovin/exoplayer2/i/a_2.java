// Plain stand-in for a media player value restored from a Bundle; it keeps the bundle it came from.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {
    public final Bundle bundle;

    private a_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static g_2 do__2(Bundle bundle) {
        return new com.applovin.exoplayer2.i.a_2(bundle);
    }
}
