/*
 * Builder for POST requests with a body. Before the parent builds, it asks the ISwanNetwork from
 * SwanNetworkRuntime to add a user-id header for the request URL and marks the request source as
 * 6. A non-null result from the interceptor in $ic replaces the whole build.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.PostBodyRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanPostBodyRequestBuilder extends PostBodyRequest.PostBodyRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanPostBodyRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public PostBodyRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (PostBodyRequest) result.objValue;
            }
        }
        // The URL must be set first. The header is applied here so that it is in place when
        // super.build() assembles the request.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
