/*
 * Builder for PUT requests with a body. Before the parent builds, it asks the ISwanNetwork from
 * SwanNetworkRuntime to add a user-id header for the request URL and sets the request source to 6.
 * A non-null result from the interceptor in $ic skips these steps.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.PutBodyRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanPutBodyRequestBuilder extends PutBodyRequest.PutBodyRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanPutBodyRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public PutBodyRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (PutBodyRequest) result.objValue;
            }
        }
        // A null URL throws here. The header is added before super.build() so that the built
        // request carries it.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
