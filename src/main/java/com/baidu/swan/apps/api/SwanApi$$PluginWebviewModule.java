/*
 * Exposes three plugin calls (choose address, login with user info, payment) to WebView JavaScript
 * and routes each one to a single shared SwanInvokeFunPageApi, returning its result as JSON text.
 * A call passes through the $ic interceptor, then a lazy lookup in mApis, then the
 * SwanApiSafeUtils check and the MasterIsolationHelper check, in that order, before the API runs.
 * The static initializer and constructor establish DEBUG, $ic, mApis and mSwanApiContext, which
 * every bridge method reads. In debug builds failures are logged and posted to the main looper as
 * a Runnable from the companion classes; otherwise they are rethrown.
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
import com.baidu.swan.apps.plugin.function.api.SwanInvokeFunPageApi;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$PluginWebviewModule {
    public static final String TAG = "Api-Base";
    /**
     * Set from SwanBaseApi.DEBUG at class init, except when the clinit interceptor's flag bit 1
     * sends control to invokePostClinit, which leaves it false. It controls logging and whether
     * errors are posted or rethrown.
     */
    public static boolean DEBUG;
    // Titan hotfix hook; when set it may replace constructors and methods
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * One map per module instance. The single key used here means all three methods share one
     * SwanInvokeFunPageApi, and the concurrent map allows access from the threads that deliver
     * JavaScript calls.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Handed to each SwanInvokeFunPageApi built here and asked for the JS container on every call.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        // $ic is assigned only when the clinit result carries a non-null interceptor. Without a
        // registered clinit interceptor, or with a null result, DEBUG is simply copied.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult clinitResult = clinitInterceptable.invokeClinit(1679190672,
                    "Lcom/baidu/swan/apps/api/SwanApi$$PluginWebviewModule;");
            if (clinitResult != null) {
                Interceptable interceptor = clinitResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((clinitResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1679190672,
                            "Lcom/baidu/swan/apps/api/SwanApi$$PluginWebviewModule;");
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
     * When $ic is present and invokeUnInit leaves flag bit 1 set, invokeInitBody handles
     * construction, and the fields below stay unassigned by this body.
     */
    public SwanApi$$PluginWebviewModule(ISwanApiContext context) {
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
        // Every bridge method dereferences mApis directly, so it must be created here before any
        // JavaScript call arrives.
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = context;
    }

    @JavascriptInterface
    public String invokePluginChooseAddress(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Any non-null intercept result replaces the whole method, and its objValue is
            // returned directly.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Plugin.invokePluginChooseAddress[type:Webview, v8 binding:" +
                        false + "]====================");
            }
            SwanInvokeFunPageApi api;
            // An entry that is absent or not a SwanInvokeFunPageApi is replaced with a new
            // instance. Because get and put are separate steps, racing first calls may each
            // construct one, and the last put remains cached.
            Object object = mApis.get("-254510461");
            if (object == null || !(object instanceof SwanInvokeFunPageApi)) {
                api = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", api);
            } else {
                api = (SwanInvokeFunPageApi) object;
            }
            // The safety check comes first; if it intercepts, its result is returned and the
            // isolation check and API call are skipped.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/invokePluginChooseAddress");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // For a JS container that MasterIsolationHelper flags, the caller gets code 1001 with
            // a fixed message and the API is not called.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginChooseAddress")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.invokePluginChooseAddress(params);
            // A null API result yields an empty string, so JavaScript callers see either JSON or
            // nothing.
            String s = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Plugin.invokePluginChooseAddress[type:Webview, v8 binding:" +
                        false + "] result]]" + s);
            }
            return s;
        } catch (Throwable e) {
            // Debug builds log the error, post it to the main looper inside
            // SwanApi$$PluginWebviewModule$1, and return an empty string to JavaScript.
            if (DEBUG) {
                Log.e(TAG, "====================[[Plugin.invokePluginChooseAddress[type:Webview, v8 binding:" +
                        false + "] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$PluginWebviewModule$1(this, e));
                return "";
            } else {
                // Release builds rethrow, so the failure propagates to the WebView bridge caller.
                throw e;
            }
        }
    }

    /**
     * Same sequence as invokePluginChooseAddress with its own interceptor id and API path, and
     * SwanApi$$PluginWebviewModule$2 carries debug failures.
     */
    @JavascriptInterface
    public String invokePluginLoginAndGetUserInfo(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Plugin.invokePluginLoginAndGetUserInfo[type:Webview, v8 binding:" +
                        false + "]====================");
            }
            SwanInvokeFunPageApi api;
            Object object = mApis.get("-254510461");
            if (object == null || !(object instanceof SwanInvokeFunPageApi)) {
                api = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", api);
            } else {
                api = (SwanInvokeFunPageApi) object;
            }
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/invokePluginLoginAndGetUserInfo");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginLoginAndGetUserInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.invokePluginLoginAndGetUserInfo(params);
            String s = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Plugin.invokePluginLoginAndGetUserInfo[type:Webview, v8 binding:" +
                        false + "] result]]" + s);
            }
            return s;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Plugin.invokePluginLoginAndGetUserInfo[type:Webview, v8 binding:" +
                        false + "] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$PluginWebviewModule$2(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Same sequence for payment; debug failures travel in SwanApi$$PluginWebviewModule$3.
     */
    @JavascriptInterface
    public String invokePluginPayment(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048578, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Plugin.invokePluginPayment[type:Webview, v8 binding:" +
                        false + "]====================");
            }
            SwanInvokeFunPageApi api;
            Object object = mApis.get("-254510461");
            if (object == null || !(object instanceof SwanInvokeFunPageApi)) {
                api = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", api);
            } else {
                api = (SwanInvokeFunPageApi) object;
            }
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/invokePluginPayment");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginPayment")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Only reached after both gating checks pass, and params is passed through unchanged.
            ISwanApiResult result = api.invokePluginPayment(params);
            String s = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Plugin.invokePluginPayment[type:Webview, v8 binding:" +
                        false + "] result]]" + s);
            }
            return s;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Plugin.invokePluginPayment[type:Webview, v8 binding:" +
                        false + "] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$PluginWebviewModule$3(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }
}
