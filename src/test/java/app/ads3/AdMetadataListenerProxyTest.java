package app.ads3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMetadataListenerProxyTest {
    @Test
    public void onAdMetadataChangedTransactsCodeOne() throws Exception {
        List<Integer> codes = new ArrayList<>();
        new AdMetadataListenerProxy(MuteThisAdListenerProxyTest.recorder(
                "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener", codes)).onAdMetadataChanged();
        assertEquals(List.of(1), codes);
    }
}
