/*
 * Checks that ReflectiveSetter, given a ContextHolder whose map ties one key string to the static
 * answer method, applies the value so the Descriptor's current instance ends at state 2. A Trigger
 * taken earlier from buildPartial stays at state 0.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.Collections;

import org.junit.Test;

public class ReflectiveSetterTest {
    /**
     * Serves as the method the holder maps to; it must be public because getClass().getMethod
     * finds only public members.
     */
    public static Boolean answer(Context context) {
        return true;
    }

    @Test
    public void applyValueWritesTheResultIntoACopyOfAHandedOutTrigger() throws Exception {
        // The holder maps the command's hidden names, as they stand, to the method.
        String key = "CaNDUMCWCaGbEGmM1Yj39BxpZ8FPbNtvFQfeZOrEB+NgN6NGnTaiZA/U29rLN/tj#INyd2w/uRsAGkjbqPl7ialNH5emmi1OBLIEI6gUyIzM=";
        ContextHolder holder = new ContextHolder(null, Collections.singletonMap(key, getClass().getMethod("answer", Context.class)));
        Descriptor descriptor = new Descriptor();
        // Taken before applyValue so the test can show that the write lands in a different object
        // than the one already given out.
        Trigger handedOut = descriptor.buildPartial();
        new ReflectiveSetter(holder, descriptor, 0).applyValue();
        assertEquals(2, descriptor.instance.state);
        assertEquals(0, handedOut.state);
    }
}
