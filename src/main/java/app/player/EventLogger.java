/*
 * A singleton bundle parser that delegates to ab.do__2, plus a helper that logs two joined strings
 * under a tag.
 */
package app.player;

import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.g_2;
import com.applovin.impl.sdk.w_2;

public final class EventLogger implements g_2.a_2 {
    public static final EventLogger INSTANCE = new EventLogger();

    public static void reportMessage(String prefix, String suffix, w_2 logger, String tag) {
        // Parts are joined with no separator, so "a" and "b" give "ab".
        logger.b(tag, prefix + suffix);
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return ab.do__2(bundle);
    }
}
