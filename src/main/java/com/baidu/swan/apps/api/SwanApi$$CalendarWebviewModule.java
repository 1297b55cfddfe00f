/*
 * Exposes calendar add and delete operations to JavaScript in a WebView as bridge methods that
 * take a params string and return a JSON result string. Each call fetches or creates one
 * CalendarApi in the per-instance mApis map, runs SwanApiSafeUtils.shouldInterceptApi and then
 * MasterIsolationHelper.intercept on the JS container, and only after both pass forwards params to
 * the matching CalendarApi method. A Throwable is rethrown directly, or in DEBUG mode logged,
 * posted to the main looper inside a $1 or $2 Runnable and answered with an empty string. The
 * static $ic interceptor, when set, can replace the constructor or either method body.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.calendar.CalendarApi;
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

public class SwanApi$$CalendarWebviewModule {
               /*
 * SwanAPI模块Api[Webview]提供给JavascriptInterface层进行回调
 * 注意: 一般作用于WebView容器场景
 */
               public static final String TAG = "Api-Base";
               /**
                * Copied once from SwanBaseApi.DEBUG during class initialization, so later changes
                * there are not seen; it turns on both the logging and the deferred-rethrow error
                * path.
                */
               public static boolean DEBUG;
               public static Interceptable $ic;
               public transient FieldHolder $fh;

               static {
                     ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
                     if (classClinitInterceptable != null) {
                           InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(-922400357, "Lcom/baidu/swan/apps/api/SwanApi$$CalendarWebviewModule;");
                           if (invokeClinit != null) {
                                 Interceptable interceptable = invokeClinit.interceptor;
                                 if (interceptable != null) {
                                       // Only a non-null interceptor replaces $ic, which the
                                       // constructor and both bridge methods consult before their
                                       // own code.
                                       $ic = interceptable;
                                 }
                                 // Flag bit 1 hands the rest of static setup to invokePostClinit,
                                 // so DEBUG is not assigned in this block and keeps the default
                                 // false unless that call sets it.
                                 if ((invokeClinit.flags & 1) != 0) {
                                       classClinitInterceptable.invokePostClinit(-922400357, "Lcom/baidu/swan/apps/api/SwanApi$$CalendarWebviewModule;");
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
                * Keeps the context for building API objects and for the JS container lookup in
                * each call; no CalendarApi exists until the first bridge call.
                */
               public SwanApi$$CalendarWebviewModule(ISwanApiContext swanApiContext) {
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InitContext newInitContext = TitanRuntime.newInitContext();
                           newInitContext.initArgs = new Object[] {swanApiContext};
                           interceptable.invokeUnInit(65537, newInitContext);
                           int newInitArgsFlag = newInitContext.flag;
                           // When the interceptor sets bit 1, its init body constructs the object
                           // and this constructor returns early, leaving mApis and mSwanApiContext
                           // null here.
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
                * Caches API objects by string key; both calendar methods use the same key, so they
                * share one CalendarApi per module instance.
                */
               public ConcurrentHashMap<String, Object> mApis;
               public ISwanApiContext mSwanApiContext;

               /*
         * Calendar.addEventOnCalendar对外api，作为JavascriptInterface注入到WebView容器内部
         *
         * Calendar.addEventOnCalendar的原始API执行方法为
         * CalendarApi#addEventOnCalendar
         *
         * @param params 接口调用参数
         * @return 接口调用返回，result类型为com.baidu.swan.apps.api.result.ISwanApiResult
         *         直接返回result内容为统一标准手百版SwanApi返回数据格式
         */
               @JavascriptInterface
               public String addEventOnCalendar(String params) {
                     // A non-null InterceptResult is cast to String and returned instead of the
                     // whole body below.
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InterceptResult invokeL = interceptable.invokeL(1048576, this, params);
                           if (invokeL != null) {
                                 return (String) invokeL.objValue;
                           }
                     }
                     // Cache lookup, both checks and the API call all run inside the Throwable
                     // catch, so any failure among them reaches the same handler.
                     try {
                           if (DEBUG) {
                                 Log.d(TAG, "====================Calendar.addEventOnCalendar[type:Webview, v8 binding:false]====================");
                           }
                           CalendarApi calendarApi = null;
                           Object calendarApiObject = mApis.get("6984667");
                           // A missing entry, or one holding another type, is replaced by a new
                           // CalendarApi; for example, the first addEventOnCalendar call stores
                           // one and a later deleteEventOnCalendar call reuses it.
                           if (calendarApiObject == null || !(calendarApiObject instanceof CalendarApi)) {
                                calendarApi = new CalendarApi(mSwanApiContext);
                                mApis.put("6984667", calendarApi);
                           } else {
                                calendarApi = (CalendarApi) calendarApiObject;
                           }
                           // The safety check comes before the isolation check and the API call;
                           // when its first element is true, the JSON of its second element is
                           // returned and CalendarApi is never called.
                           Pair<Boolean, ISwanApiResult> interceptResult = SwanApiSafeUtils.shouldInterceptApi(calendarApi, "swanAPI/addEventOnCalendar");
                           if (interceptResult.first) {
                                 return interceptResult.second.toJsonString();
                           }
                           // A positive isolation check on the current JS container returns a
                           // fixed SwanApiResult with status 1001 instead of running the calendar
                           // operation.
                           if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Calendar.addEventOnCalendar")) {
                                 SwanApiResult swanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                                 return swanApiResult.toJsonString();
                           }
                           ISwanApiResult result = calendarApi.addEventOnCalendar(params);
                           // A null result from CalendarApi becomes an empty string rather than
                           // JSON, so the JavaScript side can receive either form.
                           String resultString = result == null ? "" : result.toJsonString();
                           if (DEBUG) {
                                 Log.d(TAG, "====================[[Calendar.addEventOnCalendar[type:Webview, v8 binding:false] result]]" + resultString);
                           }
                           return resultString;
                     } catch (Throwable e) {
                           if (DEBUG) {
                                 Log.e(TAG, "====================[[Calendar.addEventOnCalendar[type:Webview, v8 binding:false] with exception]]", e);
                                 // The $1 Runnable throws e when the main looper runs it, after
                                 // this call has already returned an empty string to JavaScript.
                                 new Handler(Looper.getMainLooper()).post(new SwanApi$$CalendarWebviewModule$1(this, e));
                                 return "";
                           } else {
                                 // With DEBUG off, the exception leaves the bridge method
                                 // unchanged.
                                 throw e;
                           }
                     }
               }
               /*
         * Calendar.deleteEventOnCalendar对外api，作为JavascriptInterface注入到WebView容器内部
         *
         * Calendar.deleteEventOnCalendar的原始API执行方法为
         * CalendarApi#deleteEventOnCalendar
         *
         * @param params 接口调用参数
         * @return 接口调用返回，result类型为com.baidu.swan.apps.api.result.ISwanApiResult
         *         直接返回result内容为统一标准手百版SwanApi返回数据格式
         */
               @JavascriptInterface
               public String deleteEventOnCalendar(String params) {
                     Interceptable interceptable = $ic;
                     if (interceptable != null) {
                           InterceptResult invokeL = interceptable.invokeL(1048577, this, params);
                           if (invokeL != null) {
                                 return (String) invokeL.objValue;
                           }
                     }
                     try {
                           if (DEBUG) {
                                 Log.d(TAG, "====================Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false]====================");
                           }
                           CalendarApi calendarApi = null;
                           // Same key as addEventOnCalendar, so both methods find the same cached
                           // CalendarApi.
                           Object calendarApiObject = mApis.get("6984667");
                           if (calendarApiObject == null || !(calendarApiObject instanceof CalendarApi)) {
                                calendarApi = new CalendarApi(mSwanApiContext);
                                mApis.put("6984667", calendarApi);
                           } else {
                                calendarApi = (CalendarApi) calendarApiObject;
                           }
                           // Uses the delete API path for the safety check; an intercepting result
                           // returns before any deletion is attempted.
                           Pair<Boolean, ISwanApiResult> interceptResult = SwanApiSafeUtils.shouldInterceptApi(calendarApi, "swanAPI/deleteEventOnCalendar");
                           if (interceptResult.first) {
                                 return interceptResult.second.toJsonString();
                           }
                           if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Calendar.deleteEventOnCalendar")) {
                                 SwanApiResult swanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                                 return swanApiResult.toJsonString();
                           }
                           ISwanApiResult result = calendarApi.deleteEventOnCalendar(params);
                           String resultString = result == null ? "" : result.toJsonString();
                           if (DEBUG) {
                                 Log.d(TAG, "====================[[Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false] result]]" + resultString);
                           }
                           return resultString;
                     } catch (Throwable e) {
                           if (DEBUG) {
                                 Log.e(TAG, "====================[[Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false] with exception]]", e);
                                 // The $2 Runnable throws e on the main thread, as $1 does for the
                                 // add path.
                                 new Handler(Looper.getMainLooper()).post(new SwanApi$$CalendarWebviewModule$2(this, e));
                                 return "";
                           } else {
                                 throw e;
                           }
                     }
               }
}
