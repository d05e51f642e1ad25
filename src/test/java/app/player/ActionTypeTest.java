/*
 * Checks that ActionType maps codes 1 to 3 to names and yields the text null for code 4. It also
 * checks that the shared INSTANCE wraps a given Bundle in an ac object that holds that same
 * Bundle.
 */
package app.player;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.applovin.exoplayer2.ac;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTypeTest {
    @Test
    public void toName() {
        assertEquals("INITIALIZE", ActionType.toName(1));
        assertEquals("SWITCH_TO_SOURCE_SERVICE", ActionType.toName(2));
        assertEquals("DECODE_DATA", ActionType.toName(3));
        assertEquals("null", ActionType.toName(4));
    }

    @Test
    public void fromBundle() {
        Bundle bundle = new Bundle();
        assertSame(bundle, ((ac) ActionType.INSTANCE.fromBundle(bundle)).bundle);
    }
}
