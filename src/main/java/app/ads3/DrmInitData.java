/*
 * Holds an optional scheme type and an array of SchemeData, sorted by UUID, and can be sent
 * through an Android Parcel. It acts as its own comparator so that equality and hashing, which
 * depend on array order, match for the same set of entries. The hash is computed lazily and
 * cached.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator<SchemeData>, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new DrmInitDataCreator();
    /**
     * Zero means not yet computed. A true hash of 0 is therefore recomputed on each call.
     */
    public int cachedHashCode;
    @Nullable
    public final String schemeType;
    public final SchemeData[] schemeDatas;

    public DrmInitData(@Nullable String schemeType, boolean cloneSchemeDatas, SchemeData... schemeDatas) {
        this.schemeType = schemeType;
        // The array is sorted in place. When cloneSchemeDatas is false, the caller's own array is
        // reordered.
        schemeDatas = cloneSchemeDatas ? schemeDatas.clone() : schemeDatas;
        this.schemeDatas = schemeDatas;
        Arrays.sort(schemeDatas, this);
    }

    /**
     * Unlike the other constructor, this one does not sort and keeps the order in which the
     * entries were written.
     */
    public DrmInitData(Parcel in) {
        this.schemeType = in.readString();
        SchemeData[] schemeDatas = in.createTypedArray(SchemeData.CREATOR);
        this.schemeDatas = schemeDatas;
        int length = this.schemeDatas.length;
    }

    public final DrmInitData withSchemeType(@Nullable String schemeType) {
        // An equal scheme type returns this instance. Otherwise the already-sorted array is shared
        // without a clone, so re-sorting it changes nothing.
        return ValueEquality.equal(this.schemeType, schemeType) ? this : new DrmInitData(schemeType, false, this.schemeDatas);
    }

    // Entries with the nil UUID sort last.
    @Override
    public final int compare(SchemeData first, SchemeData second) {
        UUID uuid = MediaConstants.UUID_NIL;
        if (uuid.equals(first.uuid)) {
            return uuid.equals(second.uuid) ? 0 : 1;
        }
        // A non-nil entry against a nil one returns -1, which puts the nil entry after it. Two
        // non-nil entries are ordered by UUID.compareTo.
        return uuid.equals(second.uuid) ? -1 : first.uuid.compareTo(second.uuid);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                // Requires the exact class. The element-wise array comparison depends on order,
                // which is why the entries are kept sorted.
                if (DrmInitData.class == cls) {
                    DrmInitData other = (DrmInitData) obj;
                    return ValueEquality.equal(this.schemeType, other.schemeType) && Arrays.equals(this.schemeDatas, other.schemeDatas);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.cachedHashCode;
        if (result == 0) {
            String str = this.schemeType;
            result = str == null ? 0 : str.hashCode();
            // The result is 31 times the scheme type's hash (0 when null) plus the array's hash,
            // matching the fields used in equals.
            this.cachedHashCode = 31 * result + Arrays.hashCode(this.schemeDatas);
            return this.cachedHashCode;
        }
        return result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.schemeType);
        out.writeTypedArray(this.schemeDatas, 0);
    }
}
