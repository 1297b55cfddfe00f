/*
 * Exposes ubcAndCeresStatisticEvent to a webview's JavaScript through @JavascriptInterface and
 * forwards the call to a UbcAndCeresStatisticEventApi, returning that API's result as a JSON
 * string. The API object is created on first use, cached in mApis under a fixed key, and built
 * with the ISwanApiContext given to the constructor. Before the API runs, SwanApiSafeUtils and
 * MasterIsolationHelper can each end the call early with their own JSON result. Failures propagate
 * directly in non-debug builds. In debug builds they are logged, an empty string is returned, and
 * the error is thrown again later on the main thread by StatisticEventRethrowTask.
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
import com.baidu.swan.apps.statistic.UbcAndCeresStatisticEventApi;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$StatisticEventWebviewModule {
    public static final String TAG = "Api-Base";
    public static boolean DEBUG;
    public static Interceptable $ic;
    /**
     * Cache of API instances keyed by a fixed string id. It starts empty in the constructor and is
     * filled on the first call.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(505496391,
                    "Lcom/baidu/swan/apps/api/SwanApi$$StatisticEventWebviewModule;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // When the class-init hook's result has flag bit 1 set, invokePostClinit is called
                // instead and DEBUG is not copied from SwanBaseApi.DEBUG here.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(505496391,
                            "Lcom/baidu/swan/apps/api/SwanApi$$StatisticEventWebviewModule;");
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

    @JavascriptInterface
    public String ubcAndCeresStatisticEvent(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null intercept result replaces the whole method, and its objValue is returned
            // as the JSON string.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, params);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================StatisticEvent.ubcAndCeresStatisticEvent[type:Webview, v8 binding:false]====================");
            }
            Object cachedApi = this.mApis.get("712777136");
            UbcAndCeresStatisticEventApi ubcAndCeresStatisticEventApi;
            // A cached entry is reused only if it has the right type. Otherwise a new instance is
            // stored under the same key. Two concurrent first calls can each create one, and the
            // last put wins.
            if (cachedApi != null && cachedApi instanceof UbcAndCeresStatisticEventApi) {
                ubcAndCeresStatisticEventApi = (UbcAndCeresStatisticEventApi) cachedApi;
            } else {
                ubcAndCeresStatisticEventApi = new UbcAndCeresStatisticEventApi(this.mSwanApiContext);
                this.mApis.put("712777136", ubcAndCeresStatisticEventApi);
            }
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(ubcAndCeresStatisticEventApi, "swanAPI/ubcAndCeresStatisticEvent");
            // first holds the intercept decision. When it is true, second is the result whose JSON
            // is returned instead of running the API.
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            // Calls from a JS container that MasterIsolationHelper rejects get a 1001 error result
            // and never reach the API.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "StatisticEvent.ubcAndCeresStatisticEvent")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            final ISwanApiResult ubcAndCeresStatisticApi = ubcAndCeresStatisticEventApi.ubcAndCeresStatisticApi(params);
            // A null result from the API becomes an empty string, not a JSON object.
            String str = ubcAndCeresStatisticApi == null ? "" : ubcAndCeresStatisticApi.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[StatisticEvent.ubcAndCeresStatisticEvent[type:Webview, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable e) {
            if (!DEBUG) {
                // Outside debug builds, the throwable propagates unchanged to the caller of this
                // JavaScript interface method.
                throw e;
            }
            Log.e(TAG, "====================[[StatisticEvent.ubcAndCeresStatisticEvent[type:Webview, v8 binding:false] with exception]]", e);
            // In debug builds, rethrow on the main thread so the failure surfaces.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new StatisticEventRethrowTask(this, e));
            // The JavaScript side receives an empty string, while the posted task throws the error
            // afterwards on the main looper's thread.
            return "";
        }
    }

    public SwanApi$$StatisticEventWebviewModule(ISwanApiContext iSwanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[]{iSwanApiContext};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65537, newInitContext);
            int i = newInitContext.flag;
            // Flag bit 1 means the interceptor ran the constructor body, so mApis and
            // mSwanApiContext are not assigned here.
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap();
        this.mSwanApiContext = iSwanApiContext;
    }
}
