/*
 * Exposes a favorite-guide call to web view JavaScript and returns its result as a JSON string. On
 * each call, showFavoriteGuide reuses or creates a ShowFavoriteGuideApi cached in mApis. It then
 * passes two gate checks before the API runs. The Titan runtime may install an interceptor in $ic;
 * if so, the static block, the constructor and the bridge method each offer their work to it first
 * and run their own body only when it declines. In debug builds a failure is logged and handed to
 * the main thread instead of escaping to the JavaScript caller.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.favorite.ShowFavoriteGuideApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$FavoriteWebviewModule {
    public static final String TAG = "Api-Base";
    /**
     * Copied from SwanBaseApi.DEBUG when the class loads. If a patch reports flag bit 1, the
     * static block skips that copy and leaves this field at its default of false.
     */
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Per-instance cache of API objects under fixed string keys, filled on first use. It is a
     * concurrent map so that gets and puts from different threads do not corrupt it.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    // Titan hotfix hook: a patch may take over the static initialization
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1155046265,
                    "Lcom/baidu/swan/apps/api/SwanApi$$FavoriteWebviewModule;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the patch takes over the rest of class setup. Every other
                // outcome falls back to copying the base DEBUG flag, including no class
                // interceptor, a null result, or bit 1 clear.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1155046265,
                            "Lcom/baidu/swan/apps/api/SwanApi$$FavoriteWebviewModule;");
                } else {
                    DEBUG = SwanBaseApi.DEBUG;
                }
            } else {
                DEBUG = SwanBaseApi.DEBUG;
            }
        } else {
            DEBUG = SwanBaseApi.DEBUG;
        }
    }

    public SwanApi$$FavoriteWebviewModule(ISwanApiContext swanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = swanApiContext;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // Bit 1 means a patch replaces the constructor body and runs it with this object as
            // its target. The plain path below then never runs, so this code assigns neither mApis
            // nor mSwanApiContext.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = swanApiContext;
    }

    @JavascriptInterface
    public String showFavoriteGuide(final String jsonParams) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result means the patch has fully handled the call. Its objValue is
            // returned as the JSON reply.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, jsonParams);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Favorite.showFavoriteGuide[type:Webview, v8 binding:false]====================");
            }
            // If the entry under the fixed key is missing or of another type, a new
            // ShowFavoriteGuideApi is built on this module's context and stored. Later calls on
            // the same module then reuse that object.
            Object cachedApi = this.mApis.get("269275578");
            final ShowFavoriteGuideApi api = (cachedApi == null || !(cachedApi instanceof ShowFavoriteGuideApi)) ? new ShowFavoriteGuideApi(this.mSwanApiContext) : (ShowFavoriteGuideApi) cachedApi;
            if (cachedApi == null || !(cachedApi instanceof ShowFavoriteGuideApi)) {
                this.mApis.put("269275578", api);
            }
            // First gate: when the check says to intercept, the ISwanApiResult it prepared is
            // returned as JSON, and showFavoriteGuide on the API is never reached.
            Pair ret = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showFavoriteGuide");
            if (((Boolean) ret.first).booleanValue()) {
                return ((ISwanApiResult) ret.second).toJsonString();
            }
            // Second gate: if the current JS container is refused, a result with code 1001 is
            // returned. Its message names preload or prefetch as the reason.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Favorite.showFavoriteGuide")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.showFavoriteGuide(jsonParams);
            // A null result from the API turns into an empty string, so the normal path never
            // returns null.
            String resultJson = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[" + ("Favorite.showFavoriteGuide[type:Webview, v8 binding:false] result]]") + resultJson);
            }
            return resultJson;
        } catch (Throwable e) {
            // Outside debug builds the throwable propagates unchanged to the bridge caller.
            if (!DEBUG) {
                throw e;
            }
            Log.e("Api-Base", "====================[[" + ("Favorite.showFavoriteGuide[type:Webview, v8 binding:false] with exception]]"), e);
            // rethrow on the main thread so the failure surfaces in debug builds
            new Handler(Looper.getMainLooper()).post(new SwanApi$$FavoriteWebviewModule$1(this, e));
            // In debug builds the caller still gets an empty string, while the error is passed to
            // the main thread.
            return "";
        }
    }
}
