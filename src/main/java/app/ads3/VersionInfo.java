/*
 * Parcelable version record. One constructor derives the version string from major, minor and the
 * debug flag, and the other sets every field. writeToParcel writes the five fields as entries 2 to
 * 6 inside one object header.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.BaseParcelable;
import parcelio.ParcelWriter;

public final class VersionInfo extends BaseParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public String versionString;
    public int major;
    public int minor;
    public boolean isDebug;
    public boolean isLegacy;

    public VersionInfo(int major, int minor, boolean isDebug) {
        String suffix = isDebug ? "0" : "1";
        // With isDebug true the suffix is "0", otherwise "1", so defaultVersion yields
        // "afma-sdk-a-v12451000.12451000.0".
        this.versionString = "afma-sdk-a-v" + major + "." + minor + "." + suffix;
        this.major = major;
        this.minor = minor;
        this.isDebug = isDebug;
        // This constructor always leaves isLegacy false; only the five-argument one can set it.
        this.isLegacy = false;
    }

    public static VersionInfo defaultVersion() {
        return new VersionInfo(12451000, 12451000, true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.versionString);
        ParcelWriter.writeInt(parcel, 3, this.major);
        ParcelWriter.writeInt(parcel, 4, this.minor);
        ParcelWriter.writeBoolean(parcel, 5, this.isDebug);
        ParcelWriter.writeBoolean(parcel, 6, this.isLegacy);
        // finishObject needs start, the position that beginObject returned, to close the header.
        ParcelWriter.finishObject(parcel, start);
    }

    public VersionInfo(String versionString, int major, int minor, boolean isDebug, boolean isLegacy) {
        this.versionString = versionString;
        this.major = major;
        this.minor = minor;
        this.isDebug = isDebug;
        this.isLegacy = isLegacy;
    }
}
