/*
 * Sends each proxy call into a recording BinderBase and checks that muteThisAd and
 * onAdMetadataChanged each go out as transaction code 1.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MuteThisAdListenerProxy and AdMetadataListenerProxy, each through a real binder stub. */
@RunWith(RobolectricTestRunner.class)
public class MuteThisAdListenerProxyTest {
    private final List<Integer> codes = new ArrayList<>();

    /**
     * Builds a local binder for the given interface descriptor that records every transaction code
     * and writes a no-exception reply, so the proxy reads a normal result.
     */
    private BinderBase recorder(String descriptor) {
        return new BinderBase(descriptor) {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
    }

    @Test
    public void muteThisAdTransactsCodeOne() throws Exception {
        new MuteThisAdListenerProxy(recorder("com.google.android.gms.ads.internal.client.IMuteThisAdListener")).muteThisAd();
        assertEquals(List.of(1), codes);
    }

    @Test
    public void onAdMetadataChangedTransactsCodeOne() throws Exception {
        new AdMetadataListenerProxy(recorder("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener")).onAdMetadataChanged();
        assertEquals(List.of(1), codes);
    }
}
