/*
 * Exposes five bookshelf operations to JavaScript, each taking a params string and returning a
 * JSON string. Every method follows the same path: offer the call to the interceptor in $ic, fetch
 * or create the SwanAppBookshelfApi shared through mApis, and run the safety check and then the
 * master isolation check. It then delegates and serializes the result. When DEBUG is on, failures
 * are logged and handed to a Runnable posted on the main looper, and an empty string is returned;
 * otherwise they propagate to the caller.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.action.bookshelf.SwanAppBookshelfApi;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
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

public class SwanApi$$BookshelfV8Module
{
  public static final String TAG = "Api-Base";
  /**
   * Set once in the static block. It gates both the trace logs and whether a failure is turned
   * into an empty-string return.
   */
  public static boolean DEBUG;
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Each method reads and writes the same single key, so all five operations on one module share
   * one SwanAppBookshelfApi.
   */
  public ConcurrentHashMap<String, Object> mApis;
  /**
   * Passed to every newly built SwanAppBookshelfApi and queried for the JS container in the
   * isolation check.
   */
  public ISwanApiContext mSwanApiContext;

  // Titan hotfix hook for the static initializer
  static
  {
    ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
    if (clinitInterceptable != null)
    {
      // If the clinit result has flag bit 1 set, invokePostClinit runs and DEBUG is not assigned
      // here. In every other branch DEBUG is copied from SwanBaseApi.DEBUG.
      InterceptResult interceptResult = clinitInterceptable.invokeClinit(-1064737869,
          "Lcom/baidu/swan/apps/api/SwanApi$$BookshelfV8Module;");
      if (interceptResult != null)
      {
        Interceptable interceptor = interceptResult.interceptor;
        // Only a non-null interceptor replaces $ic, so a result without one leaves the methods on
        // their normal paths.
        if (interceptor != null)
          $ic = interceptor;
        if ((interceptResult.flags & 1) != 0)
          clinitInterceptable.invokePostClinit(-1064737869, "Lcom/baidu/swan/apps/api/SwanApi$$BookshelfV8Module;");
        else
          DEBUG = SwanBaseApi.DEBUG;
      }
      else
      {
        DEBUG = SwanBaseApi.DEBUG;
      }
    }
    else
    {
      DEBUG = SwanBaseApi.DEBUG;
    }
  }

  public SwanApi$$BookshelfV8Module(ISwanApiContext swanApiContext)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null)
    {
      InitContext context = TitanRuntime.newInitContext();
      (context.initArgs = new Object[1])[0] = swanApiContext;
      interceptable.invokeUnInit(65537, context);
      int flag = context.flag;
      // When bit 1 is set, the interceptor supplies the constructor body and neither field is
      // assigned below.
      if ((flag & 1) != 0)
      {
        int i = flag & 2;
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
    // Each bridge method reads mApis before anything else, so the map must exist by the first
    // call.
    this.mApis = new ConcurrentHashMap<>();
    this.mSwanApiContext = swanApiContext;
  }

  /**
   * Returns the JSON of api.deleteBookshelf(params), or an empty string when that result is null.
   * If a check blocks the call, it returns the check's JSON error instead. The id 1048576 names
   * this method to the interceptor, and the four sibling methods use 1048577 through 1048580.
   */
  @JavascriptInterface
  public String deleteBookshelf(String params)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null)
    {
      // A non-null result means the interceptor handled the call, and its objValue is returned as
      // the JSON, skipping every step below.
      InterceptResult interceptResult = interceptable.invokeL(1048576, this, params);
      if (interceptResult != null)
        return (String) interceptResult.objValue;
    }
    try
    {
      if (DEBUG)
        Log.d("Api-Base", "====================Bookshelf.deleteBookshelf[type:V8, v8 binding:false]====================");
      Object cached = this.mApis.get("1460300387");
      SwanAppBookshelfApi api;
      // A missing entry, or one of another type, causes a fresh API to be built and stored. The
      // first call on a module creates it and later calls reuse it.
      if ((cached != null) && (cached instanceof SwanAppBookshelfApi))
      {
        api = (SwanAppBookshelfApi) cached;
      }
      else
      {
        api = new SwanAppBookshelfApi(this.mSwanApiContext);
        this.mApis.put("1460300387", api);
      }
      // This check precedes the isolation check and the API call. When first is true, second holds
      // a result whose JSON is returned, and the bookshelf operation never runs.
      Pair safeCheck = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/deleteBookshelf");
      if ((Boolean) safeCheck.first)
        return ((ISwanApiResult) safeCheck.second).toJsonString();
      // For a container this check rejects, the caller gets code 1001 with the preload/prefetch
      // message instead of an API result.
      if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.deleteBookshelf"))
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      ISwanApiResult apiResult = api.deleteBookshelf(params);
      String json;
      // A null result from the API becomes an empty string rather than JSON.
      if (apiResult == null)
        json = "";
      else
        json = apiResult.toJsonString();
      if (DEBUG)
        Log.d("Api-Base", "====================[[Bookshelf.deleteBookshelf[type:V8, v8 binding:false] result]]" + json);
      return json;
    }
    catch (Throwable throwable)
    {
      // In debug mode the failure is logged and posted through SwanApi$$BookshelfV8Module$1, so it
      // is thrown again on the main thread while this call returns an empty string. With DEBUG
      // off, the throwable goes straight to this method's caller.
      if (DEBUG)
      {
        Log.e("Api-Base", "====================[[Bookshelf.deleteBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
        new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfV8Module$1(this, throwable));
        return "";
      }
      throw throwable;
    }
  }

  /**
   * Same path as deleteBookshelf, with interceptor id 1048577, check path
   * swanAPI/bookshelf/insertBookshelf and delegate api.insertBookshelf.
   */
  @JavascriptInterface
  public String insertBookshelf(String params)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null)
    {
      InterceptResult interceptResult = interceptable.invokeL(1048577, this, params);
      if (interceptResult != null)
        return (String) interceptResult.objValue;
    }
    try
    {
      if (DEBUG)
        Log.d("Api-Base", "====================Bookshelf.insertBookshelf[type:V8, v8 binding:false]====================");
      // Uses the same cache key as the other methods, so an API built by any of them is reused
      // here.
      Object cached = this.mApis.get("1460300387");
      SwanAppBookshelfApi api;
      if ((cached != null) && (cached instanceof SwanAppBookshelfApi))
      {
        api = (SwanAppBookshelfApi) cached;
      }
      else
      {
        api = new SwanAppBookshelfApi(this.mSwanApiContext);
        this.mApis.put("1460300387", api);
      }
      Pair safeCheck = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/insertBookshelf");
      if ((Boolean) safeCheck.first)
        return ((ISwanApiResult) safeCheck.second).toJsonString();
      // Runs only after the safety check has passed, so a call rejected by both checks reports the
      // safety result.
      if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.insertBookshelf"))
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      ISwanApiResult apiResult = api.insertBookshelf(params);
      String json;
      if (apiResult == null)
        json = "";
      else
        json = apiResult.toJsonString();
      if (DEBUG)
        Log.d("Api-Base", "====================[[Bookshelf.insertBookshelf[type:V8, v8 binding:false] result]]" + json);
      return json;
    }
    catch (Throwable throwable)
    {
      if (DEBUG)
      {
        Log.e("Api-Base", "====================[[Bookshelf.insertBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
        // SwanApi$$BookshelfV8Module$2 carries this method's throwable to the main looper.
        new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfV8Module$2(this, throwable));
        return "";
      }
      throw throwable;
    }
  }

  /**
   * Follows the deleteBookshelf path, with interceptor id 1048578 and check path
   * swanAPI/bookshelf/navigateToBookshelf, delegating to api.navigateToBookshelf.
   */
  @JavascriptInterface
  public String navigateToBookshelf(String params)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null)
    {
      InterceptResult interceptResult = interceptable.invokeL(1048578, this, params);
      if (interceptResult != null)
        return (String) interceptResult.objValue;
    }
    try
    {
      if (DEBUG)
        Log.d("Api-Base", "====================Bookshelf.navigateToBookshelf[type:V8, v8 binding:false]====================");
      Object cached = this.mApis.get("1460300387");
      SwanAppBookshelfApi api;
      if ((cached != null) && (cached instanceof SwanAppBookshelfApi))
      {
        api = (SwanAppBookshelfApi) cached;
      }
      else
      {
        api = new SwanAppBookshelfApi(this.mSwanApiContext);
        this.mApis.put("1460300387", api);
      }
      // The check is keyed by the full swanAPI path, while the isolation check below uses the
      // short Bookshelf.navigateToBookshelf name.
      Pair safeCheck = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/navigateToBookshelf");
      if ((Boolean) safeCheck.first)
        return ((ISwanApiResult) safeCheck.second).toJsonString();
      if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.navigateToBookshelf"))
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      ISwanApiResult apiResult = api.navigateToBookshelf(params);
      String json;
      if (apiResult == null)
        json = "";
      else
        json = apiResult.toJsonString();
      if (DEBUG)
        Log.d("Api-Base", "====================[[Bookshelf.navigateToBookshelf[type:V8, v8 binding:false] result]]" + json);
      return json;
    }
    catch (Throwable throwable)
    {
      if (DEBUG)
      {
        Log.e("Api-Base", "====================[[Bookshelf.navigateToBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
        // Posted through SwanApi$$BookshelfV8Module$3; the empty string returned next is the same
        // value a null API result produces.
        new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfV8Module$3(this, throwable));
        return "";
      }
      throw throwable;
    }
  }

  /**
   * Follows the deleteBookshelf path, with interceptor id 1048579 and check path
   * swanAPI/bookshelf/queryBookshelf, delegating to api.queryBookshelf.
   */
  @JavascriptInterface
  public String queryBookshelf(String params)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null)
    {
      InterceptResult interceptResult = interceptable.invokeL(1048579, this, params);
      if (interceptResult != null)
        return (String) interceptResult.objValue;
    }
    try
    {
      if (DEBUG)
        Log.d("Api-Base", "====================Bookshelf.queryBookshelf[type:V8, v8 binding:false]====================");
      Object cached = this.mApis.get("1460300387");
      SwanAppBookshelfApi api;
      if ((cached != null) && (cached instanceof SwanAppBookshelfApi))
      {
        api = (SwanAppBookshelfApi) cached;
      }
      else
      {
        api = new SwanAppBookshelfApi(this.mSwanApiContext);
        this.mApis.put("1460300387", api);
      }
      Pair safeCheck = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/queryBookshelf");
      if ((Boolean) safeCheck.first)
        return ((ISwanApiResult) safeCheck.second).toJsonString();
      if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.queryBookshelf"))
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      // params is passed through untouched; parsing it is left to SwanAppBookshelfApi.
      ISwanApiResult apiResult = api.queryBookshelf(params);
      String json;
      if (apiResult == null)
        json = "";
      else
        json = apiResult.toJsonString();
      if (DEBUG)
        Log.d("Api-Base", "====================[[Bookshelf.queryBookshelf[type:V8, v8 binding:false] result]]" + json);
      return json;
    }
    catch (Throwable throwable)
    {
      if (DEBUG)
      {
        Log.e("Api-Base", "====================[[Bookshelf.queryBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
        // Posted through SwanApi$$BookshelfV8Module$4, so the failure resurfaces on the main
        // thread after this call has returned.
        new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfV8Module$4(this, throwable));
        return "";
      }
      throw throwable;
    }
  }

  /**
   * Follows the deleteBookshelf path, with interceptor id 1048580 and check path
   * swanAPI/bookshelf/updateBookshelfReadTime, delegating to api.updateBookshelfReadTime.
   */
  @JavascriptInterface
  public String updateBookshelfReadTime(String params)
  {
    Interceptable interceptable = $ic;
    if (interceptable != null)
    {
      InterceptResult interceptResult = interceptable.invokeL(1048580, this, params);
      if (interceptResult != null)
        return (String) interceptResult.objValue;
    }
    try
    {
      if (DEBUG)
        Log.d("Api-Base", "====================Bookshelf.updateBookshelfReadTime[type:V8, v8 binding:false]====================");
      Object cached = this.mApis.get("1460300387");
      SwanAppBookshelfApi api;
      if ((cached != null) && (cached instanceof SwanAppBookshelfApi))
      {
        api = (SwanAppBookshelfApi) cached;
      }
      else
      {
        api = new SwanAppBookshelfApi(this.mSwanApiContext);
        this.mApis.put("1460300387", api);
      }
      Pair safeCheck = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/updateBookshelfReadTime");
      if ((Boolean) safeCheck.first)
        return ((ISwanApiResult) safeCheck.second).toJsonString();
      if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.updateBookshelfReadTime"))
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      ISwanApiResult apiResult = api.updateBookshelfReadTime(params);
      String json;
      if (apiResult == null)
        json = "";
      else
        json = apiResult.toJsonString();
      if (DEBUG)
        Log.d("Api-Base", "====================[[Bookshelf.updateBookshelfReadTime[type:V8, v8 binding:false] result]]" + json);
      return json;
    }
    catch (Throwable throwable)
    {
      if (DEBUG)
      {
        Log.e("Api-Base", "====================[[Bookshelf.updateBookshelfReadTime[type:V8, v8 binding:false] with exception]]", throwable);
        // Posted through SwanApi$$BookshelfV8Module$5, whose run throws this throwable on the main
        // thread unless its own interceptor handles it.
        new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfV8Module$5(this, throwable));
        return "";
      }
      // Reached only with DEBUG off: nothing is posted, and the caller receives the throwable
      // directly.
      throw throwable;
    }
  }
}
