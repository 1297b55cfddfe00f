/*
 * Adapts HeytapClient to the OaidSource contract: load creates a client for the given context and
 * starts binding, and getOaid asks that client for the "OUID" key. load must run before getOaid,
 * because client stays null until then. The identifier is available only after the asynchronous
 * binding completes; until then getOaid returns an empty string.
 */
package com.baidu.sso.heytap;

import android.content.Context;

import com.baidu.sso.oaid.OaidCallback;
import com.baidu.sso.oaid.OaidSource;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HeytapSource
        implements OaidSource {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HeytapClient client;

    public HeytapSource() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        client = null;
    }

    @Override
    public String getOaid() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null)
                return (String) result.objValue;
        }
        return this.client.query("OUID");
    }

    @Override
    public void load(Context context, OaidCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048577, this, context, callback) != null)
            return;
        // Each call replaces client with a fresh one bound to this context and starts its binding.
        this.client = new HeytapClient(context);
        this.client.bind();
    }
}
