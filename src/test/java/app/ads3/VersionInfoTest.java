/*
 * Checks how VersionInfo builds its version string, and that every field survives a round trip
 * through a Parcel and its CREATOR.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoTest {
    @Test
    public void versionStringEndsInZeroForDebugAndOneOtherwise() {
        // The default version repeats 12451000 for both major and minor and ends in .0; version
        // 3.4 built with false ends in .1.
        assertEquals("afma-sdk-a-v12451000.12451000.0", VersionInfo.defaultVersion().versionString);
        assertEquals("afma-sdk-a-v3.4.1", new VersionInfo(3, 4, false).versionString);
    }

    @Test
    public void parcelRoundTripThroughCreator() {
        Parcel parcel = Parcel.obtain();
        new VersionInfo("v", 7, 8, true, true).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel starts at the first written field; without this,
        // reading would begin after the data.
        parcel.setDataPosition(0);
        VersionInfo read = VersionInfo.CREATOR.createFromParcel(parcel);
        assertEquals("v", read.versionString);
        assertEquals(7, read.major);
        assertEquals(8, read.minor);
        assertTrue(read.isDebug);
        assertTrue(read.isLegacy);
    }
}
