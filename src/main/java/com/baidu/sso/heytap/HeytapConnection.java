/*
 * Receives the binding result for a HeytapClient. On connect it wraps the binder and stores it as
 * the client's service; on disconnect it clears that service, so HeytapClient.query returns an
 * empty string again. Both events notify the client's callback, if one is set.
 */
package com.baidu.sso.heytap;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.baidu.sso.oaid.OaidCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HeytapConnection implements ServiceConnection {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HeytapClient owner;

    public HeytapConnection(HeytapClient owner) {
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
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048576, this, name, binder) != null)
            return;
        // The stored wrapper is what HeytapClient.query casts to HeytapIdInterface.Stub.Proxy
        // before calling it.
        owner.service = HeytapIdInterface.Stub.asInterface(binder);
        OaidCallback oaidCallback = owner.callback;
        if (oaidCallback != null) {
            // onComplete fires after service is set, so the callback can query at once.
            oaidCallback.onComplete();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048577, this, name) != null)
            return;
        HeytapClient client = owner;
        // Cleared before the callback runs, so a query made from inside onComplete sees no service
        // and returns an empty string.
        client.service = null;
        OaidCallback oaidCallback = client.callback;
        if (oaidCallback != null) {
            oaidCallback.onComplete();
        }
    }

}
