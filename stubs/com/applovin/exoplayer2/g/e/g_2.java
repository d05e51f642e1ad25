// Plain stand-in for the media player's metadata frame filter: here every frame is kept.
package com.applovin.exoplayer2.g.e;

public final class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean do__2(int majorVersion, int id0, int id1, int id2, int id3) {
        return true;
    }
}
