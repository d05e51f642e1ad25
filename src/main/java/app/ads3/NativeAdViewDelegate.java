/*
 * A binder interface over named views passed as wrapped objects. Views are registered and found by
 * name, attached, detached and removed, and given visibility and int state updates. The delegate
 * also takes a media listener and can be destroyed, and any call may throw RemoteException.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdViewDelegate extends IInterface {
    void registerView(String name, Proto.ServiceProxy view) throws RemoteException;

    Proto.ServiceProxy findView(String name) throws RemoteException;

    void attachView(Proto.ServiceProxy view) throws RemoteException;

    void destroy() throws RemoteException;

    void detachView(Proto.ServiceProxy view) throws RemoteException;

    void onVisibility(Proto.ServiceProxy view) throws RemoteException;

    void removeView(Proto.ServiceProxy view) throws RemoteException;

    void setListener(NativeAdListener listener) throws RemoteException;

    void setState(Proto.ServiceProxy view, int state) throws RemoteException;
}
