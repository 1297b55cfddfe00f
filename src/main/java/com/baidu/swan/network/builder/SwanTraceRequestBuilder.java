/*
 * Builds a TraceRequest after adding a user-id header for the request URL and tagging it with
 * request source 6.
 */
package com.baidu.swan.network.builder;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.swan.network.SwanNetworkRuntime;
import com.baidu.swan.network.request.TraceRequest;

public class SwanTraceRequestBuilder extends TraceRequest.TraceRequestBuilder {

    public SwanTraceRequestBuilder(AbstractHttpManager manager) {
        super(manager);
    }

    @Override
    public TraceRequest build() {
        // This runs before super.build() so that the header is on the built request.
        SwanNetworkRuntime.getSwanNetwork().addUserIdToHeader(this.httpUrl.toString(), this);
        requestFrom(6);
        return super.build();
    }
}
