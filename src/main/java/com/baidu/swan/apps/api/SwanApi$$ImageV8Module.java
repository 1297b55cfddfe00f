/*
 * Exposes two image calls, callImageMenu and compressImage, as @JavascriptInterface methods that
 * take a parameter string and return a JSON result string. Each call first offers itself to a
 * Titan interceptor. It then fetches its handler from the per-instance mApis cache, creating it on
 * first use, and runs the SwanApiSafeUtils check and the MasterIsolationHelper check before
 * calling the handler. mSwanApiContext, set in the constructor, feeds both the handler
 * constructors and the isolation check. DEBUG switches on logging and changes how exceptions leave
 * each call.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.image.ImageApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;
import com.baidu.swan.apps.menu.SwanCallImageMenuApi;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$ImageV8Module {
    public static final String TAG = "Api-Base";
    /**
     * Copied from SwanBaseApi.DEBUG during static init unless the interceptor's post-clinit path
     * runs instead, in which case it keeps Java's default false unless that path sets it.
     */
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Handler cache owned by this instance and keyed by a fixed numeric string per handler class;
     * entries are only ever added, so each handler lives as long as the module.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    // Titan hotfix hook: an installed interceptor may replace the static initialization.
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            // The interceptor receives a class id and this class's JVM type descriptor; a null
            // result, or one without bit 1 in flags, falls through to the plain DEBUG assignment.
            InterceptResult result = interceptable.invokeClinit(-1790223367,
                    "Lcom/baidu/swan/apps/api/SwanApi$$ImageV8Module;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1790223367, "Lcom/baidu/swan/apps/api/SwanApi$$ImageV8Module;");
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
     * If invokeUnInit sets bit 1 in context.flag, invokeInitBody runs in place of the normal body
     * and the constructor returns early, so the two field assignments below are skipped.
     */
    public SwanApi$$ImageV8Module(ISwanApiContext apiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{apiContext};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = apiContext;
    }

    /**
     * The steps run in a fixed order so a blocked call never executes the handler, although the
     * handler object is already created and cached before either check runs.
     */
    @JavascriptInterface
    public String callImageMenu(String paramsStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult replaces the whole method, and its objValue is returned
            // as the String result.
            InterceptResult intercepted = interceptable.invokeL(1048576, this, paramsStr);
            if (intercepted != null) {
                return (String) intercepted.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Image.callImageMenu[type:V8, v8 binding:false]====================");
            }
            // The Webview module uses the same key string, but each module instance owns its own
            // map, so the two never share a handler.
            Object cachedApi = this.mApis.get("1445003743");
            SwanCallImageMenuApi menuApi;
            if (cachedApi != null && cachedApi instanceof SwanCallImageMenuApi) {
                menuApi = (SwanCallImageMenuApi) cachedApi;
            } else {
                menuApi = new SwanCallImageMenuApi(this.mSwanApiContext);
                this.mApis.put("1445003743", menuApi);
            }
            // The Pair holds a Boolean in first and an ISwanApiResult in second; a true flag
            // returns that result's JSON without calling the handler.
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(menuApi, "swanAPI/callImageMenu");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            // A container blocked for "Image.callImageMenu" gets a fixed status-1001 result
            // instead of a handler call.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Image.callImageMenu")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = menuApi.callImageMenu(paramsStr);
            // A null handler result yields an empty string rather than JSON.
            String resultJson = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Image.callImageMenu[type:V8, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (Throwable e) {
            // In debug builds the throwable is logged, a task built from this module and the
            // throwable is posted to the main looper, and the caller gets ""; in other builds the
            // throwable propagates unchanged.
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Image.callImageMenu[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$ImageV8Module$1(this, e));
                return "";
            }
            throw e;
        }
    }

    /**
     * Mirrors callImageMenu step for step, using an ImageApi handler under its own cache key and
     * the compressImage names; the local menuApi holds that ImageApi.
     */
    @JavascriptInterface
    public String compressImage(String paramsStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult intercepted = interceptable.invokeL(1048577, this, paramsStr);
            if (intercepted != null) {
                return (String) intercepted.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Image.compressImage[type:V8, v8 binding:false]====================");
            }
            Object cachedApi = this.mApis.get("-1252730367");
            ImageApi menuApi;
            if (cachedApi != null && cachedApi instanceof ImageApi) {
                menuApi = (ImageApi) cachedApi;
            } else {
                menuApi = new ImageApi(this.mSwanApiContext);
                this.mApis.put("-1252730367", menuApi);
            }
            Pair shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(menuApi, "swanAPI/compressImage");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Image.compressImage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = menuApi.compressImage(paramsStr);
            String resultJson = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Image.compressImage[type:V8, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Image.compressImage[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$ImageV8Module$2(this, e));
                return "";
            }
            throw e;
        }
    }
}
