package app.ads3;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuteThisAdListenerProxyTest {
    /** A stub's real binder for the descriptor; it refuses a call without that interface token. */
    static BinderBase recorder(String descriptor, List<Integer> codes) {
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
        List<Integer> codes = new ArrayList<>();
        new MuteThisAdListenerProxy(recorder("com.google.android.gms.ads.internal.client.IMuteThisAdListener", codes)).muteThisAd();
        assertEquals(List.of(1), codes);
    }
}
