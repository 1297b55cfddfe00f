/*
 * Builder for HEAD requests. On build it lets the ISwanNetwork from SwanNetworkRuntime add a
 * user-id header for the request URL, tags the request source with 6, and returns the parent's
 * build. A result from the interceptor in $ic is returned in place of this.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.HeadRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanHeadRequestBuilder extends HeadRequest.HeadRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanHeadRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public HeadRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (HeadRequest) result.objValue;
            }
        }
        // Needs httpUrl set beforehand. The header step runs before the parent builds, so what it
        // adds is carried into the request.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
