/*
 * Rebuilds a VersionInfo from a parcel that holds a skipped leading int, the object's byte length,
 * and then records of an id, a length and a value. Ids 2 to 6 fill the five fields; other ids are
 * passed over.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads what VersionInfo.writeToParcel wrote; fields it does not know are skipped. */
public final class VersionInfoCreator implements Parcelable.Creator<VersionInfo> {
    @Override
    public VersionInfo createFromParcel(Parcel parcel) {
        // A field whose record is absent keeps this default: null, zero or false.
        String versionString = null;
        int major = 0;
        int minor = 0;
        boolean isDebug = false;
        boolean isLegacy = false;
        parcel.readInt();
        // readInt runs before dataPosition, so end is the stored length counted from just after
        // the length int.
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            switch (id) {
                case 2:
                    versionString = parcel.readString();
                    break;
                case 3:
                    major = parcel.readInt();
                    break;
                case 4:
                    minor = parcel.readInt();
                    break;
                case 5:
                    isDebug = parcel.readInt() != 0;
                    break;
                case 6:
                    isLegacy = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            // Seeking to next after each record keeps the loop aligned whether the value was read
            // fully, partly or, for an unknown id, not at all.
            parcel.setDataPosition(next);
        }
        return new VersionInfo(versionString, major, minor, isDebug, isLegacy);
    }

    @Override
    public VersionInfo[] newArray(int size) {
        return new VersionInfo[size];
    }
}
