/*
 * One class fills three callback roles, each method delegating straight to library code. evaluate
 * forwards five ints to a static check, accept casts its argument and calls c(), and fromBundle
 * delegates to ba.c_2.do__2.
 */
package app.player;

import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;

public final class Handlers implements g_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, h_2 {
    /**
     * The three instances behave the same. Their names only mark which interface callers use them
     * through.
     */
    public static final Handlers BUNDLE_PARSER = new Handlers();
    public static final Handlers PREDICATE = new Handlers();
    public static final Handlers EVENT_CONSUMER = new Handlers();

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return com.applovin.exoplayer2.g.e.g_2.do__2(i, i2, i3, i4, i5);
    }

    /**
     * obj must be the d.g_2.a_2 type, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return ba.c_2.do__2(bundle);
    }
}
