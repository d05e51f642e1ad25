/*
 * Checks three ScriptMessenger behaviours, each built through a different constructor. A failed
 * engine sets the holder's state to 1 and calls the destroy callback once. A loaded HTML page
 * emits a htmlLoaded message carrying the incoming id. Dispatch hands origin am, the event name
 * and the same Bundle to a callback.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptMessengerTest {
    @Test
    public void failedEngineMarksHolderAndDestroysEngine() {
        EngineHolder holder = new EngineHolder();
        // A one-element array lets the lambda count calls, since a local int could not be changed
        // from inside it.
        int[] destroyed = new int[1];
        new ScriptMessenger(holder, () -> destroyed[0]++).onEngineFailed();
        assertEquals(1, holder.state);
        assertEquals(1, destroyed[0]);
    }

    @Test
    public void htmlLoadedEmitsMessageWithIncomingId() {
        List<Map> sent = new ArrayList<>();
        Map<String, String> incoming = new HashMap<>();
        incoming.put("id", "7");
        new ScriptMessenger(new Emitter(sent::add), incoming).onHtmlLoaded(true);
        assertEquals("htmlLoaded", sent.get(0).get("messageType"));
        assertEquals("7", sent.get(0).get("id"));
    }

    @Test
    public void dispatchSendsNameAndParams() throws Exception {
        Bundle params = new Bundle();
        Object[] got = new Object[3];
        new ScriptMessenger("event", params).dispatch((origin, name, bundle) -> {
            got[0] = origin;
            got[1] = name;
            got[2] = bundle;
        });
        assertEquals("am", got[0]);
        assertEquals("event", got[1]);
        assertSame(params, got[2]);
    }
}
