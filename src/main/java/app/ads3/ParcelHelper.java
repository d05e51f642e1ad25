package app.ads3;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    /** A null interface is written as a null binder. */
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
