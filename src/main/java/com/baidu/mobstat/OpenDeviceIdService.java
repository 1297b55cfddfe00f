/*
 * Binder interface for asking a remote service for an open device ID and whether it is supported.
 * Stub is the service side, decoding transaction codes 1 and 2 into the two methods. Proxy is the
 * client side, writing the same interface token and codes. The descriptor string must be identical
 * on both sides, or enforceInterface rejects the call.
 */
package com.baidu.mobstat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenDeviceIdService extends IInterface {
    String getOpenId() throws RemoteException;

    boolean isOpenIdSupported() throws RemoteException;

    abstract class Stub extends Binder implements OpenDeviceIdService {

        public static OpenDeviceIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns an object only for a same-process binder registered
            // under this descriptor. The instanceof check guards the cast; otherwise a Proxy wraps
            // the binder.
            IInterface iin = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (iin != null && iin instanceof OpenDeviceIdService) {
                return (OpenDeviceIdService) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // The standard interface query is answered with the descriptor, without any token
                // check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    return true;
                }
                case 1: {
                    // Parcels whose token differs from this descriptor are rejected, so the Proxy
                    // must write the identical string first.
                    data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    String _result = getOpenId();
                    // The no-exception marker must precede the payload because the Proxy calls
                    // readException before reading the result.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    boolean _result = isOpenIdSupported();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements OpenDeviceIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOpenId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Flags 0 make a blocking call that returns only after the remote side fills
                    // the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    String result = reply.readString();
                    return result;
                } finally {
                    // Both parcels return to the pool in finally, even when the transaction
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isOpenIdSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    // The boolean travels as an int, 1 for true and 0 for false, matching Stub's
                    // writeInt.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
