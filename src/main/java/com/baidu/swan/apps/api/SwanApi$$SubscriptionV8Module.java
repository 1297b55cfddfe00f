/*
 * Answers the JavaScript call swanAPI/subscribeService for a context its logs label V8. It reuses
 * a SubscribeServiceApi cached in mApis, creating one on first use, and runs two gates that can
 * return a fixed JSON result. Otherwise it returns the API's own result as a JSON string. A static
 * Interceptable, set while the class initializes, can replace the constructor body or the whole
 * call. With DEBUG off, failures propagate to the caller. With DEBUG on, they are logged, the call
 * returns an empty string, and SwanApi$$SubscriptionV8Module$1 rethrows them on the main looper.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.subscription.SubscribeServiceApi;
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

public class SwanApi$$SubscriptionV8Module {
    /**
     * Matches the literal tag passed to every Log call in this class.
     */
    public static final String TAG = "Api-Base";
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds API objects by string key; subscribeService reads and fills it under one fixed key.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to each SubscribeServiceApi created here and asked for the JS container in the
     * isolation check.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(-490577079,
                    "Lcom/baidu/swan/apps/api/SwanApi$$SubscriptionV8Module;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // When the class-init result has bit 1 of flags set, invokePostClinit runs and
                // this block does not assign DEBUG. Each other path copies SwanBaseApi.DEBUG.
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-490577079,
                            "Lcom/baidu/swan/apps/api/SwanApi$$SubscriptionV8Module;");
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

    public SwanApi$$SubscriptionV8Module(ISwanApiContext iSwanApiContext) {
        Interceptable interceptable = $ic;
        // If the interceptor sets bit 1 of the flag, it runs the body and returns early, and mApis
        // and mSwanApiContext are not assigned by this constructor.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            (newInitContext.initArgs = new Object[1])[0] = iSwanApiContext;
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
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
    public String subscribeService(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult replaces the whole call, and its objValue becomes the
            // returned string.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Subscription.subscribeService[type:V8, v8 binding:false]====================");
            }
            // No value under the key, or a value of another type, leads to a new instance that is
            // stored under the key, replacing what was there.
            Object obj = this.mApis.get("-947445811");
            SubscribeServiceApi subscribeServiceApi;
            if (obj != null && obj instanceof SubscribeServiceApi) {
                subscribeServiceApi = (SubscribeServiceApi) obj;
            } else {
                subscribeServiceApi = new SubscribeServiceApi(this.mSwanApiContext);
                this.mApis.put("-947445811", subscribeServiceApi);
            }
            // The pair's first element says whether to block, and its second is the result to
            // return then. This check runs before the isolation check, so its answer wins when
            // both would block.
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(subscribeServiceApi, "swanAPI/subscribeService");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            // A container that MasterIsolationHelper rejects gets code 1001 without subscribe
            // being called.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Subscription.subscribeService")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult subscribe = subscribeServiceApi.subscribe(str);
            // A null result becomes the empty string, the same value the DEBUG error path returns.
            String jsonString = subscribe == null ? "" : subscribe.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Subscription.subscribeService[type:V8, v8 binding:false] result]]" + jsonString);
            }
            return jsonString;
        } catch (Throwable th) {
            if (!DEBUG) {
                // With DEBUG off the throwable reaches the bridge caller as is, and nothing is
                // posted.
                throw th;
            }
            Log.e("Api-Base", "====================[[Subscription.subscribeService[type:V8, v8 binding:false] with exception]]", th);
            // The posted Runnable throws th on the main thread, so the error still shows up even
            // though this call returns normally.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$SubscriptionV8Module$1(this, th));
            return "";
        }
    }
}
