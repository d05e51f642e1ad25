package app.ads3;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;

public class AbstractParcelableTest {
    @Test
    public void abstractParcelableIsNamedByItsKey() {
        AbstractParcelable entry = new AbstractParcelable("TIT2") {
            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        };
        assertEquals("TIT2", entry.toString());
    }
}
