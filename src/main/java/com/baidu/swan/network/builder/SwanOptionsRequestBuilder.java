/*
 * Builder for OPTIONS requests. On build it first asks the ISwanNetwork from SwanNetworkRuntime to
 * add a user-id header for the request URL, then sets the request source to 6 and returns the
 * parent's build. An interceptor in $ic may return a request instead.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.swan.network.request.OptionsRequest;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanOptionsRequestBuilder extends OptionsRequest.OptionsRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanOptionsRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public OptionsRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (OptionsRequest) result.objValue;
            }
        }
        // httpUrl must already be set, because a null URL throws here before the request exists.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
