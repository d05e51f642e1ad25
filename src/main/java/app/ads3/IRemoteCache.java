/*
 * Binder-style interface extending IInterface; each of its six operations may throw
 * RemoteException.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCache extends IInterface {
   void handleMessage(Proto.ServiceProxy proxy) throws RemoteException;

   void flush() throws RemoteException;

   void writeBytes(byte[] data) throws RemoteException;

   void zzf() throws RemoteException;

   void setMode(int mode) throws RemoteException;

   void setLevel(int level) throws RemoteException;
}
