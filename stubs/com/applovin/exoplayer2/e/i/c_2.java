// Plain stand-in for one of the media player's extractors; do__2() makes a new one.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class c_2 implements h_2 {
    public static h_2[] do__2() {
        return new h_2[] {new c_2()};
    }
}
