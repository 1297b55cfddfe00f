/*
 * Builder for connect requests. On build it first asks the ISwanNetwork from SwanNetworkRuntime to
 * add a user-id header for the request's URL, then sets the request source to 6 and lets the
 * parent build. An interceptor in $ic may return a request instead.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.swan.network.request.ConnectRequest;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanConnectRequestBuilder extends ConnectRequest.ConnectRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanConnectRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public ConnectRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (ConnectRequest) result.objValue;
            }
        }
        // httpUrl must already be set, because a null URL throws here before anything is built.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
