// Plain stand-in for a media player value type; c_2 is restored from a Bundle and keeps it.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba {
    public static final class c_2 implements g_2 {
        public final Bundle bundle;

        private c_2(Bundle bundle) {
            this.bundle = bundle;
        }

        public static c_2 do__2(Bundle bundle) {
            return new c_2(bundle);
        }
    }
}
