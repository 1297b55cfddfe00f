/*
 * Binder interface to an external open-device-identifier service, in the standard AIDL shape.
 * Stub.asInterface turns an IBinder from a service connection into an IOpenDeviceIdentifier. It
 * reuses a same-process object when the binder has one for the descriptor, and otherwise wraps the
 * binder in Proxy. Proxy.getId marshals a call with the descriptor as its interface token, sends
 * it as the first transaction code and reads back one string.
 */
package com.baidu.sso.huawei;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * openid 提供的接口
 */
public interface IOpenDeviceIdentifier extends IInterface {
    abstract class Stub extends Binder implements IOpenDeviceIdentifier {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        public static IOpenDeviceIdentifier asInterface(IBinder obj) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(65536, null, obj);
                if (result != null)
                    return (IOpenDeviceIdentifier) result.objValue;
            }
            // Null input gives null. The descriptor below must match the token that getId writes.
            if ((obj == null)) {
                return null;
            }
            final IInterface iin = obj.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Returns iin when it is non-null and implements this interface. queryLocalInterface
            // yields such an object only for a binder living in this process.
            if (!((iin == null) || !(iin instanceof IOpenDeviceIdentifier))) {
                return (IOpenDeviceIdentifier) iin;
            }
            return new IOpenDeviceIdentifier.Stub.Proxy(obj);
        }

        public static class Proxy implements IOpenDeviceIdentifier {
            public static Interceptable $ic;
            public transient FieldHolder $fh;
            /**
             * The binder received in onServiceConnected, through which every call is sent.
             */
            public IBinder remote;

            public Proxy(IBinder obj) {
                Interceptable interceptable = $ic;
                if (interceptable != null) {
                    InitContext initContext = TitanRuntime.newInitContext();
                    Object[] args = new Object[1];
                    args[0] = obj;
                    initContext.initArgs = args;
                    interceptable.invokeUnInit(65536, initContext);
                    int flag = initContext.flag;
                    if ((flag & 1) != 0) {
                        int i = flag & 2;
                        initContext.thisArg = this;
                        interceptable.invokeInitBody(65536, initContext);
                        return;
                    }
                }
                remote = obj;
            }

            @Override
            public IBinder asBinder() {
                Interceptable interceptable = $ic;
                if (interceptable != null) {
                    InterceptResult result = interceptable.invokeV(1048577, this);
                    if (result != null)
                        return (IBinder) result.objValue;
                }
                return remote;
            }

            public String getId() throws RemoteException {
                Interceptable interceptable = $ic;
                if (interceptable != null) {
                    InterceptResult item = interceptable.invokeV(1048576, this);
                    if (item != null)
                        return (String) item.objValue;
                }
                // Both parcels come from the Parcel pool and are returned in the finally block, so
                // they are recycled even when transact or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    // Flag 0 makes the call synchronous, so this thread waits for the reply.
                    // FIRST_CALL_TRANSACTION is the code the remote side maps to this call.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply,
                    // before the string is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
