/*
 * Exposes calendar add and delete operations to JavaScript through @JavascriptInterface methods
 * that take one string and return a JSON string or an empty string. Both share one lazily created
 * CalendarApi, cached in mApis under a single key. Each keeps the same order: a static interceptor
 * may answer first, then a SwanApiSafeUtils check, then a MasterIsolationHelper check on the JS
 * container, and only then the CalendarApi call. With DEBUG off, failures propagate to the caller.
 * With it on, they are logged and handed to SwanApi$$CalendarV8Module$1 or $2, which throw them
 * again on the main thread.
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

public class SwanApi$$CalendarV8Module {
    /**
     * Copied from SwanBaseApi.DEBUG in the static block unless the class-init interceptor sets
     * flag bit 1, which leaves it false.
     */
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(-1880802616, "Lcom/baidu/swan/apps/api/SwanApi$$CalendarV8Module;");
            if (invokeClinit == null) {
                DEBUG = SwanBaseApi.DEBUG;
            } else {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                // flags = 1 hands initialization to the interceptor through invokePostClinit; any
                // value with bit 1 clear copies DEBUG.
                if ((invokeClinit.flags & 1) == 0) {
                    DEBUG = SwanBaseApi.DEBUG;
                } else {
                    clinitInterceptable.invokePostClinit(-1880802616, "Lcom/baidu/swan/apps/api/SwanApi$$CalendarV8Module;");
                }
            }
        } else {
            DEBUG = SwanBaseApi.DEBUG;
        }
    }

    /**
     * If the interceptor sets flag bit 1, it runs the body itself and mApis and mSwanApiContext
     * stay null.
     */
    public SwanApi$$CalendarV8Module(ISwanApiContext iSwanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {iSwanApiContext};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65537, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                int i = newInitContext.flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = iSwanApiContext;
    }

    @JavascriptInterface
    public String addEventOnCalendar(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048576 here and 1048577 in deleteEventOnCalendar let the interceptor tell the
            // two methods apart; a non-null result is returned as is.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Calendar.addEventOnCalendar[type:V8, v8 binding:false]====================");
            }
            // Both methods use this key, so whichever runs first creates the CalendarApi and the
            // other reuses it.
            Object obj = this.mApis.get("6984667");
            CalendarApi calendarApi;
            if (obj != null && obj instanceof CalendarApi) {
                calendarApi = (CalendarApi) obj;
            } else {
                calendarApi = new CalendarApi(this.mSwanApiContext);
                this.mApis.put("6984667", calendarApi);
            }
            // Unlike the bookshelf paths, this check path has no module segment after swanAPI.
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(calendarApi, "swanAPI/addEventOnCalendar");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            // A flagged container is answered with status 1001 and the CalendarApi is not touched.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Calendar.addEventOnCalendar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult addEventOnCalendar = calendarApi.addEventOnCalendar(str);
            // A null result is returned as an empty string.
            String json = addEventOnCalendar == null ? "" : addEventOnCalendar.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Calendar.addEventOnCalendar[type:V8, v8 binding:false] result]]" + json);
            }
            return json;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Calendar.addEventOnCalendar[type:V8, v8 binding:false] with exception]]", throwable);
            // The Runnable rethrows this throwable on the main thread, so the failure still
            // surfaces even though the JS caller gets an empty string.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$CalendarV8Module$1(this, throwable));
            return "";
        }
    }

    @JavascriptInterface
    public String deleteEventOnCalendar(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Calendar.deleteEventOnCalendar[type:V8, v8 binding:false]====================");
            }
            // It shares the CalendarApi that addEventOnCalendar may already have cached.
            Object obj = this.mApis.get("6984667");
            CalendarApi calendarApi;
            if (obj != null && obj instanceof CalendarApi) {
                calendarApi = (CalendarApi) obj;
            } else {
                calendarApi = new CalendarApi(this.mSwanApiContext);
                this.mApis.put("6984667", calendarApi);
            }
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(calendarApi, "swanAPI/deleteEventOnCalendar");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Calendar.deleteEventOnCalendar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult deleteEventOnCalendar = calendarApi.deleteEventOnCalendar(str);
            // A null delete result also becomes an empty string.
            String json = deleteEventOnCalendar == null ? "" : deleteEventOnCalendar.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Calendar.deleteEventOnCalendar[type:V8, v8 binding:false] result]]" + json);
            }
            return json;
        } catch (Throwable throwable) {
            // With DEBUG off the throwable propagates unchanged; the logging and main-looper
            // rethrow below happen only in debug.
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Calendar.deleteEventOnCalendar[type:V8, v8 binding:false] with exception]]", throwable);
            // SwanApi$$CalendarV8Module$2 throws the same throwable again once the main looper
            // runs it.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$CalendarV8Module$2(this, throwable));
            return "";
        }
    }
}
