/*
 * Binder stub for a native ad view delegate. dispatchTransaction reads each call's arguments from
 * the parcel in a fixed order, calls the matching abstract method and writes the reply.
 * asInterface does the reverse: it returns an in-process implementation when the binder has one
 * and a proxy otherwise.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdViewDelegateStub extends BinderBase implements NativeAdViewDelegate {
    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        NativeAdListener mediaContent;
        // Codes 1 to 9 are handled, each reading its arguments in the order the caller wrote them.
        // Any other code returns false without writing to the reply.
        switch (code) {
            case 1:
                String str = data.readString();
                registerView(str, Proto.ServiceProxy.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 2:
                Proto.ServiceProxy view = findView(data.readString());
                // The no-exception marker must come before the result, because the reading side
                // checks for an exception before it reads the binder.
                reply.writeNoException();
                ParcelHelper.writeBinder(reply, view);
                break;
            case 3:
                attachView(Proto.ServiceProxy.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 4:
                destroy();
                reply.writeNoException();
                break;
            case 5:
                // The arguments are read but not used.
                Proto.ServiceProxy.Stub.asInterface(data.readStrongBinder());
                data.readInt();
                reply.writeNoException();
                break;
            case 6:
                onVisibility(Proto.ServiceProxy.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 7:
                detachView(Proto.ServiceProxy.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 8:
                // A null binder becomes a null listener. A binder that lives in this process is
                // used directly; otherwise calls go through a MediaContentProxy.
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    mediaContent = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (localInterface instanceof NativeAdListener) {
                        mediaContent = (NativeAdListener) localInterface;
                    } else {
                        mediaContent = new MediaContentProxy(binder);
                    }
                }
                setListener(mediaContent);
                reply.writeNoException();
                break;
            case 9:
                removeView(Proto.ServiceProxy.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Returns null for a null binder. It returns the local object when the binder is in this
     * process and implements the interface, and a NativeAdViewProxy around the binder otherwise.
     */
    public static NativeAdViewDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        Object queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        if (queryLocalInterface instanceof NativeAdViewDelegate) {
            return (NativeAdViewDelegate) queryLocalInterface;
        }
        return new NativeAdViewProxy(iBinder);
    }
}
