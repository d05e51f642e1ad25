/*
 * Checks the three shared objects in Handlers. The bundle parser keeps the given Bundle, the
 * predicate holds for the tested arguments, and the event consumer invokes the callback it
 * receives exactly once.
 */
package app.player;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.d.g_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {
    @Test
    public void threeRoles() {
        Bundle bundle = new Bundle();
        assertSame(bundle, ((ba.c_2) Handlers.BUNDLE_PARSER.fromBundle(bundle)).bundle);
        assertTrue(Handlers.PREDICATE.evaluate(4, 'T', 'I', 'T', '2'));
        int[] calls = {0};
        Handlers.EVENT_CONSUMER.accept((g_2.a_2) () -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
