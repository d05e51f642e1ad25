// Plain stand-in for the media player's session event listener: only the called member.
package com.applovin.exoplayer2.d;

public interface g_2 {
    interface a_2 {
        void c();
    }
}
