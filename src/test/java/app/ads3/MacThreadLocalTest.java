/*
 * Verifies that MacThreadLocal gives each thread one initialised Mac, reuses it within that
 * thread, and reports a key-initialisation failure as IllegalStateException.
 */
package app.ads3;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class MacThreadLocalTest {
    @Test
    public void eachThreadGetsItsOwnMacInitialisedWithTheKey() throws Exception {
        byte[] key = new byte[20];
        Arrays.fill(key, (byte) 0x0b);
        MacThreadLocal macs = new MacThreadLocal(new MacSpec("HmacSHA256", new SecretKeySpec(key, "HmacSHA256")));
        Mac mac = (Mac) macs.get();
        assertSame(mac, macs.get());
        // RFC 4231, test case 1.
        assertArrayEquals(HexFormat.of().parseHex("b0344c61d8db38535ca8afceaf0bf12b881dc200c9833da726e9376c2e32cff7"),
                mac.doFinal("Hi There".getBytes(StandardCharsets.US_ASCII)));
        AtomicReference<Object> other = new AtomicReference<>();
        // A second thread must get a different Mac instance; join makes the value it stored
        // visible before the check.
        Thread thread = new Thread(() -> other.set(macs.get()));
        thread.start();
        thread.join();
        assertNotSame(mac, other.get());
    }

    @Test
    public void initFailureSurfacesAsIllegalStateException() {
        // A null key makes Mac initialisation fail on the first get, and that failure arrives as
        // the unchecked IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new MacThreadLocal(new MacSpec("HmacSHA256", null)).get());
    }
}
