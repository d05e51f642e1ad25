/*
 * Single-method callback that receives a result and may throw RemoteException.
 */
package app.ads3;

import android.os.RemoteException;

public interface ResultCallback<T> {
    void onResult(T result) throws RemoteException;
}
