/*
 * Binder-backed interface whose one call may throw RemoteException if the remote side fails.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdMetadataListener extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
