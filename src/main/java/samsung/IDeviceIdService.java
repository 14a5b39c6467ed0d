/*
 * Declares a one-call binder contract for reading an OAID, with both of its ends. Stub is the
 * service-side base that decodes an incoming call and writes the answer; Proxy is the client side
 * that packs the call into a Parcel and sends it through the binder. asInterface picks between the
 * in-process object and a Proxy. Both ends must agree on the descriptor and the transaction code,
 * and must read the reply in the order it was written.
 */
package samsung;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of Samsung's device id service (com.samsung.android.deviceidservice).
 */
public interface IDeviceIdService extends IInterface {

    String getOaid() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdService {
        private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";
        /**
         * The first code open to user calls; caller and service must use the same value for
         * getOaid.
         */
        static final int TRANSACTION_getOaid = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process returns it directly instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service lives in this process, otherwise a proxy that calls
         * through the binder; null for a null binder.
         */
        public static IDeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceIdService) {
                return (IDeviceIdService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getOaid) {
                // The call fails unless the caller first wrote this descriptor as its token, as
                // Proxy does.
                data.enforceInterface(DESCRIPTOR);
                String result = getOaid();
                // The no-exception marker comes before the result because Proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements IDeviceIdService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a blocking call that returns after the service has
                    // written its reply.
                    remote.transact(TRANSACTION_getOaid, data, reply, 0);
                    // Rethrows any exception the service reported, before the string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels return to the pool even if transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
