/*
 * Sends mini-app PMS network requests through PMSHttpClient and chooses how their responses are
 * unwrapped. Both async builders check isPmsBdtlsEnabled on every call. They wrap the caller's
 * callback in the bdtls wrapper when that check is on, and in the plain wrapper otherwise, so a
 * change to the setting affects the next request. The synchronous GET skips this choice and goes
 * straight to PMSGetRequestManager.
 */
package com.baidu.swan.facade.bdtls;

import com.baidu.swan.bdtls.impl.callback.PmsBdtlsResponseCallbackWrapper;
import com.baidu.swan.pms.PMSConstants;
import com.baidu.swan.pms.PMSRuntime;
import com.baidu.swan.pms.network.PMSHttpClient;
import com.baidu.swan.pms.network.PmsHttp;
import com.baidu.swan.pms.network.PmsResponseCallbackWrapper;
import com.baidu.swan.pms.network.download.request.PMSGetRequestManager;
import com.baidu.swan.pms.network.download.request.ResponseWrapper;
import com.baidu.swan.pms.network.ioc.ISwanAppPmsRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * 小程序内通用请求类
 */
public class FacadeSwanAppPmsRequestImpl implements ISwanAppPmsRequest {

    @Override
    public void buildGetRequest(String url, Map<String, String> header, Map<String, String> params,
                                final PmsHttp.PmsHttpCallback callback) {
        // The flag is read per request, not cached.
        if (PMSConstants.isPmsBdtlsEnabled(PMSRuntime.getPMSContext())) {
            PMSHttpClient.buildGetRequest(url, header, params, new PmsBdtlsResponseCallbackWrapper(callback));
        } else {
            PMSHttpClient.buildGetRequest(url, header, params, new PmsResponseCallbackWrapper(callback));
        }
    }

    @Override
    public void buildJsonPostRequest(String url, Map<String, String> header, Map<String, String> params,
                                     JSONObject body, PmsHttp.PmsHttpCallback callback) {
        if (PMSConstants.isPmsBdtlsEnabled(PMSRuntime.getPMSContext())) {
            PMSHttpClient.buildJsonPostRequest(url, header, params, body, new PmsBdtlsResponseCallbackWrapper(callback));
        } else {
            PMSHttpClient.buildJsonPostRequest(url, header, params, body, new PmsResponseCallbackWrapper(callback));
        }
    }

    @Override
    public ResponseWrapper executeGetRequestSync(String url) throws Exception {
        // Blocks the calling thread until the response returns, and any failure propagates as the
        // declared exception.
        return PMSGetRequestManager.executeGetRequestSync(url);
    }
}
