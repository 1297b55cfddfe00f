/*
 * Exposes three coupon calls to JavaScript through @JavascriptInterface methods, each taking a
 * string argument and returning a JSON string or an empty string. Every call follows one path: an
 * optional Titan interceptor may answer first. Otherwise a single SwanAppCouponApi, created lazily
 * and kept in mApis under one shared key, is checked by SwanApiSafeUtils and then by
 * MasterIsolationHelper, and only if neither blocks does the call reach the API object. Outside
 * debug mode failures propagate to the caller; in debug mode they are logged, rethrown later on
 * the main looper by a small Runnable, and the caller gets an empty string.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.coupon.SwanAppCouponApi;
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

public class SwanApi$$CouponWebviewModule {
    /**
     * Copied from SwanBaseApi.DEBUG during class initialization. When true, each call logs its
     * start and result, and failures are rethrown on the main looper instead of reaching the
     * caller.
     */
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    /**
     * Titan interceptor installed by the class initializer. When non-null, the constructor and
     * each call consult it first and may use its answer instead of their own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Lazily filled cache of API objects for this instance. All three coupon methods use the same
     * key, so they share one SwanAppCouponApi.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to every API object this module creates, and the source of the JS container for the
     * isolation check.
     */
    public ISwanApiContext mSwanApiContext;

    // Class initialization may be taken over by the Titan runtime.
    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            // A non-null result can install an interceptor into $ic. With flags bit 1 set,
            // initialization is finished through invokePostClinit and DEBUG is not assigned in
            // this block.
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(692170307,
                    "Lcom/baidu/swan/apps/api/SwanApi$$CouponWebviewModule;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(692170307,
                            "Lcom/baidu/swan/apps/api/SwanApi$$CouponWebviewModule;");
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

    public SwanApi$$CouponWebviewModule(ISwanApiContext iSwanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {iSwanApiContext};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            // When the interceptor sets bit 1 of flag, it runs the constructor body itself, and
            // mApis and mSwanApiContext are not assigned here.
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
    public String getPlatformCoupons(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult replaces the whole call, and its objValue is returned as
            // the result string.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Coupon.getPlatformCoupons[type:Webview, v8 binding:false]====================");
            }
            SwanAppCouponApi swanAppCouponApi;
            // A missing entry, or one of another type, is replaced by a new SwanAppCouponApi built
            // from mSwanApiContext, which later coupon calls then reuse.
            Object obj = this.mApis.get("-277316359");
            if (obj == null || !(obj instanceof SwanAppCouponApi)) {
                swanAppCouponApi = new SwanAppCouponApi(this.mSwanApiContext);
                this.mApis.put("-277316359", swanAppCouponApi);
            } else {
                swanAppCouponApi = (SwanAppCouponApi) obj;
            }
            // The pair's first element says whether the call is blocked. If so, second holds the
            // result whose JSON is returned, and the coupon API is never called.
            Pair interceptResult = SwanApiSafeUtils.shouldInterceptApi(swanAppCouponApi, "swanAPI/coupon/getPlatformCoupons");
            if ((Boolean) interceptResult.first) {
                return ((ISwanApiResult) interceptResult.second).toJsonString();
            }
            // Runs only after the safe-utils check passes. A refused JS container gets result code
            // 1001 instead of the API result.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Coupon.getPlatformCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult iSwanApiResult = swanAppCouponApi.getPlatformCoupons(str);
            String resultStr;
            // A null API result becomes an empty string rather than JSON text.
            if (iSwanApiResult == null) {
                resultStr = "";
            } else {
                resultStr = iSwanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Coupon.getPlatformCoupons[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.getPlatformCoupons[type:Webview, v8 binding:false] with exception]]", th);
                // In debug mode the failure is logged and handed to a Runnable that throws it
                // again on the main thread, and the caller gets an empty string.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$CouponWebviewModule$1(this, th));
                return "";
            }
            // Outside debug mode the original throwable propagates unchanged to the JavaScript
            // bridge caller.
            throw th;
        }
    }

    @JavascriptInterface
    public String getUserCoupons(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Coupon.getUserCoupons[type:Webview, v8 binding:false]====================");
            }
            SwanAppCouponApi swanAppCouponApi;
            // Same key as getPlatformCoupons, so both methods work on one SwanAppCouponApi
            // instance.
            Object obj = this.mApis.get("-277316359");
            if (obj == null || !(obj instanceof SwanAppCouponApi)) {
                swanAppCouponApi = new SwanAppCouponApi(this.mSwanApiContext);
                this.mApis.put("-277316359", swanAppCouponApi);
            } else {
                swanAppCouponApi = (SwanAppCouponApi) obj;
            }
            Pair interceptResult = SwanApiSafeUtils.shouldInterceptApi(swanAppCouponApi, "swanAPI/coupon/getUserCoupons");
            if ((Boolean) interceptResult.first) {
                return ((ISwanApiResult) interceptResult.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Coupon.getUserCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult iSwanApiResult = swanAppCouponApi.getUserCoupons(str);
            String resultStr;
            if (iSwanApiResult == null) {
                resultStr = "";
            } else {
                resultStr = iSwanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Coupon.getUserCoupons[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.getUserCoupons[type:Webview, v8 binding:false] with exception]]", th);
                // SwanApi$$CouponWebviewModule$2 carries this failure to the main thread.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$CouponWebviewModule$2(this, th));
                return "";
            }
            throw th;
        }
    }

    @JavascriptInterface
    public String takeCoupons(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048578, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Coupon.takeCoupons[type:Webview, v8 binding:false]====================");
            }
            SwanAppCouponApi swanAppCouponApi;
            // Reuses the SwanAppCouponApi shared with the other two coupon calls, or creates and
            // stores it under the common key.
            Object obj = this.mApis.get("-277316359");
            if (obj == null || !(obj instanceof SwanAppCouponApi)) {
                swanAppCouponApi = new SwanAppCouponApi(this.mSwanApiContext);
                this.mApis.put("-277316359", swanAppCouponApi);
            } else {
                swanAppCouponApi = (SwanAppCouponApi) obj;
            }
            Pair interceptResult = SwanApiSafeUtils.shouldInterceptApi(swanAppCouponApi, "swanAPI/coupon/takeCoupons");
            if ((Boolean) interceptResult.first) {
                return ((ISwanApiResult) interceptResult.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Coupon.takeCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult iSwanApiResult = swanAppCouponApi.takeCoupons(str);
            String resultStr;
            if (iSwanApiResult == null) {
                resultStr = "";
            } else {
                resultStr = iSwanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Coupon.takeCoupons[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable th) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.takeCoupons[type:Webview, v8 binding:false] with exception]]", th);
                // SwanApi$$CouponWebviewModule$3 rethrows this failure once the main looper runs
                // it.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$CouponWebviewModule$3(this, th));
                return "";
            }
            throw th;
        }
    }
}
