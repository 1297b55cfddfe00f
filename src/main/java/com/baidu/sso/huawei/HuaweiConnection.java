/*
 * Receives the binding result for a HuaweiClient and keeps the client's binder field in step with
 * it: set on connect, cleared on disconnect. After connect, HuaweiClient.getOaid can reach the
 * service; after disconnect it returns null again until a new connection arrives.
 */
package com.baidu.sso.huawei;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.baidu.sso.oaid.OaidCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HuaweiConnection implements ServiceConnection {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HuaweiClient client;

    public HuaweiConnection(HuaweiClient owner) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = owner;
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
        this.client = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048576, this, name, service) != null)
            return;
        // Locks on this connection object, whereas HuaweiClient.getOaid reads binder without
        // taking this lock.
        synchronized (this) {
            // asInterface returns the local implementation when the binder is in-process, and
            // otherwise a Proxy, which is the type getOaid casts to.
            client.binder = IOpenDeviceIdentifier.Stub.asInterface(service);
            OaidCallback cb = client.callback;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048577, this, name) != null)
            return;
        HuaweiClient owner = client;
        // No lock is taken here, unlike the connect path.
        owner.binder = null;
        OaidCallback cb = owner.callback;
    }
}
