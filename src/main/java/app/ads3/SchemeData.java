/*
 * Holds a DRM scheme's UUID plus optional init bytes, compares them by content, and writes them to
 * a Parcel as two longs followed by the byte array.
 */
package app.ads3;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.UUID;

/**
 * The initialization data of one DRM scheme, named by its UUID.
 */
public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
        @Override
        public SchemeData createFromParcel(Parcel in) {
            // Reads in the same order writeToParcel writes: the most significant bits, then the
            // least significant bits, then the array, which may come back null.
            return new SchemeData(new UUID(in.readLong(), in.readLong()), in.createByteArray());
        }

        @Override
        public SchemeData[] newArray(int size) {
            return new SchemeData[size];
        }
    };
    public final UUID uuid;
    @Nullable
    public final byte[] data;

    public SchemeData(UUID uuid, @Nullable byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        SchemeData other = (SchemeData) obj;
        // Arrays.equals compares contents and treats two null arrays as equal.
        return uuid.equals(other.uuid) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects get equal hashes; a null array
        // hashes to 0.
        return 31 * uuid.hashCode() + Arrays.hashCode(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(uuid.getMostSignificantBits());
        out.writeLong(uuid.getLeastSignificantBits());
        out.writeByteArray(data);
    }
}
