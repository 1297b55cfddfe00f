/*
 * Exposes five network calls to WebView JavaScript as bridge methods that return strings. Each
 * method forwards to an API object that is created lazily and kept in a per-instance map, so
 * request and cancelRequest share one RequestApi, and getNetworkType and networkStatusChange share
 * one NetworkApi. After giving a Titan interceptor the first chance to answer, each method runs
 * the same chain: the safety interception check, then the master isolation check, then the real
 * call. The call's result becomes JSON text, or an empty string when it is null.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.network.CallServiceApi;
import com.baidu.swan.apps.api.module.network.NetworkApi;
import com.baidu.swan.apps.api.module.network.RequestApi;
import com.baidu.swan.apps.api.performance.SwanSpecifiedApiMarker;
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

import org.json.JSONObject;

public class SwanApi$$NetworkWebviewModule {
    public static final String TAG = "Api-Base";
    /**
     * Copied from SwanBaseApi.DEBUG in the static initializer except on the Titan post-clinit
     * path. It enables the log lines and switches error handling from rethrowing to logging and
     * posting.
     */
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * API objects kept under fixed string ids. The map is concurrent because bridge methods may be
     * called on WebView background threads rather than the main thread.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to each API object when it is created, and the source of the JS container checked by
     * the isolation helper.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        // Titan hotfix hook for the static initializer
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            // A non-null result may install an interceptor into $ic before any instance exists.
            // Every hook in this class reads $ic.
            InterceptResult clinitResult = clinitInterceptable.invokeClinit(2091153501,
                    "Lcom/baidu/swan/apps/api/SwanApi$$NetworkWebviewModule;");
            if (clinitResult != null) {
                Interceptable interceptor = clinitResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // When bit 1 of the flags is set, the post-clinit hook runs instead and DEBUG is
                // not assigned here, so it keeps its default false at this point.
                if ((clinitResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(2091153501,
                            "Lcom/baidu/swan/apps/api/SwanApi$$NetworkWebviewModule;");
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

    /**
     * Stores the context and creates an empty API cache. When the interceptor's flag has bit 1
     * set, its init body runs instead, and this code sets neither mApis nor mSwanApiContext.
     */
    public SwanApi$$NetworkWebviewModule(ISwanApiContext context) {
        // Titan hotfix hook
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context};
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = context;
    }

    /**
     * Called from JavaScript with the request parameters as a JSON string. Only this method parses
     * the string before dispatch, and only it is timed with the API marker.
     */
    @JavascriptInterface
    public String request(String requestParam) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult short-circuits the whole method, including the timing
            // marks, and its objValue becomes the returned string.
            InterceptResult interceptResult = interceptable.invokeL(1048580, this, requestParam);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        String result;
        try {
            // markStart sits inside the try, so the markEnd in the finally block pairs with it on
            // every exit: normal return, rethrow, or the debug error path.
            SwanSpecifiedApiMarker.getInstance().markStart("request");
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.request[type:Webview, v8 binding:true]====================");
            }
            Object obj = this.mApis.get("968563034");
            RequestApi api;
            // Reuses the cached RequestApi when present. A missing entry, or one of another type,
            // is replaced by a new instance, which cancelRequest then finds under the same key.
            if (obj != null && obj instanceof RequestApi) {
                api = (RequestApi) obj;
            } else {
                api = new RequestApi(this.mSwanApiContext);
                this.mApis.put("968563034", api);
            }
            // The safety check runs first. When its first element is true, the second element
            // already holds the result and the API is never called.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/request");
            if (((Boolean) intercept.first).booleanValue()) {
                result = ((ISwanApiResult) intercept.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.request")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                // parseParams yields a status result and the parsed object. A failed status is
                // returned as is, and a successful status with a null object gets the fixed
                // null-object error, so api.request only receives a non-null JSONObject.
                Pair<ISwanApiResult, JSONObject> paramsPair = SwanBaseApi.parseParams(requestParam);
                if (!((ISwanApiResult) paramsPair.first).isSuccess()) {
                    result = ((ISwanApiResult) paramsPair.first).toJsonString();
                } else {
                    JSONObject requestJsonObject = (JSONObject) paramsPair.second;
                    if (requestJsonObject == null) {
                        result = ISwanApiResult.ILLEGAL_PARAMS_NULL_JSONOBJECT.toJsonString();
                    } else {
                        if (DEBUG) {
                            Log.d("Api-Base", "JsObject->JSONObject: " + requestJsonObject.toString());
                        }
                        ISwanApiResult requestResult = api.request(requestJsonObject);
                        // A null API result becomes an empty string, the same value the debug
                        // error path returns.
                        result = requestResult == null ? "" : requestResult.toJsonString();
                        if (DEBUG) {
                            Log.d("Api-Base", "====================[[Network.request[type:Webview, v8 binding:true] result]]" + result);
                        }
                    }
                }
            }
            return result;
        } catch (Throwable th) {
            // Outside debug, the throwable propagates unchanged to the bridge caller.
            if (!DEBUG) {
                throw th;
            }
            Log.e("Api-Base", "====================[[Network.request[type:Webview, v8 binding:true] with exception]]", th);
            // In debug, the error is logged and then rethrown on the main thread by a posted
            // Runnable, so it is not lost inside the bridge call. The JavaScript side gets an
            // empty string.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkWebviewModule$5(this, th));
            return "";
        } finally {
            SwanSpecifiedApiMarker.getInstance().markEnd("request");
        }
    }

    /**
     * Uses the same RequestApi as request through the shared key. The raw parameter string is
     * passed on unparsed, and no timing marks are recorded.
     */
    @JavascriptInterface
    public String cancelRequest(String requestParam) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, requestParam);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        String result;
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.cancelRequest[type:Webview, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("968563034");
            RequestApi api;
            if (obj != null && obj instanceof RequestApi) {
                api = (RequestApi) obj;
            } else {
                api = new RequestApi(this.mSwanApiContext);
                this.mApis.put("968563034", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/cancelRequest");
            if (((Boolean) intercept.first).booleanValue()) {
                result = ((ISwanApiResult) intercept.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.cancelRequest")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult cancelRequestResult = api.cancelRequest(requestParam);
                result = cancelRequestResult == null ? "" : cancelRequestResult.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Network.cancelRequest[type:Webview, v8 binding:false] result]]" + result);
                }
            }
            return result;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e("Api-Base", "====================[[Network.cancelRequest[type:Webview, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkWebviewModule$2(this, th));
            return "";
        }
    }

    /**
     * Takes no argument and forwards to NetworkApi, creating and caching it under the key that
     * networkStatusChange also uses.
     */
    @JavascriptInterface
    public String getNetworkType() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048578, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        String result;
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.getNetworkType[type:Webview, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("453220699");
            NetworkApi api;
            if (obj != null && obj instanceof NetworkApi) {
                api = (NetworkApi) obj;
            } else {
                api = new NetworkApi(this.mSwanApiContext);
                this.mApis.put("453220699", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getNetworkType");
            if (((Boolean) intercept.first).booleanValue()) {
                result = ((ISwanApiResult) intercept.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.getNetworkType")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult networkTypeResult = api.getNetworkType();
                result = networkTypeResult == null ? "" : networkTypeResult.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Network.getNetworkType[type:Webview, v8 binding:false] result]]" + result);
                }
            }
            return result;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e("Api-Base", "====================[[Network.getNetworkType[type:Webview, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkWebviewModule$3(this, th));
            return "";
        }
    }

    /**
     * Shares its NetworkApi instance with getNetworkType and passes the raw parameter string on
     * without parsing.
     */
    @JavascriptInterface
    public String networkStatusChange(String requestParam) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048579, this, requestParam);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        String result;
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.networkStatusChange[type:Webview, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("453220699");
            NetworkApi api;
            if (obj != null && obj instanceof NetworkApi) {
                api = (NetworkApi) obj;
            } else {
                api = new NetworkApi(this.mSwanApiContext);
                this.mApis.put("453220699", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/networkStatusChange");
            if (((Boolean) intercept.first).booleanValue()) {
                result = ((ISwanApiResult) intercept.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.networkStatusChange")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult networkStatusResult = api.networkStatusChange(requestParam);
                result = networkStatusResult == null ? "" : networkStatusResult.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Network.networkStatusChange[type:Webview, v8 binding:false] result]]" + result);
                }
            }
            return result;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e("Api-Base", "====================[[Network.networkStatusChange[type:Webview, v8 binding:false] with exception]]", th);
            new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkWebviewModule$4(this, th));
            return "";
        }
    }

    /**
     * Forwards the raw parameter string to a CallServiceApi cached under its own key. Unlike
     * request, it does no JSON parsing or null-object check, so malformed input reaches the API
     * object.
     */
    @JavascriptInterface
    public String callService(String requestParam) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, requestParam);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        String result;
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.callService[type:Webview, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-1076509454");
            CallServiceApi api;
            if (obj != null && obj instanceof CallServiceApi) {
                api = (CallServiceApi) obj;
            } else {
                api = new CallServiceApi(this.mSwanApiContext);
                this.mApis.put("-1076509454", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/callService");
            if (((Boolean) intercept.first).booleanValue()) {
                result = ((ISwanApiResult) intercept.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.callService")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult apiResult = api.callService(requestParam);
                result = apiResult == null ? "" : apiResult.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Network.callService[type:Webview, v8 binding:false] result]]" + result);
                }
            }
            return result;
        } catch (Throwable th) {
            if (!DEBUG) {
                throw th;
            }
            Log.e("Api-Base", "====================[[Network.callService[type:Webview, v8 binding:false] with exception]]", th);
            // Same debug fallback as the other bridge methods, with the throwable wrapped in this
            // method's own Runnable class before posting.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkWebviewModule$1(this, th));
            return "";
        }
    }
}
