/*
 * Exposes one statistics call, ubcAndCeresStatisticEvent, to JavaScript as a @JavascriptInterface
 * method that returns a JSON string; its log label marks it as the V8 variant. An optional
 * interceptor in $ic may answer first. Then a cached UbcAndCeresStatisticEventApi is looked up or
 * created in mApis. SwanApiSafeUtils and then MasterIsolationHelper may each answer with their own
 * result before the API is invoked. In debug builds a thrown error is logged and handed to a
 * main-looper Runnable that rethrows it, and an empty string is returned.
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

public class SwanApi$$StatisticEventV8Module {
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the single UbcAndCeresStatisticEventApi under its key once the first call creates it;
     * later calls on this module reuse that object.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    public SwanApi$$StatisticEventV8Module(ISwanApiContext swanApiContext) {
        // An interceptor that sets bit 1 of the flag runs the constructor body itself and returns
        // early, so the fields are assigned only on the normal path.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{swanApiContext};
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = swanApiContext;
    }

    @JavascriptInterface
    public String ubcAndCeresStatisticEvent(String cbId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null intercept result is returned as the JSON string, and none of the steps
            // below run.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, cbId);
            if (interceptResult != null) {
                return (String)interceptResult.objValue;
            }
        }

        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================" + "StatisticEvent" + ".ubcAndCeresStatisticEvent[type:V8, v8 binding:false]====================");
            }

            // Fixed cache key. A missing entry, or one of another type, is replaced by a new API
            // object built on mSwanApiContext.
            String apiPosition = "712777136";
            Object cachedApi = mApis.get(apiPosition);
            UbcAndCeresStatisticEventApi ubcAndCeresStatisticEventApi;
            if (cachedApi != null && cachedApi instanceof UbcAndCeresStatisticEventApi) {
                ubcAndCeresStatisticEventApi = (UbcAndCeresStatisticEventApi)cachedApi;
            } else {
                ubcAndCeresStatisticEventApi = new UbcAndCeresStatisticEventApi(mSwanApiContext);
                mApis.put(apiPosition, ubcAndCeresStatisticEventApi);
            }

            String routeClassMethod = "swanAPI/ubcAndCeresStatisticEvent";
            // When the safety pair's first element is true, its second element is returned. The
            // isolation check runs only after that and yields code 1001 when it refuses the JS
            // container.
            Pair interceptPair = SwanApiSafeUtils.shouldInterceptApi(ubcAndCeresStatisticEventApi, routeClassMethod);
            if ((Boolean)interceptPair.first) {
                return ((ISwanApiResult)interceptPair.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "StatisticEvent.ubcAndCeresStatisticEvent")) {
                return (new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch")).toJsonString();
            } else {
                // The bridge name and route say ubcAndCeresStatisticEvent, but the method invoked
                // is ubcAndCeresStatisticApi, which receives cbId unchanged. A null result is
                // returned as an empty string.
                ISwanApiResult result = ubcAndCeresStatisticEventApi.ubcAndCeresStatisticApi(cbId);
                String apiResult = result == null ? "" : result.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[" + "StatisticEvent" + ".ubcAndCeresStatisticEvent[type:V8, v8 binding:false] result]]" + apiResult);
                }

                return apiResult;
            }
        } catch (Throwable e) {
            // Debug builds log the error and return an empty string while the posted Runnable
            // rethrows it on the main thread; other builds rethrow it here on the calling thread.
            if (DEBUG) {
                Log.e("Api-Base", "====================[[" + "StatisticEvent" + ".ubcAndCeresStatisticEvent[type:V8, v8 binding:false] with exception]]", e);
                (new Handler(Looper.getMainLooper())).post(new SwanApi$$StatisticEventV8Module$1(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }

    static {
        // A non-null interceptor from the clinit result becomes $ic. If bit 1 of the result's
        // flags is set, the post-clinit callback runs and the DEBUG copy is skipped, leaving DEBUG
        // false.
        clinit: {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult clinitResult = clinitInterceptable.invokeClinit(1225188764, "Lcom/baidu/swan/apps/api/SwanApi$$StatisticEventV8Module;");
            if (clinitResult != null) {
                Interceptable interceptor = clinitResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }

                if ((clinitResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1225188764, "Lcom/baidu/swan/apps/api/SwanApi$$StatisticEventV8Module;");
                    break clinit;
                }
            }
        }

        // Reached when no clinit interceptor is stored, when it returns null, or when bit 1 is
        // clear.
        DEBUG = SwanBaseApi.DEBUG;
        }
    }
}
