/*
 * Builder for POST requests with a string body. On build it asks the ISwanNetwork from
 * SwanNetworkRuntime to add a user-id header for the request URL, sets the request source to 6,
 * and builds through the parent. An interceptor in $ic may answer instead.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.HttpRequest;
import com.baidu.searchbox.http.request.PostStringRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanPostStringRequestBuilder extends PostStringRequest.PostStringRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanPostStringRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public HttpRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (HttpRequest) result.objValue;
            }
        }
        // httpUrl must already be set; the header is added before the parent builds.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
