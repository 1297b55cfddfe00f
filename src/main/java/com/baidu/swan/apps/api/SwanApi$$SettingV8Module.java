/*
 * Exposes six synchronous JavaScript-callable setting queries, and each one returns a JSON string.
 * Every method takes the same path. A non-null result from the static Interceptable wins outright.
 * Otherwise the method fetches or lazily creates its backing API object in the shared mApis map.
 * It then asks SwanApiSafeUtils whether the call must be blocked, and asks MasterIsolationHelper
 * whether the JS container must be refused. Only after both checks does it delegate to SettingApi
 * or ActionConfigApi and serialize the result. Five methods share one SettingApi under one key,
 * while isAllowedAdOpenAppSync uses an ActionConfigApi under another. When DEBUG is set, failures
 * return an empty string and are rethrown on the main thread; otherwise they propagate.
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

public class SwanApi$$SettingV8Module {
    // Cache key of the shared SettingApi instance in mApis.
    private static final String SETTING_API_KEY = "-594895721";
    /**
     * Copied from SwanBaseApi.DEBUG in the static initializer, except on the post-clinit path,
     * where it keeps its default of false. It gates all logging and the swallow-and-repost error
     * handling.
     */
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    /**
     * Static interceptor shared by all instances. When it is set, the constructor and every method
     * offer it the call first and return its result if that result is non-null.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Per-instance cache of API objects keyed by string. It is created in the constructor, so
     * every method assumes it is non-null. A key that holds an object of the wrong type is
     * overwritten with a fresh instance.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to every API object built here, and queried for the JS container on each call.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        // Lets a class-initialization interceptor supply $ic. If the result holds a null
        // interceptor, $ic is left untouched. On both paths without an interceptor result, DEBUG
        // comes straight from SwanBaseApi.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(1480469732,
                    "Lcom/baidu/swan/apps/api/SwanApi$$SettingV8Module;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // When flags bit 1 is set, invokePostClinit runs and DEBUG is never assigned, so
                // it stays false.
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(1480469732, "Lcom/baidu/swan/apps/api/SwanApi$$SettingV8Module;");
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
     * If bit 1 of the interceptor's init flag is set, construction is handed to invokeInitBody and
     * returns early. In that case this constructor does not assign mApis or mSwanApiContext.
     */
    public SwanApi$$SettingV8Module(ISwanApiContext iSwanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {iSwanApiContext};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65537, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        // Created here rather than lazily, so concurrent JS calls on this instance all share one
        // ConcurrentHashMap.
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = iSwanApiContext;
    }

    /**
     * Returns the app info JSON from the shared SettingApi. An intercepted call returns the
     * intercept result's JSON. A container refused by MasterIsolationHelper gets an error result
     * with status 1001 and a fixed message.
     */
    @JavascriptInterface
    public String getAppInfoSync() {
        InterceptResult invokeV;
        String str;
        Interceptable interceptable = $ic;
        // A non-null InterceptResult short-circuits the whole method, returning its objValue cast
        // to String.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (String) invokeV.objValue;
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Setting.getAppInfoSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get(SETTING_API_KEY);
            SettingApi settingApi;
            // The first call creates the SettingApi and stores it. Later calls to any of the five
            // setting methods on this instance reuse that same object.
            if (obj == null || !(obj instanceof SettingApi)) {
                settingApi = new SettingApi(this.mSwanApiContext);
                this.mApis.put(SETTING_API_KEY, settingApi);
            } else {
                settingApi = (SettingApi) obj;
            }
            // The Pair's first element says whether to block the call, and its second holds the
            // result to report. This check runs before the isolation check, so a blocked call
            // never reaches MasterIsolationHelper or SettingApi.
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(settingApi, "swanAPI/getAppInfoSync");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Setting.getAppInfoSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult appInfoSync = settingApi.getAppInfoSync();
                // A null result yields an empty string rather than JSON, so callers must handle an
                // empty response.
                if (appInfoSync == null) {
                    str = "";
                } else {
                    str = appInfoSync.toJsonString();
                }
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Setting.getAppInfoSync[type:V8, v8 binding:false] result]]" + str);
                }
                return str;
            }
        } catch (Throwable th) {
            // With DEBUG set, the error is logged and handed to a runnable posted on the main
            // looper. An empty string is then returned, so the JavaScript side still gets a value.
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Setting.getAppInfoSync[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$SettingV8Module$1(this, th));
                return "";
            }
            // Without DEBUG, the throwable propagates to the caller unchanged.
            throw th;
        }
    }

    /**
     * Same flow as getAppInfoSync, gated on the swanAPI/getSetting name. The caller's string
     * argument reaches the interceptor through invokeL and is passed to SettingApi.getSetting as
     * is.
     */
    @JavascriptInterface
    public String getSetting(final String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Setting.getSetting[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get(SETTING_API_KEY);
            SettingApi settingApi;
            if (obj == null || !(obj instanceof SettingApi)) {
                settingApi = new SettingApi(this.mSwanApiContext);
                this.mApis.put(SETTING_API_KEY, settingApi);
            } else {
                settingApi = (SettingApi) obj;
            }
            // SwanApiSafeUtils receives the swanAPI/ form of the name, while MasterIsolationHelper
            // receives the Setting. form of the same method.
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(settingApi, "swanAPI/getSetting");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Setting.getSetting")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult setting = settingApi.getSetting(str);
                String jsonString = setting == null ? "" : setting.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Setting.getSetting[type:V8, v8 binding:false] result]]" + jsonString);
                }
                return jsonString;
            }
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Setting.getSetting[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$SettingV8Module$2(this, th));
                return "";
            }
            throw th;
        }
    }

    /**
     * Same flow as getAppInfoSync for the slave id, with its own interceptor id, intercept names
     * and posted runnable.
     */
    @JavascriptInterface
    public String getSlaveIdSync() {
        InterceptResult invokeV;
        String str;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return (String) invokeV.objValue;
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Setting.getSlaveIdSync[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get(SETTING_API_KEY);
            SettingApi settingApi;
            if (obj == null || !(obj instanceof SettingApi)) {
                settingApi = new SettingApi(this.mSwanApiContext);
                this.mApis.put(SETTING_API_KEY, settingApi);
            } else {
                settingApi = (SettingApi) obj;
            }
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(settingApi, "swanAPI/getSlaveIdSync");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Setting.getSlaveIdSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult slaveIdSync = settingApi.getSlaveIdSync();
                if (slaveIdSync == null) {
                    str = "";
                } else {
                    str = slaveIdSync.toJsonString();
                }
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Setting.getSlaveIdSync[type:V8, v8 binding:false] result]]" + str);
                }
                return str;
            }
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Setting.getSlaveIdSync[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$SettingV8Module$3(this, th));
                return "";
            }
            throw th;
        }
    }

    /**
     * Same flow as getSetting, but the string argument goes to SettingApi.getSwanId.
     */
    @JavascriptInterface
    public String getSwanId(final String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048579, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Setting.getSwanId[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get(SETTING_API_KEY);
            SettingApi settingApi;
            if (obj == null || !(obj instanceof SettingApi)) {
                settingApi = new SettingApi(this.mSwanApiContext);
                this.mApis.put(SETTING_API_KEY, settingApi);
            } else {
                settingApi = (SettingApi) obj;
            }
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(settingApi, "swanAPI/getSwanId");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Setting.getSwanId")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult swanId = settingApi.getSwanId(str);
                String jsonString = swanId == null ? "" : swanId.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Setting.getSwanId[type:V8, v8 binding:false] result]]" + jsonString);
                }
                return jsonString;
            }
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Setting.getSwanId[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$SettingV8Module$4(this, th));
                return "";
            }
            throw th;
        }
    }

    /**
     * Same flow as getSetting, but the string argument goes to SettingApi.getUserInfo. The three
     * argument-taking methods and the two no-argument setting methods all share one SettingApi.
     */
    @JavascriptInterface
    public String getUserInfo(final String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048580, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Setting.getUserInfo[type:V8, v8 binding:false]====================");
            }
            Object obj = this.mApis.get(SETTING_API_KEY);
            SettingApi settingApi;
            if (obj == null || !(obj instanceof SettingApi)) {
                settingApi = new SettingApi(this.mSwanApiContext);
                this.mApis.put(SETTING_API_KEY, settingApi);
            } else {
                settingApi = (SettingApi) obj;
            }
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(settingApi, "swanAPI/getUserInfo");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Setting.getUserInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult userInfo = settingApi.getUserInfo(str);
                String jsonString = userInfo == null ? "" : userInfo.toJsonString();
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Setting.getUserInfo[type:V8, v8 binding:false] result]]" + jsonString);
                }
                return jsonString;
            }
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Setting.getUserInfo[type:V8, v8 binding:false] with exception]]", th);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$SettingV8Module$5(this, th));
                return "";
            }
            throw th;
        }
    }

    /**
     * Same flow as getAppInfoSync, but backed by ActionConfigApi instead of SettingApi, under a
     * separate key in mApis.
     */
    @JavascriptInterface
    public String isAllowedAdOpenAppSync() {
        InterceptResult invokeV;
        String str;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048581, this)) != null) {
            return (String) invokeV.objValue;
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false]====================");
            }
            // This key differs from SETTING_API_KEY, so an ActionConfigApi and the SettingApi can
            // live in mApis together. With one shared key, the instanceof checks would make each
            // type replace the other on every alternating call.
            Object obj = this.mApis.get("450273045");
            ActionConfigApi actionConfigApi;
            if (obj == null || !(obj instanceof ActionConfigApi)) {
                actionConfigApi = new ActionConfigApi(this.mSwanApiContext);
                this.mApis.put("450273045", actionConfigApi);
            } else {
                actionConfigApi = (ActionConfigApi) obj;
            }
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(actionConfigApi, "swanAPI/isAllowedAdOpenAppSync");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Setting.isAllowedAdOpenAppSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult isAllowedAdOpenAppSync = actionConfigApi.isAllowedAdOpenAppSync();
                if (isAllowedAdOpenAppSync == null) {
                    str = "";
                } else {
                    str = isAllowedAdOpenAppSync.toJsonString();
                }
                if (DEBUG) {
                    Log.d("Api-Base", "====================[[Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false] result]]" + str);
                }
                return str;
            }
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false] with exception]]", th);
                // SwanApi$$SettingV8Module$6 keeps this module and the throwable, and rethrows the
                // throwable when the main looper runs it. The failure therefore reappears on the
                // main thread after this call has already returned an empty string.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$SettingV8Module$6(this, th));
                return "";
            }
            throw th;
        }
    }
}
