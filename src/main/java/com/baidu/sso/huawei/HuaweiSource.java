/*
 * Adapts HuaweiClient to the OaidSource contract: load builds a client for the context and starts
 * its binding, and getOaid forwards to that client. client is set only by load, so load must come
 * first. Before the binding completes, getOaid returns null.
 */
package com.baidu.sso.huawei;

import android.content.Context;

import com.baidu.sso.oaid.OaidCallback;
import com.baidu.sso.oaid.OaidSource;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class HuaweiSource implements OaidSource {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HuaweiClient client;

    public HuaweiSource() {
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
    }

    @Override
    public String getOaid() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null)
                return (String) result.objValue;
        }
        // Yields null, not the empty string HeytapSource returns, when no identifier is available.
        return client.getOaid();
    }

    @Override
    public void load(Context context, OaidCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048577, this, context, callback) != null)
            return;
        // Each load replaces client with a new one and starts a new binding.
        client = new HuaweiClient(context);
        client.bind();
    }
}
