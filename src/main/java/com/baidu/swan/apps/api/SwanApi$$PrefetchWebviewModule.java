/*
 * Bridges JavaScript calls to prefetchResources in the Webview flavour, returning the result as a
 * JSON string. A call fetches the cached SwanPrefetchResourcesApi from mApis, creating and storing
 * one on first use. It then checks SwanApiSafeUtils and MasterIsolationHelper in that order;
 * either can end the call with its own JSON. Only then is the params string handed to the API, and
 * errors are logged plus rethrown on the main thread in debug mode, or rethrown at once otherwise.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;
import com.baidu.swan.apps.core.prefetch.api.SwanPrefetchResourcesApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the context it was built with and reuses it for every SwanPrefetchResourcesApi it creates.
 */
public class SwanApi$$PrefetchWebviewModule {
    public static final String TAG = "Api-Base";
    private static final boolean DEBUG;
    private ISwanApiContext mSwanApiContext;
    /**
     * Per-module cache of API objects keyed by fixed strings; concurrent so calls from several
     * threads can share it.
     */
    private ConcurrentHashMap<String, Object> mApis;

    static {
        // Fixed at class load from SwanBaseApi.DEBUG; later changes there are not seen.
        DEBUG = SwanBaseApi.DEBUG;
    }

    public SwanApi$$PrefetchWebviewModule(ISwanApiContext swanApiContext) {
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = swanApiContext;
    }

    @JavascriptInterface
    public String prefetchResources(final String params) {
        try {
            if(DEBUG) {
                Log.d(TAG, "====================Prefetch.prefetchResources[type:Webview, v8 binding:false]====================");
            }
            SwanPrefetchResourcesApi api = null;
            // Looks up the shared API by an opaque key; anything absent or of another type is
            // overwritten with a new SwanPrefetchResourcesApi.
            Object moduleApi = mApis.get("-2068479848");
            if(moduleApi != null && moduleApi instanceof SwanPrefetchResourcesApi) {
                api = (SwanPrefetchResourcesApi) moduleApi;
            }
            else {
                api = new SwanPrefetchResourcesApi(mSwanApiContext);
                mApis.put("-2068479848", api);
            }

            // A true first element means the request is refused here, and the second element's
            // JSON is the whole reply.
            Pair<Boolean, ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/prefetchResources");
            if (result.first) {
                return result.second.toJsonString();
            }

            // Checked only when the first gate lets the call through; a true result answers with
            // code 1001 and skips the prefetch.
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Prefetch.prefetchResources")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult swanApiResult = api.prefetchResources(params);
            // Maps a null API result to an empty string.
            String ret = (swanApiResult != null ? swanApiResult.toJsonString() : "");
            if(DEBUG) {
                Log.d(TAG, "====================[[Prefetch.prefetchResources[type:Webview, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch(final Throwable e) {
            if(DEBUG) {
                Log.e(TAG, "====================[[Prefetch.prefetchResources[type:Webview, v8 binding:false] with exception]]", e);
                // Debug path: rethrowing on the main looper makes the failure visible there, yet
                // this method still returns an empty string.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Typing T as RuntimeException lets run() throw any caught throwable
                        // without declaring it.
                        throw SwanApi$$PrefetchWebviewModule.<RuntimeException>rethrow(e);
                    }
                });
            }
            else {
                // Without debug the caught throwable leaves this method as is.
                throw e;
            }
            return "";
        }
    }

    // Rethrows any throwable unchanged; the compiler sees it as unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
