/*
 * Builder for form-encoded POST requests. On build it lets the ISwanNetwork from
 * SwanNetworkRuntime add a user-id header for the request URL, tags the request source with 6, and
 * then builds through the parent. The interceptor in $ic may return a request in place of this.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.PostFormRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanPostFormRequestBuilder extends PostFormRequest.PostFormRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanPostFormRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public PostFormRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (PostFormRequest) result.objValue;
            }
        }
        // A URL that was never set throws here. The header step must come before super.build() to
        // reach the request.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
