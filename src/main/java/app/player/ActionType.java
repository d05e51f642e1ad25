/*
 * A singleton bundle parser that delegates to ac.do__2, plus a mapping from numeric action codes
 * to names.
 */
package app.player;

import android.os.Bundle;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g_2;

public final class ActionType implements g_2.a_2 {
    public static final ActionType INSTANCE = new ActionType();

    public static String toName(int code) {
        // toName(2) gives "SWITCH_TO_SOURCE_SERVICE". Any code outside 1–3 gives the text "null",
        // not a null reference.
        return code == 1 ? "INITIALIZE" : code == 2 ? "SWITCH_TO_SOURCE_SERVICE" : code == 3 ? "DECODE_DATA" : "null";
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return ac.do__2(bundle);
    }
}
