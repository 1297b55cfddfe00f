/*
 * Holds the binding to an external open-device-identifier service and reads the identifier through
 * it. bind creates a HuaweiConnection and requests the binding, and the connection later stores
 * the service interface in binder. getOaid returns null until then, and also when the remote call
 * fails.
 */
package com.baidu.sso.huawei;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.baidu.sso.oaid.OaidCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HuaweiClient {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context context = null;
    public ServiceConnection connection;
    /**
     * Written by HuaweiConnection on connect and cleared on disconnect, so null means not
     * currently bound.
     */
    public IOpenDeviceIdentifier binder;
    public OaidCallback callback;

    public HuaweiClient(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = context;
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
        this.context = context;
    }

    public String getOaid() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null)
                return (String) result.objValue;
        }
        IOpenDeviceIdentifier current = binder;
        if (current == null) {
            return null;
        }
        // getId runs a blocking binder transaction. Any exception, including one from a dead
        // remote process, is swallowed and gives null.
        IOpenDeviceIdentifier.Stub.Proxy proxy = (IOpenDeviceIdentifier.Stub.Proxy) current;
        try {
            return proxy.getId();
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 绑定服务
     */
    public void bind() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048577, this) != null)
            return;
        // Each call creates a new connection. setPackage makes the service intent explicit, which
        // bindService requires on current Android.
        connection = new HuaweiConnection(this);
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
