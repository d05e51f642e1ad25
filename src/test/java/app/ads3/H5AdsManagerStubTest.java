/*
 * Sends Binder transactions to an anonymous H5AdsManagerStub under Robolectric and records which
 * overridden method each transaction code reaches.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5AdsManagerStubTest {
    /**
     * Each override appends one entry here, so the list order is the dispatch order.
     */
    private final List<String> calls = new ArrayList<>();
    private final H5AdsManagerStub stub = new H5AdsManagerStub() {
        @Override
        public void onMessage(String message) {
            calls.add("message " + message);
        }

        @Override
        public void destroy() {
            calls.add("destroy");
        }
    };

    /**
     * Writes the interface token before the one string argument, then transacts; the reply parcel
     * is dropped, and the result says whether the code was handled.
     */
    private boolean call(int code, String argument) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
        data.writeString(argument);
        return stub.transact(code, data, Parcel.obtain(), 0);
    }

    @Test
    public void codesOneAndTwoReachOnMessageAndDestroy() throws Exception {
        call(1, "hello");
        // Code 2 reaches destroy, and its string argument never shows up in calls.
        call(2, "ignored");
        assertEquals(List.of("message hello", "destroy"), calls);
    }

    @Test
    public void unknownCodeIsNotHandled() throws Exception {
        assertFalse(call(3, "x"));
        assertEquals(List.of(), calls);
    }
}
