/*
 * Exposes three coupon operations to JavaScript in a V8 container as bridge methods:
 * getPlatformCoupons, getUserCoupons and takeCoupons. Each takes a params string and returns a
 * JSON result string. Every call fetches or creates one shared SwanAppCouponApi from the
 * per-instance mApis map, runs SwanApiSafeUtils.shouldInterceptApi and then
 * MasterIsolationHelper.intercept on the JS container, and only if both pass forwards params to
 * the matching SwanAppCouponApi method. On a Throwable it either rethrows, or in DEBUG mode logs,
 * queues a $1, $2 or $3 Runnable on the main looper and returns an empty string. When the static
 * $ic interceptor is set, it can replace any of these bodies.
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

public class SwanApi$$CouponV8Module {
               /*
 * SwanAPI模块Api[V8]提供给V8 JavascriptInterface层进行回调
 * 注意: 一般作用于V8容器
 */
               public static final String TAG = "Api-Base";
               /**
                * Read from SwanBaseApi.DEBUG once during class initialization; it controls the
                * verbose logs and whether exceptions are swallowed and rethrown later on the main
                * thread.
                */
               public static boolean DEBUG;
               public static Interceptable $ic;
               public transient FieldHolder $fh;

               static {
                     ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
                     if (classClinitInterceptable != null) {
                           InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(1104579872, "Lcom/baidu/swan/apps/api/SwanApi$$CouponV8Module;");
                           if (invokeClinit != null) {
                                 Interceptable interceptable = invokeClinit.interceptor;
                                 if (interceptable != null) {
                                       // $ic is set only when the clinit result carries an
                                       // interceptor; otherwise it stays null and every method
                                       // runs its own body.
                                       $ic = interceptable;
                                 }
                                 // Flag bit 1 sends the remaining static setup to invokePostClinit
                                 // and skips the DEBUG copy, so DEBUG keeps the default false
                                 // unless that call assigns it.
                                 if ((invokeClinit.flags & 1) != 0) {
                                       classClinitInterceptable.invokePostClinit(1104579872, "Lcom/baidu/swan/apps/api/SwanApi$$CouponV8Module;");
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
                * Stores the context for later use; each SwanAppCouponApi is created on the first
                * bridge call that needs it, not here.
                */
               public SwanApi$$CouponV8Module(ISwanApiContext swanApiContext) {
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InitContext newInitContext = TitanRuntime.newInitContext();
                           newInitContext.initArgs = new Object[] {swanApiContext};
                           interceptable.invokeUnInit(65537, newInitContext);
                           int newInitArgsFlag = newInitContext.flag;
                           // If the interceptor sets bit 1, its init body builds the object and
                           // the early return leaves both fields null.
                           if ((newInitArgsFlag & 1) != 0) {
                                 int superArgsFlag = newInitArgsFlag & 2;
                                 newInitContext.thisArg = this;
                                 interceptable.invokeInitBody(65537, newInitContext);
                                 return;
                           }
                     }
                     mApis = new ConcurrentHashMap<>();
                     mSwanApiContext = swanApiContext;
               }

               /**
                * Maps a fixed string key to the SwanAppCouponApi; all three coupon methods use the
                * same key, so one instance serves them all.
                */
               public ConcurrentHashMap<String, Object> mApis;
               /**
                * Passed to each new SwanAppCouponApi and asked for its JS container on every call
                * for the isolation check.
                */
               public ISwanApiContext mSwanApiContext;

               /*
         * Coupon.getPlatformCoupons对外api，作为JavascriptInterface注入到V8容器内部
         *
         * Coupon.getPlatformCoupons的原始API执行方法为
         * SwanAppCouponApi#getPlatformCoupons
         *
         * @param params 接口调用参数
         * @return 接口调用返回，result类型为com.baidu.swan.apps.api.result.ISwanApiResult
         *         直接返回result内容为统一标准手百版SwanApi返回数据格式
         */
               @JavascriptInterface
               public String getPlatformCoupons(String params) {
                     // A non-null InterceptResult ends the call here, and its objValue cast to
                     // String becomes the answer.
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InterceptResult invokeL = interceptable.invokeL(1048576, this, params);
                           if (invokeL != null) {
                                 return (String) invokeL.objValue;
                           }
                     }
                     // The whole path from cache lookup to result conversion sits inside the
                     // Throwable catch, so any failure reaches the DEBUG-dependent handler.
                     try {
                           if (DEBUG) {
                                 Log.d(TAG, "====================Coupon.getPlatformCoupons[type:V8, v8 binding:false]====================");
                           }
                           SwanAppCouponApi swanAppCouponApi = null;
                           Object swanAppCouponApiObject = mApis.get("-277316359");
                           // An absent entry, or one of another type, is replaced by a fresh
                           // SwanAppCouponApi; for example, if getPlatformCoupons runs first it
                           // stores the instance and later getUserCoupons or takeCoupons calls
                           // reuse it.
                           if (swanAppCouponApiObject == null || !(swanAppCouponApiObject instanceof SwanAppCouponApi)) {
                                swanAppCouponApi = new SwanAppCouponApi(mSwanApiContext);
                                mApis.put("-277316359", swanAppCouponApi);
                           } else {
                                swanAppCouponApi = (SwanAppCouponApi) swanAppCouponApiObject;
                           }
                           // The safety check runs first; if its first element is true, the JSON
                           // of its second element is returned and the coupon API is not called.
                           Pair<Boolean, ISwanApiResult> interceptResult = SwanApiSafeUtils.shouldInterceptApi(swanAppCouponApi, "swanAPI/coupon/getPlatformCoupons");
                           if (interceptResult.first) {
                                 return interceptResult.second.toJsonString();
                           }
                           // If isolation applies to the current JS container, a SwanApiResult
                           // with status 1001 and a fixed message is returned in place of the
                           // coupon call.
                           if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Coupon.getPlatformCoupons")) {
                                 SwanApiResult swanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                                 return swanApiResult.toJsonString();
                           }
                           ISwanApiResult result = swanAppCouponApi.getPlatformCoupons(params);
                           // A null result maps to an empty string, not JSON, so the V8 caller can
                           // see either.
                           String resultString = result == null ? "" : result.toJsonString();
                           if (DEBUG) {
                                 Log.d(TAG, "====================[[Coupon.getPlatformCoupons[type:V8, v8 binding:false] result]]" + resultString);
                           }
                           return resultString;
                     } catch (Throwable e) {
                           if (DEBUG) {
                                 Log.e(TAG, "====================[[Coupon.getPlatformCoupons[type:V8, v8 binding:false] with exception]]", e);
                                 // The $1 Runnable throws e once the main looper runs it, after
                                 // this method has already returned an empty string.
                                 new Handler(Looper.getMainLooper()).post(new SwanApi$$CouponV8Module$1(this, e));
                                 return "";
                           } else {
                                 // With DEBUG off, the caught exception propagates unchanged to
                                 // the V8 bridge caller.
                                 throw e;
                           }
                     }
               }
               /*
         * Coupon.getUserCoupons对外api，作为JavascriptInterface注入到V8容器内部
         *
         * Coupon.getUserCoupons的原始API执行方法为
         * SwanAppCouponApi#getUserCoupons
         *
         * @param params 接口调用参数
         * @return 接口调用返回，result类型为com.baidu.swan.apps.api.result.ISwanApiResult
         *         直接返回result内容为统一标准手百版SwanApi返回数据格式
         */
               @JavascriptInterface
               public String getUserCoupons(String params) {
                     // The interceptor key differs from the other two methods, so the interceptor
                     // can replace this method on its own.
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InterceptResult invokeL = interceptable.invokeL(1048577, this, params);
                           if (invokeL != null) {
                                 return (String) invokeL.objValue;
                           }
                     }
                     try {
                           if (DEBUG) {
                                 Log.d(TAG, "====================Coupon.getUserCoupons[type:V8, v8 binding:false]====================");
                           }
                           SwanAppCouponApi swanAppCouponApi = null;
                           // Same cache key as the other coupon methods, so a SwanAppCouponApi
                           // created by any of them is reused here.
                           Object swanAppCouponApiObject = mApis.get("-277316359");
                           if (swanAppCouponApiObject == null || !(swanAppCouponApiObject instanceof SwanAppCouponApi)) {
                                swanAppCouponApi = new SwanAppCouponApi(mSwanApiContext);
                                mApis.put("-277316359", swanAppCouponApi);
                           } else {
                                swanAppCouponApi = (SwanAppCouponApi) swanAppCouponApiObject;
                           }
                           // Checks the getUserCoupons API path; an intercepting result returns
                           // its JSON before any coupon lookup.
                           Pair<Boolean, ISwanApiResult> interceptResult = SwanApiSafeUtils.shouldInterceptApi(swanAppCouponApi, "swanAPI/coupon/getUserCoupons");
                           if (interceptResult.first) {
                                 return interceptResult.second.toJsonString();
                           }
                           if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Coupon.getUserCoupons")) {
                                 SwanApiResult swanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                                 return swanApiResult.toJsonString();
                           }
                           // Reached only when neither check intercepted the call.
                           ISwanApiResult result = swanAppCouponApi.getUserCoupons(params);
                           String resultString = result == null ? "" : result.toJsonString();
                           if (DEBUG) {
                                 Log.d(TAG, "====================[[Coupon.getUserCoupons[type:V8, v8 binding:false] result]]" + resultString);
                           }
                           return resultString;
                     } catch (Throwable e) {
                           if (DEBUG) {
                                 Log.e(TAG, "====================[[Coupon.getUserCoupons[type:V8, v8 binding:false] with exception]]", e);
                                 // Queues the $2 Runnable, which throws e on the main thread after
                                 // the empty string has gone back to JavaScript.
                                 new Handler(Looper.getMainLooper()).post(new SwanApi$$CouponV8Module$2(this, e));
                                 return "";
                           } else {
                                 // Outside DEBUG the exception is not deferred but leaves the
                                 // method straight away.
                                 throw e;
                           }
                     }
               }
               /*
         * Coupon.takeCoupons对外api，作为JavascriptInterface注入到V8容器内部
         *
         * Coupon.takeCoupons的原始API执行方法为
         * SwanAppCouponApi#takeCoupons
         *
         * @param params 接口调用参数
         * @return 接口调用返回，result类型为com.baidu.swan.apps.api.result.ISwanApiResult
         *         直接返回result内容为统一标准手百版SwanApi返回数据格式
         */
               @JavascriptInterface
               public String takeCoupons(String params) {
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InterceptResult invokeL = interceptable.invokeL(1048578, this, params);
                           if (invokeL != null) {
                                 return (String) invokeL.objValue;
                           }
                     }
                     try {
                           if (DEBUG) {
                                 Log.d(TAG, "====================Coupon.takeCoupons[type:V8, v8 binding:false]====================");
                           }
                           SwanAppCouponApi swanAppCouponApi = null;
                           // Reuses or creates the shared SwanAppCouponApi in the same way, so all
                           // three operations use one instance per module.
                           Object swanAppCouponApiObject = mApis.get("-277316359");
                           if (swanAppCouponApiObject == null || !(swanAppCouponApiObject instanceof SwanAppCouponApi)) {
                                swanAppCouponApi = new SwanAppCouponApi(mSwanApiContext);
                                mApis.put("-277316359", swanAppCouponApi);
                           } else {
                                swanAppCouponApi = (SwanAppCouponApi) swanAppCouponApiObject;
                           }
                           // The safety check for the takeCoupons path comes first; if it
                           // intercepts, no coupon is taken.
                           Pair<Boolean, ISwanApiResult> interceptResult = SwanApiSafeUtils.shouldInterceptApi(swanAppCouponApi, "swanAPI/coupon/takeCoupons");
                           if (interceptResult.first) {
                                 return interceptResult.second.toJsonString();
                           }
                           // Even after the safety check passes, an isolation hit on the JS
                           // container returns the status 1001 result without calling takeCoupons.
                           if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Coupon.takeCoupons")) {
                                 SwanApiResult swanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                                 return swanApiResult.toJsonString();
                           }
                           ISwanApiResult result = swanAppCouponApi.takeCoupons(params);
                           // A null return from takeCoupons yields an empty string instead of
                           // JSON.
                           String resultString = result == null ? "" : result.toJsonString();
                           if (DEBUG) {
                                 Log.d(TAG, "====================[[Coupon.takeCoupons[type:V8, v8 binding:false] result]]" + resultString);
                           }
                           return resultString;
                     } catch (Throwable e) {
                           if (DEBUG) {
                                 Log.e(TAG, "====================[[Coupon.takeCoupons[type:V8, v8 binding:false] with exception]]", e);
                                 // The $3 Runnable throws e on the main thread after this call has
                                 // returned an empty string.
                                 new Handler(Looper.getMainLooper()).post(new SwanApi$$CouponV8Module$3(this, e));
                                 return "";
                           } else {
                                 // With DEBUG off, the exception propagates directly to the
                                 // caller.
                                 throw e;
                           }
                     }
               }
}
