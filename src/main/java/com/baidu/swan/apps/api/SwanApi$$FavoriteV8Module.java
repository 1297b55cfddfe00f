/*
 * Exposes showFavoriteGuide to JavaScript: it takes a string argument and returns a JSON string,
 * or an empty string when the API returns null or, in debug mode, when the call fails. A
 * ShowFavoriteGuideApi is created on first use and kept in mApis. Each call passes the
 * SwanApiSafeUtils check and then the MasterIsolationHelper check before reaching it. In debug
 * mode a failure is logged and posted to the main looper inside SwanApi$$FavoriteV8Module$1, which
 * throws it there; otherwise it propagates to the caller.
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

public class SwanApi$$FavoriteV8Module {
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the single ShowFavoriteGuideApi under its key. An entry of another type is replaced on
     * the next call.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    // Class initialization may be taken over by the Titan runtime.
    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(1558296106,
                    "Lcom/baidu/swan/apps/api/SwanApi$$FavoriteV8Module;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // If the runtime's result has flags bit 1 set, initialization ends through
                // invokePostClinit and DEBUG is not assigned in this block.
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1558296106,
                            "Lcom/baidu/swan/apps/api/SwanApi$$FavoriteV8Module;");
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

    public SwanApi$$FavoriteV8Module(ISwanApiContext iSwanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {iSwanApiContext};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                // When the interceptor sets bit 1 of flag, it runs the constructor body itself and
                // mApis is not created here.
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = iSwanApiContext;
    }

    @JavascriptInterface
    public String showFavoriteGuide(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result is returned as the call's string, and nothing below
            // runs.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Favorite.showFavoriteGuide[type:V8, v8 binding:false]====================");
            }
            ShowFavoriteGuideApi showFavoriteGuideApi;
            Object obj = this.mApis.get("269275578");
            if (obj == null || !(obj instanceof ShowFavoriteGuideApi)) {
                showFavoriteGuideApi = new ShowFavoriteGuideApi(this.mSwanApiContext);
                this.mApis.put("269275578", showFavoriteGuideApi);
            } else {
                showFavoriteGuideApi = (ShowFavoriteGuideApi) obj;
            }
            // A blocked call returns the JSON of the result in the pair's second element, before
            // the isolation check runs.
            Pair interceptResult = SwanApiSafeUtils.shouldInterceptApi(showFavoriteGuideApi, "swanAPI/showFavoriteGuide");
            if ((Boolean) interceptResult.first) {
                return ((ISwanApiResult) interceptResult.second).toJsonString();
            }
            // A refused JS container gets a 1001 result and never reaches showFavoriteGuideApi.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Favorite.showFavoriteGuide")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult iSwanApiResult = showFavoriteGuideApi.showFavoriteGuide(str);
            String resultStr;
            if (iSwanApiResult == null) {
                resultStr = "";
            } else {
                resultStr = iSwanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Favorite.showFavoriteGuide[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Favorite.showFavoriteGuide[type:V8, v8 binding:false] with exception]]", th);
                // Debug only: log the failure, post it for a rethrow on the main thread, and
                // answer with an empty string.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$FavoriteV8Module$1(this, th));
                return "";
            }
            // Outside debug mode the caught throwable propagates to the caller unchanged.
            throw th;
        }
    }
}
