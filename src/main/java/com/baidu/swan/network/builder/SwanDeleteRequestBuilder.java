/*
 * Builder for DELETE requests. Before the parent builds the request, it asks the ISwanNetwork from
 * SwanNetworkRuntime to add a user-id header for the target URL and marks the request source as 6.
 * A non-null result from the interceptor in $ic skips all of this.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.DeleteRequest;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class SwanDeleteRequestBuilder extends DeleteRequest.DeleteRequestBuilder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public SwanDeleteRequestBuilder(AbstractHttpManager abstractHttpManager) {
        super(abstractHttpManager);
    }

    @Override
    public DeleteRequest build() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (DeleteRequest) result.objValue;
            }
        }
        // The URL must be set before build, since its string form is what the header step
        // receives.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
