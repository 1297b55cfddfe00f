/*
 * Exposes soft-keyboard height tracking to JavaScript through two @JavascriptInterface methods
 * that return JSON strings. Each call first lets the static interceptor answer. It then fetches or
 * creates a SoftKeyboardApi cached in mApis and passes the SwanApiSafeUtils and
 * MasterIsolationHelper checks before forwarding to the matching SoftKeyboardApi method. The start
 * and stop calls share one cache key, so one SoftKeyboardApi instance serves both. Failures reach
 * the caller unless DEBUG is on; then they are logged and thrown again later on the main thread by
 * the $1 or $2 task.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.keyboard.SoftKeyboardApi;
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

public class SwanApi$$KeyboardV8Module {
    public static Interceptable $ic;
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    public transient FieldHolder $fh;
    /**
     * Cache of API objects keyed by string. Entries are created lazily on first use and this class
     * never removes them.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    static {
        // DEBUG is copied from SwanBaseApi.DEBUG on every path except one: when the clinit
        // interceptor reports flag bit 1, invokePostClinit runs instead and the copy is skipped
        // here.
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (classClinitInterceptable != null) {
            InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(-459247553, "Lcom/baidu/swan/apps/api/SwanApi$$KeyboardV8Module;");
            if (invokeClinit != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    classClinitInterceptable.invokePostClinit(-459247553, "Lcom/baidu/swan/apps/api/SwanApi$$KeyboardV8Module;");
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
     * If the interceptor sets flag bit 1 it performs construction itself, and the cache and
     * context assignments below are skipped.
     */
    public SwanApi$$KeyboardV8Module(ISwanApiContext iSwanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = new Object[1];
            newInitContext.initArgs = objArr;
            objArr[0] = iSwanApiContext;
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

    /**
     * Returns the JSON of SoftKeyboardApi.startKeyboardHeightChange, or an empty string when that
     * result is null. A non-null interceptor result for code 1048576 is returned in its place
     * without running anything below.
     */
    @JavascriptInterface
    public String startKeyboardHeightChange() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (String) invokeV.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Keyboard.startKeyboardHeightChange[type:V8, v8 binding:false]====================");
            }
            // The cached entry is reused only if it is a SoftKeyboardApi. A missing or differently
            // typed entry is replaced by a new instance built on mSwanApiContext, and this happens
            // before the checks, so the cache is filled even when a check refuses the call.
            Object cachedApi = this.mApis.get("-137346255");
            SoftKeyboardApi softKeyboardApi;
            if (cachedApi != null && cachedApi instanceof SoftKeyboardApi) {
                softKeyboardApi = (SoftKeyboardApi) cachedApi;
            } else {
                softKeyboardApi = new SoftKeyboardApi(this.mSwanApiContext);
                this.mApis.put("-137346255", softKeyboardApi);
            }
            // Two gates run in order before the real call. If the safety check intercepts, its own
            // result JSON is returned. Otherwise a MasterIsolationHelper match on the JS container
            // yields a fixed 1001 result. SoftKeyboardApi runs only when both pass.
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(softKeyboardApi, "swanAPI/startKeyboardHeightChange");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Keyboard.startKeyboardHeightChange")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult startKeyboardHeightChange = softKeyboardApi.startKeyboardHeightChange();
            String jsonString = startKeyboardHeightChange == null ? "" : startKeyboardHeightChange.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Keyboard.startKeyboardHeightChange[type:V8, v8 binding:false] result]]" + jsonString);
            }
            return jsonString;
        } catch (Throwable th) {
            // Outside DEBUG the throwable reaches the caller unchanged. In DEBUG it is logged, an
            // empty string goes back at once, and the posted $1 task throws it again when the main
            // looper runs it.
            if (!DEBUG) {
                throw th;
            }
            Log.e("Api-Base", "====================[[Keyboard.startKeyboardHeightChange[type:V8, v8 binding:false] with exception]]", th);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new SwanApi$$KeyboardV8Module$1(this, th));
            return "";
        }
    }

    /**
     * Follows startKeyboardHeightChange step for step, with interceptor code 1048577, the
     * stopKeyboardHeightChange API name and $2 as the rethrowing task.
     */
    @JavascriptInterface
    public String stopKeyboardHeightChange() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048577, this);
            if (invokeV != null) {
                return (String) invokeV.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Keyboard.stopKeyboardHeightChange[type:V8, v8 binding:false]====================");
            }
            // Uses the same key as the start method, so a stop call reuses the instance a start
            // call cached, and the reverse.
            Object cachedApi = this.mApis.get("-137346255");
            SoftKeyboardApi softKeyboardApi;
            if (cachedApi != null && cachedApi instanceof SoftKeyboardApi) {
                softKeyboardApi = (SoftKeyboardApi) cachedApi;
            } else {
                softKeyboardApi = new SoftKeyboardApi(this.mSwanApiContext);
                this.mApis.put("-137346255", softKeyboardApi);
            }
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(softKeyboardApi, "swanAPI/stopKeyboardHeightChange");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Keyboard.stopKeyboardHeightChange")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult stopKeyboardHeightChange = softKeyboardApi.stopKeyboardHeightChange();
            String jsonString = stopKeyboardHeightChange == null ? "" : stopKeyboardHeightChange.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Keyboard.stopKeyboardHeightChange[type:V8, v8 binding:false] result]]" + jsonString);
            }
            return jsonString;
        } catch (Throwable th) {
            // Same failure handling as the start method, posting $2 instead of $1.
            if (!DEBUG) {
                throw th;
            }
            Log.e("Api-Base", "====================[[Keyboard.stopKeyboardHeightChange[type:V8, v8 binding:false] with exception]]", th);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new SwanApi$$KeyboardV8Module$2(this, th));
            return "";
        }
    }
}
