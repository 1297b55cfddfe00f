/*
 * Answers JavaScript preloadStatus calls with a JSON string produced by a cached PreloadStatusApi.
 * Each call gets that API from mApis, creating it once when absent. It then applies the
 * SwanApiSafeUtils check followed by the MasterIsolationHelper check, either of which can
 * short-circuit with its own JSON. If both pass, params go to the API unchanged, and errors are
 * rethrown on the main thread in debug mode or immediately otherwise.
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
import com.baidu.swan.apps.core.master.isolation.multi.apis.PreloadStatusApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Tied to one ISwanApiContext given at construction, which each created PreloadStatusApi also
 * receives.
 */
public class SwanApi$$PreloadV8Module {
    public static final String TAG = "Api-Base";
    private static final boolean DEBUG;
    private ISwanApiContext mSwanApiContext;
    /**
     * Maps fixed string keys to API instances so each API is built once per module; concurrent for
     * multi-threaded access.
     */
    private ConcurrentHashMap<String, Object> mApis;

    static {
        // Read once from SwanBaseApi.DEBUG when the class loads.
        DEBUG = SwanBaseApi.DEBUG;
    }

    public SwanApi$$PreloadV8Module(ISwanApiContext swanApiContext) {
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = swanApiContext;
    }

    @JavascriptInterface
    public String preloadStatus(final String params) {
        try {
            if(DEBUG) {
                Log.d(TAG, "====================Preload.preloadStatus[type:V8, v8 binding:false]====================");
            }
            PreloadStatusApi api = null;
            // Opaque key for the PreloadStatusApi slot; a missing or wrongly typed entry is
            // replaced with a new instance.
            Object moduleApi = mApis.get("423661539");
            if(moduleApi != null && moduleApi instanceof PreloadStatusApi) {
                api = (PreloadStatusApi) moduleApi;
            }
            else {
                api = new PreloadStatusApi(mSwanApiContext);
                mApis.put("423661539", api);
            }

            // When the returned pair's first element is true, its second element's JSON is
            // returned and preloadStatus is never called.
            Pair<Boolean, ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/preloadStatus");
            if (result.first) {
                return result.second.toJsonString();
            }

            // Runs only after the first check passes; a true result returns error code 1001
            // instead of a status.
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Preload.preloadStatus")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult swanApiResult = api.preloadStatus(params);
            // A null status result becomes an empty string.
            String ret = (swanApiResult != null ? swanApiResult.toJsonString() : "");
            if(DEBUG) {
                Log.d(TAG, "====================[[Preload.preloadStatus[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch(final Throwable e) {
            if(DEBUG) {
                Log.e(TAG, "====================[[Preload.preloadStatus[type:V8, v8 binding:false] with exception]]", e);
                // In debug mode the throwable is rethrown later on the main looper, and this call
                // returns an empty string meanwhile.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The RuntimeException type argument lets any throwable leave run()
                        // undeclared.
                        throw SwanApi$$PreloadV8Module.<RuntimeException>rethrow(e);
                    }
                });
            }
            else {
                // Outside debug mode the throwable is rethrown directly to the caller.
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
