/*
 * Lets objects cross binder as ServiceProxy. ObjectWrapper holds a local object inside a Stub
 * binder, and asInterface turns a received binder back into a proxy: the local stub when it is
 * found in this process, or a Remote proxy otherwise. unwrap then reads the held object back out.
 */
package app.ads3;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The object wrapper passed over binder: a local object travels as its wrapper's binder. */
public final class Proto {
    public interface ServiceProxy extends IInterface {
        String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        abstract class Stub extends BinderBase implements ServiceProxy {
            public Stub() {
                super(DESCRIPTOR);
            }

            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                // Returns false for every transaction code, so this stub handles no incoming calls
                // itself.
                return false;
            }

            public static ServiceProxy asInterface(IBinder binder) {
                // A null binder gives null rather than a proxy.
                if (binder == null) {
                    return null;
                }
                // queryLocalInterface finds the interface only for a binder in this process that
                // is registered under DESCRIPTOR; any other binder gets a Remote proxy that calls
                // through it.
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                return local instanceof ServiceProxy ? (ServiceProxy) local : new Remote(binder);
            }
        }
    }

    static final class Remote extends BaseBinderProxy implements ServiceProxy {
        Remote(IBinder binder) {
            super(binder, ServiceProxy.DESCRIPTOR);
        }
    }

    public static final class ObjectWrapper<T> extends ServiceProxy.Stub {
        public final T wrapped;

        public ObjectWrapper(T wrapped) {
            this.wrapped = wrapped;
        }

        /** Only a wrapper made in this process can be unwrapped. */
        public static Object unwrap(ServiceProxy proxy) {
            if (proxy == null) {
                return null;
            }
            // unwrap succeeds only when asBinder yields an ObjectWrapper instance; any other
            // binder leads to the exception below.
            IBinder binder = proxy.asBinder();
            if (binder instanceof ObjectWrapper) {
                return ((ObjectWrapper<?>) binder).wrapped;
            }
            throw new IllegalArgumentException("not an object wrapper of this process");
        }
    }
}
