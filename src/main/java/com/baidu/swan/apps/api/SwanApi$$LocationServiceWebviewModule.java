/*
 * Exposes three location calls to a WebView JavaScript bridge, each returning a JSON string. Every
 * call takes the same path: an installed interceptor gets first refusal, then one shared
 * GetLocationApi is fetched from or created into mApis, SwanApiSafeUtils and MasterIsolationHelper
 * may block the call with a ready result, and otherwise the api runs and its result is serialised.
 * Errors propagate to the caller, except in DEBUG mode, where they are logged, rethrown on the
 * main thread through a posted runnable, and the call returns an empty string.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.location.GetLocationApi;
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

public class SwanApi$$LocationServiceWebviewModule {
	public static final String TAG = "Api-Base";
	/**
	 * Set from SwanBaseApi.DEBUG during class initialisation, except when the class-init
	 * interceptor's result has bit 1 set, in which case invokePostClinit runs instead and this
	 * assignment is skipped.
	 */
	public static boolean DEBUG;
	public static Interceptable $ic;
	public transient FieldHolder $fh;
	/**
	 * All three bridge methods read and write the same key here, so startLocationUpdate and
	 * stopLocationUpdate act on the GetLocationApi instance that getLocation created, and vice
	 * versa.
	 */
	public ConcurrentHashMap<String, Object> mApis;

	/**
	 * Handed to each GetLocationApi this module creates and asked for its JS container before the
	 * isolation check.
	 */
	public ISwanApiContext mSwanApiContext;

	static {
		// The class-init interceptor may supply $ic for this class; if it returns no result, DEBUG
		// is copied as usual.
		ClassClinitInterceptable ic = ClassClinitInterceptorStorage.$ic;
		if (ic != null) {
			InterceptResult ir = ic.invokeClinit(1666082543, "Lcom/baidu/swan/apps/api/SwanApi$$LocationServiceWebviewModule;");
			if (ir != null) {
				Interceptable interceptor = ir.interceptor;
				if (interceptor != null) {
					$ic = interceptor;
				}
				if ((ir.flags & 1) != 0) {
					ic.invokePostClinit(1666082543, "Lcom/baidu/swan/apps/api/SwanApi$$LocationServiceWebviewModule;");
				} else {
					SwanApi$$LocationServiceWebviewModule.DEBUG = SwanBaseApi.DEBUG;
				}
			} else {
				SwanApi$$LocationServiceWebviewModule.DEBUG = SwanBaseApi.DEBUG;
			}
		} else {
			SwanApi$$LocationServiceWebviewModule.DEBUG = SwanBaseApi.DEBUG;
		}
	}

	public SwanApi$$LocationServiceWebviewModule(ISwanApiContext swanApiContext) {
		super();
		Interceptable ic = $ic;
		if (ic != null) {
			InitContext ctx = TitanRuntime.newInitContext();
			ctx.initArgs = new Object[]{swanApiContext};
			ic.invokeUnInit(65537, ctx);
			int newFlag = ctx.flag;
			// Bit 1 means the interceptor ran the constructor body, so mApis and mSwanApiContext
			// are not assigned by this code.
			if ((newFlag & 1) != 0) {
				int superFlag = newFlag & 2;
				ctx.thisArg = this;
				ic.invokeInitBody(65537, ctx);
				return;
			}
		}
		mApis = new ConcurrentHashMap<>();
		mSwanApiContext = swanApiContext;
	}

	@JavascriptInterface
	public String getLocation(String params) {
		Interceptable ic = $ic;
		if (ic != null) {
			// A non-null InterceptResult replaces the whole call, and its objValue is returned as
			// the JSON string.
			InterceptResult ir = ic.invokeL(1048576, this, params);
			if (ir != null) {
				return (String) ir.objValue;
			}
		}
		try {
			if (DEBUG) {
				Log.d("Api-Base", "====================LocationService.getLocation[type:Webview, v8 binding:false]====================");
			}
			GetLocationApi api = null;
			// A cached entry is reused only if it is a GetLocationApi; a missing entry or one of
			// another type is replaced by a new instance stored under the same key.
			Object obj = mApis.get("-397373095");
			if (obj != null) {
				if (obj instanceof GetLocationApi) {
					api = (GetLocationApi) obj;
				} else {
					api = new GetLocationApi(mSwanApiContext);
					mApis.put("-397373095", api);
				}
			} else {
				api = new GetLocationApi(mSwanApiContext);
				mApis.put("-397373095", api);
			}
			// The pair's first element decides whether to block the call; when it is true, the
			// second element, an ISwanApiResult, is serialised and returned instead of calling the
			// api.
			Pair intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getLocation");
			if (((Boolean) intercept.first).booleanValue()) {
				return ((ISwanApiResult) intercept.second).toJsonString();
			}

			// Calls from a JS container that MasterIsolationHelper flags are refused with code
			// 1001 before the location api runs.
			if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.getLocation")) {
				return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
			}
			ISwanApiResult apiResult = api.getLocation(params);
			String result = "";
			// A null result from the api yields an empty string rather than a JSON body.
			if (apiResult != null) {
				result = apiResult.toJsonString();
			}
			if (DEBUG) {
				Log.d("Api-Base", "====================[[LocationService.getLocation[type:Webview, v8 binding:false] result]]" + result);
			}
			return result;
		} catch (Throwable e) {
			// In DEBUG the error is logged and handed to a main-looper runnable that throws it
			// again there, while the bridge call itself returns an empty string; otherwise it
			// propagates to the caller unchanged.
			if (DEBUG) {
				Log.e("Api-Base", "====================[[LocationService.getLocation[type:Webview, v8 binding:false] with exception]]", e);
				new Handler(Looper.getMainLooper()).post(new SwanApi$$LocationServiceWebviewModule$1(this, e));
				return "";
			} else {
				throw e;
			}
		}
	}

	/**
	 * Same flow as getLocation, checked under swanAPI/startLocationUpdate, with params passed to
	 * the api as received.
	 */
	@JavascriptInterface
	public String startLocationUpdate(String params) {
		Interceptable ic = $ic;
		if (ic != null) {
			InterceptResult ir = ic.invokeL(1048577, this, params);
			if (ir != null) {
				return (String) ir.objValue;
			}
		}
		try {
			if (DEBUG) {
				Log.d("Api-Base", "====================LocationService.startLocationUpdate[type:Webview, v8 binding:false]====================");
			}
			GetLocationApi api = null;
			Object obj = mApis.get("-397373095");
			if (obj != null) {
				if (obj instanceof GetLocationApi) {
					api = (GetLocationApi) obj;
				} else {
					api = new GetLocationApi(mSwanApiContext);
					mApis.put("-397373095", api);
				}
			} else {
				api = new GetLocationApi(mSwanApiContext);
				mApis.put("-397373095", api);
			}
			Pair intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/startLocationUpdate");
			if (((Boolean) intercept.first).booleanValue()) {
				return ((ISwanApiResult) intercept.second).toJsonString();
			}
			if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.startLocationUpdate")) {
				return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
			}

			ISwanApiResult apiResult = api.startLocationUpdate(params);
			String result = "";
			if (apiResult != null) {
				result = apiResult.toJsonString();
			}
			if (DEBUG) {
				Log.d("Api-Base", "====================[[LocationService.startLocationUpdate[type:Webview, v8 binding:false] result]]" + result);
			}
			return result;
		} catch (Throwable e) {
			if (DEBUG) {
				Log.e("Api-Base", "====================[[LocationService.startLocationUpdate[type:Webview, v8 binding:false] with exception]]", e);
				new Handler(Looper.getMainLooper()).post(new SwanApi$$LocationServiceWebviewModule$2(this, e));
				return "";
			} else {
				throw e;
			}
		}
	}

	/**
	 * Takes no arguments, so the interceptor is asked through invokeV and the api's
	 * stopLocationUpdate is called with none.
	 */
	@JavascriptInterface
	public String stopLocationUpdate() {
		Interceptable ic = $ic;
		if (ic != null) {
			InterceptResult ir = ic.invokeV(1048578, this);
			if (ir != null) {
				return (String) ir.objValue;
			}
		}
		try {
			if (DEBUG) {
				Log.d("Api-Base", "====================LocationService.stopLocationUpdate[type:Webview, v8 binding:false]====================");
			}
			GetLocationApi api = null;
			Object obj = mApis.get("-397373095");
			if (obj != null) {
				if (obj instanceof GetLocationApi) {
					api = (GetLocationApi) obj;
				} else {
					api = new GetLocationApi(mSwanApiContext);
					mApis.put("-397373095", api);
				}
			} else {
				api = new GetLocationApi(mSwanApiContext);
				mApis.put("-397373095", api);
			}
			Pair intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopLocationUpdate");
			if (((Boolean) intercept.first).booleanValue()) {
				return ((ISwanApiResult) intercept.second).toJsonString();
			}
			if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.stopLocationUpdate")) {
				return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
			}

			ISwanApiResult apiResult = api.stopLocationUpdate();
			String result = "";
			if (apiResult != null) {
				result = apiResult.toJsonString();
			}
			if (DEBUG) {
				Log.d("Api-Base", "====================[[LocationService.stopLocationUpdate[type:Webview, v8 binding:false] result]]" + result);
			}
			return result;
		} catch (Throwable e) {
			if (DEBUG) {
				Log.e("Api-Base", "====================[[LocationService.stopLocationUpdate[type:Webview, v8 binding:false] with exception]]", e);
				// The $3 runnable rethrows this error on the main thread, matching $1 for
				// getLocation and $2 for startLocationUpdate.
				new Handler(Looper.getMainLooper()).post(new SwanApi$$LocationServiceWebviewModule$3(this, e));
				return "";
			} else {
				throw e;
			}
		}
	}

}
