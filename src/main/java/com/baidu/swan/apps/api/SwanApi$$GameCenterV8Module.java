/*
 * Exposes two JavaScript-callable entry points, each passing a JSON string to a GameCenterApi and
 * returning its result as JSON. Each call finds or creates the GameCenterApi stored in mApis.
 * SwanApiSafeUtils and then MasterIsolationHelper can each block the call, and only after both
 * pass is the matching GameCenterApi method invoked. A null result becomes an empty string.
 * Release builds rethrow failures; with DEBUG on, they are logged and rethrown later on the main
 * thread while the caller gets an empty string.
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
import com.baidu.swan.apps.gamecenter.GameCenterApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Swan API: module of GameCenter for V8.
 */
public class SwanApi$$GameCenterV8Module {
    public static final String TAG = "Api-Base";

    public static boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * API instances by key; both methods read and fill the same key, so whichever runs first
     * creates the GameCenterApi and the other reuses it.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to every GameCenterApi created here and asked for the JS container during the
     * isolation check.
     */
    public ISwanApiContext mSwanApiContext;

    public SwanApi$$GameCenterV8Module(ISwanApiContext context) {
        mApis = new ConcurrentHashMap<String, Object>();
        mSwanApiContext = context;
    }

    @JavascriptInterface
    public String postGameCenterMessage(String json) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================GameCenter.postGameCenterMessage"
                     + "[type:V8, v8 binding:false]====================");
            }

            // Same key as in postGameCenterMessageSync, so the two entry points share one
            // instance.
            String apiKey = "2077414795";
            Object apiObj = mApis.get(apiKey);
            GameCenterApi api;
            // A missing entry (null on first use) or any non-GameCenterApi value under the key is
            // replaced by a fresh instance.
            if (apiObj instanceof GameCenterApi) {
                api = (GameCenterApi) apiObj;
            } else {
                api = new GameCenterApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }

            Pair<Boolean, ISwanApiResult> interceptResult =
                    SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/postGameCenterMessage");
            // When blocked, the blocking result is returned as JSON and GameCenterApi is never
            // called.
            if (interceptResult.first) {
                return interceptResult.second.toJsonString();
            }

            // Calls from a JS container that MasterIsolationHelper flags get code 1001 instead of
            // running the API.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "GameCenter.postGameCenterMessage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult  result = api.postGameCenterMessage(json);

            // A null result maps to an empty string rather than a JSON object.
            String ret = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                    "====================[[GameCenter.postGameCenterMessage[type:V8, v8 binding:false] result]]" + ret);
            }

            return ret;
        } catch (Throwable t) {
            // Debug builds log the error and post it to the main looper, where the Runnable
            // rethrows it, yet this call still returns an empty string; release builds let it
            // reach the bridge caller.
            if (DEBUG) {
                Log.e(TAG, "====================[[GameCenter.postGameCenterMessage"
                            + "[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$GameCenterV8Module$1(this, t));
                return "";
            } else {
                throw t;
            }
        }
    }

    /**
     * Same flow as postGameCenterMessage, but the safety and isolation checks use the Sync names
     * and GameCenterApi.postGameCenterMessageSync is called.
     */
    @JavascriptInterface
    public String postGameCenterMessageSync(String json) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================GameCenter.postGameCenterMessageSync"
                     + "[type:V8, v8 binding:false]====================");
            }

            String apiKey = "2077414795";
            Object apiObj = mApis.get(apiKey);
            GameCenterApi api;
            if (apiObj instanceof GameCenterApi) {
                api = (GameCenterApi) apiObj;
            } else {
                api = new GameCenterApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }

            Pair<Boolean, ISwanApiResult> interceptResult =
                    SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/postGameCenterMessageSync");
            if (interceptResult.first) {
                return interceptResult.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "GameCenter.postGameCenterMessageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult  result = api.postGameCenterMessageSync(json);

            String ret = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                    "====================[[GameCenter.postGameCenterMessageSync[type:V8, v8 binding:false] result]]" + ret);
            }

            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[GameCenter.postGameCenterMessageSync"
                            + "[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$GameCenterV8Module$2(this, t));
                return "";
            } else {
                throw t;
            }
        }
    }

}
