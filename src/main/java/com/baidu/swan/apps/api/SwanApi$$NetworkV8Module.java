/*
 * Exposes the Network API group to JavaScript through @JavascriptInterface methods that all follow
 * one pipeline: fetch or lazily create a handler in mApis, check
 * SwanApiSafeUtils.shouldInterceptApi and then MasterIsolationHelper.intercept, call the handler,
 * and return its result as a JSON string, or "" when it returns null. The cache is shared, so
 * cancelRequest and request reuse one RequestApi, and getNetworkType and networkStatusChange reuse
 * one NetworkApi. With DEBUG on, errors are logged, rethrown on the main thread by a posted
 * runnable, and "" is returned. Otherwise they propagate to the caller. A non-null $ic interceptor
 * can replace any method's result.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.searchbox.v8engine.JsObject;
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

public class SwanApi$$NetworkV8Module {
    public static final String TAG = "Api-Base";
    /**
     * Copied from SwanBaseApi.DEBUG in the static block; it turns on verbose logging and the
     * main-thread rethrow path in every bridge method.
     */
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    /**
     * Handler instances keyed by fixed strings, created on first use and reused by later calls;
     * two of the keys each serve two methods.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to every handler constructor and queried for the JS container in each isolation
     * check.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        // DEBUG is assigned from SwanBaseApi.DEBUG on every path but one: a clinit interceptor
        // result with bit 1 of flags set gets invokePostClinit instead and leaves DEBUG at false.
        // A non-null interceptor in the result is installed as $ic either way.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(248535750,
                    "Lcom/baidu/swan/apps/api/SwanApi$$NetworkV8Module;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(248535750, "Lcom/baidu/swan/apps/api/SwanApi$$NetworkV8Module;");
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

    public SwanApi$$NetworkV8Module(ISwanApiContext swanApiContext) {
        // When $ic reports bit 1 of the flag, invokeInitBody replaces this constructor and returns
        // before mApis and mSwanApiContext are assigned.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {swanApiContext};
            newInitContext.initArgs = args;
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
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * The order of steps here is shared by every bridge method: interceptor short-circuit, debug
     * log, cached handler lookup, safety check, isolation check, handler call, JSON conversion.
     */
    @JavascriptInterface
    public String callService(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult ends the call with its objValue, and nothing below runs,
            // not even the debug logging.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.callService[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("-1076509454");
            // Creates and caches a new handler when the key is absent or maps to an object of
            // another type, which is then overwritten.
            if (obj == null || !(obj instanceof CallServiceApi)) {
                obj = new CallServiceApi(this.mSwanApiContext);
                this.mApis.put("-1076509454", obj);
            }
            CallServiceApi api = (CallServiceApi) obj;
            // first is a Boolean block flag, and second is the result to return when it is true;
            // this check runs before the isolation check, so its result wins when both would
            // block.
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/callService");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            // Code 1001 is returned when the isolation helper intercepts this API name for the
            // current JS container.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.callService")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult callService = api.callService(str);
            // A null handler result becomes "" rather than a JSON body; str is reused to carry the
            // output.
            str = callService == null ? "" : callService.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Network.callService[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            // In DEBUG the error is logged, a SwanApi$$NetworkV8Module$1 runnable is posted to
            // rethrow it on the main thread, and "" goes back to the caller at once; without DEBUG
            // the throwable propagates out of this method.
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Network.callService[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkV8Module$1(this, th));
                return "";
            } else {
                throw th;
            }
        }
    }

    @JavascriptInterface
    public String cancelRequest(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.cancelRequest[type:V8, v8 binding:false]====================");
            }
            // Uses the same key as request, so cancelRequest reaches the RequestApi instance that
            // request stored, if any, or creates the one request will later reuse.
            Object obj = this.mApis.get("968563034");
            if (obj == null || !(obj instanceof RequestApi)) {
                obj = new RequestApi(this.mSwanApiContext);
                this.mApis.put("968563034", obj);
            }
            RequestApi api = (RequestApi) obj;
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/cancelRequest");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.cancelRequest")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult cancelRequest = api.cancelRequest(str);
            str = cancelRequest == null ? "" : cancelRequest.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Network.cancelRequest[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Network.cancelRequest[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkV8Module$2(this, th));
                return "";
            } else {
                throw th;
            }
        }
    }

    /**
     * Runs the same pipeline with no argument; its cache key is shared with networkStatusChange.
     */
    @JavascriptInterface
    public String getNetworkType() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048578, this);
            if (invokeV != null) {
                return (String) invokeV.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.getNetworkType[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("453220699");
            if (obj == null || !(obj instanceof NetworkApi)) {
                obj = new NetworkApi(this.mSwanApiContext);
                this.mApis.put("453220699", obj);
            }
            NetworkApi api = (NetworkApi) obj;
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getNetworkType");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.getNetworkType")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult networkType = api.getNetworkType();
            String jsonString = networkType == null ? "" : networkType.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Network.getNetworkType[type:V8, v8 binding:false] result]]" + jsonString);
            }
            return jsonString;
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Network.getNetworkType[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkV8Module$3(this, th));
                return "";
            } else {
                throw th;
            }
        }
    }

    @JavascriptInterface
    public String networkStatusChange(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048579, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.networkStatusChange[type:V8, v8 binding:false]====================");
            }
            // Reuses the NetworkApi stored by getNetworkType under this key, or stores one that
            // getNetworkType will reuse.
            Object obj = this.mApis.get("453220699");
            if (obj == null || !(obj instanceof NetworkApi)) {
                obj = new NetworkApi(this.mSwanApiContext);
                this.mApis.put("453220699", obj);
            }
            NetworkApi api = (NetworkApi) obj;
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/networkStatusChange");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.networkStatusChange")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult networkStatusChange = api.networkStatusChange(str);
            str = networkStatusChange == null ? "" : networkStatusChange.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Network.networkStatusChange[type:V8, v8 binding:false] result]]" + str);
            }
            return str;
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Network.networkStatusChange[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkV8Module$4(this, th));
                return "";
            } else {
                throw th;
            }
        }
    }

    /**
     * Unlike the string-based methods, this one takes a JsObject that must be converted to a
     * JSONObject before the handler runs, and it records start and end markers for "request"
     * around the work.
     */
    @JavascriptInterface
    public String request(JsObject jsObject) {
        String jsonString;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048580, this, jsObject);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            // markStart sits inside try, so the finally's markEnd runs on every exit after the
            // interceptor check, including exceptions; an intercepted call records neither marker.
            SwanSpecifiedApiMarker.getInstance().markStart("request");
            if (DEBUG) {
                Log.d("Api-Base", "====================Network.request[type:V8, v8 binding:true]====================");
            }
            Object obj = this.mApis.get("968563034");
            if (obj == null || !(obj instanceof RequestApi)) {
                obj = new RequestApi(this.mSwanApiContext);
                this.mApis.put("968563034", obj);
            }
            RequestApi api = (RequestApi) obj;
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/request");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                // Each branch sets jsonString and falls through to one return, checked in this
                // order: block flag, isolation, parse failure, null params, handler call.
                jsonString = ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Network.request")) {
                jsonString = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                // parseParams yields a result and a JSONObject; an unsuccessful result is returned
                // as the response without calling the handler.
                Pair parseParams = SwanBaseApi.parseParams(jsObject);
                if (!((ISwanApiResult) parseParams.first).isSuccess()) {
                    jsonString = ((ISwanApiResult) parseParams.first).toJsonString();
                } else {
                    JSONObject params = (JSONObject) parseParams.second;
                    // A successful parse can still give null params, which are answered with
                    // ILLEGAL_PARAMS_NULL_JSONOBJECT.
                    if (params == null) {
                        jsonString = ISwanApiResult.ILLEGAL_PARAMS_NULL_JSONOBJECT.toJsonString();
                    } else {
                        if (DEBUG) {
                            Log.d("Api-Base", "JsObject->JSONObject: " + params.toString());
                        }
                        ISwanApiResult request = api.request(params);
                        jsonString = request == null ? "" : request.toJsonString();
                        if (DEBUG) {
                            Log.d("Api-Base", "====================[[Network.request[type:V8, v8 binding:true] result]]" + jsonString);
                        }
                    }
                }
            }
            return jsonString;
        } catch (Throwable th) {
            // Takes the same debug path as the other methods, posting SwanApi$$NetworkV8Module$5;
            // the finally still records markEnd after the post or the rethrow.
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Network.request[type:V8, v8 binding:true] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$NetworkV8Module$5(this, th));
                return "";
            } else {
                throw th;
            }
        } finally {
            // Closes the "request" timing span opened by markStart, after the return value or
            // thrown error has been decided.
            SwanSpecifiedApiMarker.getInstance().markEnd("request");
        }
    }
}
