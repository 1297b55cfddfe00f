/*
 * Builder for GET requests. It hands the request URL and itself to the ISwanNetwork from
 * SwanNetworkRuntime so a user-id header can be added, sets the request source to 6, and then
 * builds through the parent. The interceptor in $ic can supply the request instead.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.GetRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanGetRequestBuilder extends GetRequest.GetRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanGetRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public GetRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (GetRequest) result.objValue;
            }
        }
        // The header is added before super.build() so that it is part of the built request. A URL
        // that was never set fails here.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
