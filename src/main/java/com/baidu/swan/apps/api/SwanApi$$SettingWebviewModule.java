/*
 * Exposes six setting calls to WebView JavaScript as @JavascriptInterface methods, each returning
 * a JSON string. Each call follows the same path. An optional interceptor in $ic may answer first.
 * Then an API object is fetched from mApis or created and stored there. Then SwanApiSafeUtils and
 * then MasterIsolationHelper may each answer instead. Only after that is the real API method run.
 * Five calls share one SettingApi under one key, and isAllowedAdOpenAppSync uses an
 * ActionConfigApi under another. In debug builds a thrown error is logged and rethrown on the main
 * thread, and JavaScript gets an empty string.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.setting.ActionConfigApi;
import com.baidu.swan.apps.api.module.setting.SettingApi;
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

public class SwanApi$$SettingWebviewModule {
    /**
     * Copied from SwanBaseApi.DEBUG in the static initializer unless the class-init interceptor
     * ends initialization early, in which case it stays false. It switches on the trace logs and
     * the main-thread rethrow in every bridge method.
     */
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    /**
     * Set only in the static initializer from the class-init interceptor result. While it is null
     * every method runs its own body; when it is set, any call for which it returns a non-null
     * result is answered by that result instead.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Cache of API objects keyed by a fixed string per API class. Entries are created on first use
     * and reused by later calls on this module instance.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Handed to every API object this module creates, and asked for its JS container on each call
     * for the isolation check.
     */
    public ISwanApiContext mSwanApiContext;

    public SwanApi$$SettingWebviewModule(ISwanApiContext webViewContext) {
        // If an installed interceptor sets bit 1 of the flag, it runs the constructor body itself
        // and returns early, leaving mApis and mSwanApiContext unassigned here.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{webViewContext};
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
        this.mSwanApiContext = webViewContext;
    }

    @JavascriptInterface
    public String getAppInfoSync() {
        // A non-null intercept result replaces the whole call: its objValue is returned as the
        // JSON string without touching the cache or the checks below.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048576, this);
            if (interceptResult != null) {
                return (String)interceptResult.objValue;
            }
        }

        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================" + "Setting" + ".getAppInfoSync[type:Webview, v8 binding:false]====================");
            }

            // Shared cache key for all five SettingApi calls. Whichever runs first creates the
            // SettingApi and the rest reuse it; for example, getSetting followed by getAppInfoSync
            // on the same module both use one object.
            String apiPosition = "-594895721";
            Object cachedApi = mApis.get(apiPosition);
            SettingApi settingApi;
            // A missing entry, or an entry of another type under this key, is replaced by a fresh
            // SettingApi built on the module's context, and the new object overwrites the slot.
            if (cachedApi != null && cachedApi instanceof SettingApi) {
                settingApi = (SettingApi)cachedApi;
            } else {
                settingApi = new SettingApi(mSwanApiContext);
                mApis.put(apiPosition, settingApi);
            }

            String routeClassMethod = "swanAPI/getAppInfoSync";
            // The safety check runs before the isolation check. When its first element is true,
            // its second element is the ready result, returned in place of calling the API.
            Pair interceptPair = SwanApiSafeUtils.shouldInterceptApi(settingApi, routeClassMethod);
            if ((Boolean)interceptPair.first) {
                return ((ISwanApiResult)interceptPair.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getAppInfoSync")) {
                // Reached when MasterIsolationHelper refuses the JS container for this method's
                // label. The caller gets error code 1001 and the API is not called.
                return (new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch")).toJsonString();
            } else {
                // Reached only when neither check intercepted. The API method runs on the bridge
                // call's own thread, and its ISwanApiResult is serialized with toJsonString.
                ISwanApiResult result = settingApi.getAppInfoSync();
                // A null result from the API is returned as an empty string rather than null.
                String apiResult = result == null ? "" : result.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[" + "Setting" + ".getAppInfoSync[type:Webview, v8 binding:false] result]]" + apiResult);
                }

                return apiResult;
            }
        } catch (Throwable e) {
            // In debug builds the error is logged, and a Runnable holding it is posted to the main
            // looper, so the throwable propagates there while this bridge call still returns an
            // empty string to JavaScript.
            if (DEBUG) {
                Log.e("Api-Base", "====================[[" + "Setting" + ".getAppInfoSync[type:Webview, v8 binding:false] with exception]]", e);
                (new Handler(Looper.getMainLooper())).post(new SwanApi$$SettingWebviewModule$1(this, e));
                return "";
            } else {
                // Outside debug builds the throwable propagates straight out of the bridge method
                // on the calling thread.
                throw e;
            }
        }
    }

    @JavascriptInterface
    public String getSetting(String cbId) {
        // Same path as getAppInfoSync, except that the callback id is passed to the interceptor
        // and then, unchanged, to SettingApi.getSetting.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, cbId);
            if (interceptResult != null) {
                return (String)interceptResult.objValue;
            }
        }

        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================" + "Setting" + ".getSetting[type:Webview, v8 binding:false]====================");
            }

            String apiPosition = "-594895721";
            Object cachedApi = mApis.get(apiPosition);
            SettingApi settingApi;
            if (cachedApi != null && cachedApi instanceof SettingApi) {
                settingApi = (SettingApi)cachedApi;
            } else {
                settingApi = new SettingApi(mSwanApiContext);
                mApis.put(apiPosition, settingApi);
            }

            String routeClassMethod = "swanAPI/getSetting";
            Pair interceptPair = SwanApiSafeUtils.shouldInterceptApi(settingApi, routeClassMethod);
            if ((Boolean)interceptPair.first) {
                return ((ISwanApiResult)interceptPair.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSetting")) {
                return (new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch")).toJsonString();
            } else {
                // cbId is forwarded as given; this method does no null or empty check of its own.
                ISwanApiResult result = settingApi.getSetting(cbId);
                String apiResult = result == null ? "" : result.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[" + "Setting" + ".getSetting[type:Webview, v8 binding:false] result]]" + apiResult);
                }

                return apiResult;
            }
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[" + "Setting" + ".getSetting[type:Webview, v8 binding:false] with exception]]", e);
                (new Handler(Looper.getMainLooper())).post(new SwanApi$$SettingWebviewModule$2(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }

    @JavascriptInterface
    public String getSlaveIdSync() {
        // A no-argument call like getAppInfoSync, served from the same cached SettingApi.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048578, this);
            if (interceptResult != null) {
                return (String)interceptResult.objValue;
            }
        }

        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================" + "Setting" + ".getSlaveIdSync[type:Webview, v8 binding:false]====================");
            }

            String apiPosition = "-594895721";
            Object cachedApi = mApis.get(apiPosition);
            SettingApi settingApi;
            if (cachedApi != null && cachedApi instanceof SettingApi) {
                settingApi = (SettingApi)cachedApi;
            } else {
                settingApi = new SettingApi(mSwanApiContext);
                mApis.put(apiPosition, settingApi);
            }

            String routeClassMethod = "swanAPI/getSlaveIdSync";
            Pair interceptPair = SwanApiSafeUtils.shouldInterceptApi(settingApi, routeClassMethod);
            if ((Boolean)interceptPair.first) {
                return ((ISwanApiResult)interceptPair.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSlaveIdSync")) {
                return (new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch")).toJsonString();
            } else {
                // Both checks above were given strings naming getSlaveIdSync, so each setting
                // method is judged separately even though all five share one API object.
                ISwanApiResult result = settingApi.getSlaveIdSync();
                String apiResult = result == null ? "" : result.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[" + "Setting" + ".getSlaveIdSync[type:Webview, v8 binding:false] result]]" + apiResult);
                }

                return apiResult;
            }
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[" + "Setting" + ".getSlaveIdSync[type:Webview, v8 binding:false] with exception]]", e);
                (new Handler(Looper.getMainLooper())).post(new SwanApi$$SettingWebviewModule$3(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }

    @JavascriptInterface
    public String getSwanId(String cbId) {
        // Takes a callback id like getSetting, and shares the same SettingApi slot and the same
        // checks.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048579, this, cbId);
            if (interceptResult != null) {
                return (String)interceptResult.objValue;
            }
        }

        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================" + "Setting" + ".getSwanId[type:Webview, v8 binding:false]====================");
            }

            String apiPosition = "-594895721";
            Object cachedApi = mApis.get(apiPosition);
            SettingApi settingApi;
            if (cachedApi != null && cachedApi instanceof SettingApi) {
                settingApi = (SettingApi)cachedApi;
            } else {
                settingApi = new SettingApi(mSwanApiContext);
                mApis.put(apiPosition, settingApi);
            }

            String routeClassMethod = "swanAPI/getSwanId";
            Pair interceptPair = SwanApiSafeUtils.shouldInterceptApi(settingApi, routeClassMethod);
            if ((Boolean)interceptPair.first) {
                return ((ISwanApiResult)interceptPair.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSwanId")) {
                return (new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch")).toJsonString();
            } else {
                ISwanApiResult result = settingApi.getSwanId(cbId);
                String apiResult = result == null ? "" : result.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[" + "Setting" + ".getSwanId[type:Webview, v8 binding:false] result]]" + apiResult);
                }

                return apiResult;
            }
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[" + "Setting" + ".getSwanId[type:Webview, v8 binding:false] with exception]]", e);
                (new Handler(Looper.getMainLooper())).post(new SwanApi$$SettingWebviewModule$4(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }

    @JavascriptInterface
    public String getUserInfo(String cbId) {
        // Same flow again, with cbId passed through to SettingApi.getUserInfo.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048580, this, cbId);
            if (interceptResult != null) {
                return (String)interceptResult.objValue;
            }
        }

        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================" + "Setting" + ".getUserInfo[type:Webview, v8 binding:false]====================");
            }

            String apiPosition = "-594895721";
            Object cachedApi = mApis.get(apiPosition);
            SettingApi settingApi;
            if (cachedApi != null && cachedApi instanceof SettingApi) {
                settingApi = (SettingApi)cachedApi;
            } else {
                settingApi = new SettingApi(mSwanApiContext);
                mApis.put(apiPosition, settingApi);
            }

            String routeClassMethod = "swanAPI/getUserInfo";
            Pair interceptPair = SwanApiSafeUtils.shouldInterceptApi(settingApi, routeClassMethod);
            if ((Boolean)interceptPair.first) {
                return ((ISwanApiResult)interceptPair.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getUserInfo")) {
                return (new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch")).toJsonString();
            } else {
                // Any result, including an error result built by SettingApi, is serialized as is;
                // only a null result is turned into an empty string.
                ISwanApiResult result = settingApi.getUserInfo(cbId);
                String apiResult = result == null ? "" : result.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[" + "Setting" + ".getUserInfo[type:Webview, v8 binding:false] result]]" + apiResult);
                }

                return apiResult;
            }
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[" + "Setting" + ".getUserInfo[type:Webview, v8 binding:false] with exception]]", e);
                (new Handler(Looper.getMainLooper())).post(new SwanApi$$SettingWebviewModule$5(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }

    @JavascriptInterface
    public String isAllowedAdOpenAppSync() {
        // Same path, but served from an ActionConfigApi stored under its own key, so it does not
        // share an object with the five SettingApi calls.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048581, this);
            if (interceptResult != null) {
                return (String)interceptResult.objValue;
            }
        }

        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================" + "Setting" + ".isAllowedAdOpenAppSync[type:Webview, v8 binding:false]====================");
            }

            // Must differ from the SettingApi key: because of the instanceof test, two classes
            // under one key would replace each other whenever calls alternated.
            String apiPosition = "450273045";
            Object cachedApi = mApis.get(apiPosition);
            ActionConfigApi settingApi;
            if (cachedApi != null && cachedApi instanceof ActionConfigApi) {
                settingApi = (ActionConfigApi)cachedApi;
            } else {
                settingApi = new ActionConfigApi(mSwanApiContext);
                mApis.put(apiPosition, settingApi);
            }

            String routeClassMethod = "swanAPI/isAllowedAdOpenAppSync";
            Pair interceptPair = SwanApiSafeUtils.shouldInterceptApi(settingApi, routeClassMethod);
            if ((Boolean)interceptPair.first) {
                return ((ISwanApiResult)interceptPair.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.isAllowedAdOpenAppSync")) {
                return (new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch")).toJsonString();
            } else {
                // Calls ActionConfigApi.isAllowedAdOpenAppSync with no arguments; a null result
                // becomes an empty string as in the other methods.
                ISwanApiResult result = settingApi.isAllowedAdOpenAppSync();
                String apiResult = result == null ? "" : result.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[" + "Setting" + ".isAllowedAdOpenAppSync[type:Webview, v8 binding:false] result]]" + apiResult);
                }

                return apiResult;
            }
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[" + "Setting" + ".isAllowedAdOpenAppSync[type:Webview, v8 binding:false] with exception]]", e);
                (new Handler(Looper.getMainLooper())).post(new SwanApi$$SettingWebviewModule$6(this, e));
                return "";
            } else {
                throw e;
            }
        }
    }

    static {
        // Class-init hook. If the clinit interceptor returns a result, any non-null interceptor in
        // it becomes $ic; if bit 1 of its flags is also set, initialization ends early.
        clinit: {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult clinitResult = clinitInterceptable.invokeClinit(-1673836289, "Lcom/baidu/swan/apps/api/SwanApi$$SettingWebviewModule;");
            if (clinitResult != null) {
                Interceptable interceptor = clinitResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }

                // With bit 1 set, the post-clinit callback runs and the break skips the DEBUG
                // assignment below, so DEBUG keeps its default false.
                if ((clinitResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-1673836289, "Lcom/baidu/swan/apps/api/SwanApi$$SettingWebviewModule;");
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
