/*
 * Binder client for a native ad view delegate. Each method gets a parcel from obtainParcel, writes
 * its arguments in a fixed order and sends them under a fixed transaction code. findView is the
 * only method that reads a reply. The codes do not follow method order: setState uses 5,
 * onVisibility 6, detachView 7, setListener 8 and removeView 9. Each code and its argument order
 * must match the receiving side, so changing either breaks that call.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.ExtractorSource;

public final class NativeAdViewProxy extends BaseBinderProxy implements NativeAdViewDelegate {
    public NativeAdViewProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void registerView(String str, Proto.ServiceProxy serviceProxy) throws RemoteException {
        // The string is written before the binder; the receiving side reads them in that same
        // order.
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        ParcelHelper.writeBinder(parcel, serviceProxy);
        transactVoid(1, parcel);
    }

    @Override
    public final Proto.ServiceProxy findView(String str) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // Code 2 is sent as a call that returns a parcel, and the reply is read back into a
        // ServiceProxy.
        return ExtractorSource.readServiceProxy(transactForReply(2, parcel));
    }

    @Override
    public final void attachView(Proto.ServiceProxy serviceProxy) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, serviceProxy);
        transactVoid(3, parcel);
    }

    @Override
    public final void destroy() throws RemoteException {
        // Destroy sends code 4 with no arguments.
        transactVoid(4, obtainParcel());
    }

    @Override
    public final void detachView(Proto.ServiceProxy serviceProxy) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, serviceProxy);
        transactVoid(7, parcel);
    }

    @Override
    public final void onVisibility(Proto.ServiceProxy serviceProxy) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, serviceProxy);
        transactVoid(6, parcel);
    }

    @Override
    public final void removeView(Proto.ServiceProxy serviceProxy) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, serviceProxy);
        transactVoid(9, parcel);
    }

    @Override
    public final void setListener(NativeAdListener nativeAdListener) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, nativeAdListener);
        transactVoid(8, parcel);
    }

    @Override
    public final void setState(Proto.ServiceProxy serviceProxy, int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, serviceProxy);
        // The int goes after the binder, so the receiving side must read them in that order.
        parcel.writeInt(i);
        transactVoid(5, parcel);
    }
}
