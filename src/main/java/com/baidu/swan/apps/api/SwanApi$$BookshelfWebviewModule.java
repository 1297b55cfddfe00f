/*
 * Exposes five bookshelf operations to JavaScript through @JavascriptInterface methods, each
 * taking one string and returning a JSON string or an empty string. Every method follows the same
 * path. A static interceptor may answer the call outright. Otherwise the method fetches or lazily
 * creates one SwanAppBookshelfApi, cached in mApis under a key all five share, then runs a
 * SwanApiSafeUtils check and a MasterIsolationHelper check, and only then delegates. The cached
 * API is built from the context given to the constructor, so construction must have run its normal
 * body first. Failures propagate when DEBUG is false; when it is true they are logged, posted to
 * the main looper and answered with an empty string.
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

public class SwanApi$$BookshelfWebviewModule {
    /**
     * Set once in the static block from SwanBaseApi.DEBUG, unless the class-init interceptor sets
     * flag bit 1, in which case it keeps its default false. It gates all logging and chooses
     * between rethrowing and swallowing failures.
     */
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    /**
     * Installed only by the static block; when non-null, the constructor and every bridge method
     * offer the call to it first, each under its own integer id.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Every method here reads and writes the same key, so at most one SwanAppBookshelfApi lives in
     * this map and all five operations share it.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to each newly built API object and queried for the JS container in the isolation
     * check; it stays null if the interceptor took over construction.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        // With no class-init interceptor registered, or a null answer from it, DEBUG simply
        // mirrors SwanBaseApi.DEBUG.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(834468752, "Lcom/baidu/swan/apps/api/SwanApi$$BookshelfWebviewModule;");
            if (invokeClinit == null) {
                DEBUG = SwanBaseApi.DEBUG;
            } else {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    // Once set, every later constructor and method call routes through this
                    // interceptor.
                    $ic = interceptable;
                }
                // Bit 1 means the interceptor owns initialization. For example, flags = 1 skips
                // the copy, calls invokePostClinit and leaves DEBUG false, while flags = 0 or 2
                // copy it.
                if ((invokeClinit.flags & 1) == 0) {
                    DEBUG = SwanBaseApi.DEBUG;
                } else {
                    clinitInterceptable.invokePostClinit(834468752, "Lcom/baidu/swan/apps/api/SwanApi$$BookshelfWebviewModule;");
                }
            }
        } else {
            DEBUG = SwanBaseApi.DEBUG;
        }
    }

    /**
     * If an interceptor sets flag bit 1, it runs the constructor body itself and this returns
     * before mApis and mSwanApiContext are assigned, so both stay null on that path.
     */
    public SwanApi$$BookshelfWebviewModule(ISwanApiContext iSwanApiContext) {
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
    public String deleteBookshelf(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult means the interceptor handled the call and its objValue
            // is the answer; null falls through. Ids run from 1048576 here to 1048580 in
            // updateBookshelfReadTime, one per method.
            InterceptResult invokeL = interceptable.invokeL(1048576, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.deleteBookshelf[type:Webview, v8 binding:false]====================");
            }
            // A missing entry, or one of another type, is replaced by a fresh instance. The first
            // call to any bookshelf method creates it, and later calls reuse it.
            Object obj = this.mApis.get("1460300387");
            SwanAppBookshelfApi swanAppBookshelfApi;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                swanAppBookshelfApi = (SwanAppBookshelfApi) obj;
            } else {
                swanAppBookshelfApi = new SwanAppBookshelfApi(this.mSwanApiContext);
                this.mApis.put("1460300387", swanAppBookshelfApi);
            }
            // This check runs before the isolation check and before any work. When first is true,
            // second's JSON is the answer and the API method is never called.
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(swanAppBookshelfApi, "swanAPI/bookshelf/deleteBookshelf");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            // A container flagged here gets status 1001 with a fixed message instead of the
            // delegated call.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.deleteBookshelf")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult deleteBookshelf = swanAppBookshelfApi.deleteBookshelf(str);
            // A null result from the API is returned as an empty string rather than JSON.
            String json = deleteBookshelf == null ? "" : deleteBookshelf.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.deleteBookshelf[type:Webview, v8 binding:false] result]]" + json);
            }
            return json;
        } catch (Throwable throwable) {
            // With DEBUG off, the throwable reaches the bridge caller unchanged. With it on, it is
            // logged, handed to a Runnable on the main looper, and the JS side gets an empty
            // string.
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.deleteBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            // A new Handler on the main looper is made per failure, so the Runnable runs on the
            // main thread after this call has already returned.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfWebviewModule$1(this, throwable));
            return "";
        }
    }

    /**
     * Same path as deleteBookshelf, with interceptor id 1048577, check path
     * swanAPI/bookshelf/insertBookshelf and SwanApi$$BookshelfWebviewModule$2 on the error path.
     */
    @JavascriptInterface
    public String insertBookshelf(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.insertBookshelf[type:Webview, v8 binding:false]====================");
            }
            // Reuses whatever SwanAppBookshelfApi an earlier bookshelf call cached under this key.
            Object obj = this.mApis.get("1460300387");
            SwanAppBookshelfApi swanAppBookshelfApi;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                swanAppBookshelfApi = (SwanAppBookshelfApi) obj;
            } else {
                swanAppBookshelfApi = new SwanAppBookshelfApi(this.mSwanApiContext);
                this.mApis.put("1460300387", swanAppBookshelfApi);
            }
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(swanAppBookshelfApi, "swanAPI/bookshelf/insertBookshelf");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.insertBookshelf")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult insertBookshelf = swanAppBookshelfApi.insertBookshelf(str);
            // A null insert result becomes an empty string.
            String json = insertBookshelf == null ? "" : insertBookshelf.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.insertBookshelf[type:Webview, v8 binding:false] result]]" + json);
            }
            return json;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                // Rethrown unchanged when DEBUG is false.
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.insertBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfWebviewModule$2(this, throwable));
            return "";
        }
    }

    /**
     * Same path again, with interceptor id 1048578 and SwanApi$$BookshelfWebviewModule$3 on the
     * error path.
     */
    @JavascriptInterface
    public String navigateToBookshelf(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048578, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.navigateToBookshelf[type:Webview, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("1460300387");
            SwanAppBookshelfApi swanAppBookshelfApi;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                swanAppBookshelfApi = (SwanAppBookshelfApi) obj;
            } else {
                swanAppBookshelfApi = new SwanAppBookshelfApi(this.mSwanApiContext);
                this.mApis.put("1460300387", swanAppBookshelfApi);
            }
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(swanAppBookshelfApi, "swanAPI/bookshelf/navigateToBookshelf");
            // A true first value short-circuits with the check's own result, before the isolation
            // check.
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.navigateToBookshelf")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult navigateToBookshelf = swanAppBookshelfApi.navigateToBookshelf(str);
            // A null navigate result becomes an empty string.
            String json = navigateToBookshelf == null ? "" : navigateToBookshelf.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.navigateToBookshelf[type:Webview, v8 binding:false] result]]" + json);
            }
            return json;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.navigateToBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfWebviewModule$3(this, throwable));
            return "";
        }
    }

    /**
     * Same path, with interceptor id 1048579 and SwanApi$$BookshelfWebviewModule$4 on the error
     * path.
     */
    @JavascriptInterface
    public String queryBookshelf(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048579, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.queryBookshelf[type:Webview, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("1460300387");
            SwanAppBookshelfApi swanAppBookshelfApi;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                swanAppBookshelfApi = (SwanAppBookshelfApi) obj;
            } else {
                swanAppBookshelfApi = new SwanAppBookshelfApi(this.mSwanApiContext);
                this.mApis.put("1460300387", swanAppBookshelfApi);
            }
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(swanAppBookshelfApi, "swanAPI/bookshelf/queryBookshelf");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.queryBookshelf")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The query string is passed through untouched; parsing is left to
            // SwanAppBookshelfApi.
            ISwanApiResult queryBookshelf = swanAppBookshelfApi.queryBookshelf(str);
            String json = queryBookshelf == null ? "" : queryBookshelf.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.queryBookshelf[type:Webview, v8 binding:false] result]]" + json);
            }
            return json;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.queryBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            // The logged throwable also goes to the main thread inside the Runnable before the
            // empty answer is returned.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfWebviewModule$4(this, throwable));
            return "";
        }
    }

    /**
     * Same path, with interceptor id 1048580, the last in this class, and
     * SwanApi$$BookshelfWebviewModule$5 on the error path.
     */
    @JavascriptInterface
    public String updateBookshelfReadTime(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048580, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.updateBookshelfReadTime[type:Webview, v8 binding:false]====================");
            }
            Object obj = this.mApis.get("1460300387");
            SwanAppBookshelfApi swanAppBookshelfApi;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                swanAppBookshelfApi = (SwanAppBookshelfApi) obj;
            } else {
                swanAppBookshelfApi = new SwanAppBookshelfApi(this.mSwanApiContext);
                this.mApis.put("1460300387", swanAppBookshelfApi);
            }
            Pair<Boolean, ISwanApiResult> shouldInterceptApi = SwanApiSafeUtils.shouldInterceptApi(swanAppBookshelfApi, "swanAPI/bookshelf/updateBookshelfReadTime");
            if (((Boolean) shouldInterceptApi.first).booleanValue()) {
                return ((ISwanApiResult) shouldInterceptApi.second).toJsonString();
            }
            // Like the other methods, it checks isolation only after the SwanApiSafeUtils check
            // has passed.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "Bookshelf.updateBookshelfReadTime")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult updateBookshelfReadTime = swanAppBookshelfApi.updateBookshelfReadTime(str);
            String json = updateBookshelfReadTime == null ? "" : updateBookshelfReadTime.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.updateBookshelfReadTime[type:Webview, v8 binding:false] result]]" + json);
            }
            return json;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.updateBookshelfReadTime[type:Webview, v8 binding:false] with exception]]", throwable);
            // Without DEBUG this line is never reached, because the throwable was rethrown above.
            new Handler(Looper.getMainLooper()).post(new SwanApi$$BookshelfWebviewModule$5(this, throwable));
            return "";
        }
    }
}
