/*
 * Exposes the same file-sharing call as SwanApi$$FileV8Module, but to web view JavaScript, and
 * returns a JSON string. shareFile takes a FileApi from this instance's mApis cache or creates
 * one. It applies the API safety check and the container check, then calls the API. The two
 * modules use the same cache key, but each has its own map, so each holds a separate FileApi.
 * Titan patches in $ic may replace class setup, construction or the call. Debug builds log each
 * call and hand failures to SwanApi$$FileWebviewModule$1 on the main looper.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.file.FileApi;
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

public class SwanApi$$FileWebviewModule {
    public static final String TAG = "Api-Base";
    /**
     * Copied from SwanBaseApi.DEBUG during class setup. It is left false when a patch with flag
     * bit 1 takes over that setup.
     */
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Lazily filled per-instance cache of API objects, a concurrent map so that calls from
     * different threads can read and write it.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    // Titan hotfix hook: a patch may take over the static initialization
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-2041353511,
                    "Lcom/baidu/swan/apps/api/SwanApi$$FileWebviewModule;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 routes class setup to the patch's post step. Every other case,
                // including a null result or no class interceptor, copies the base DEBUG flag.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-2041353511, "Lcom/baidu/swan/apps/api/SwanApi$$FileWebviewModule;");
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

    public SwanApi$$FileWebviewModule(ISwanApiContext swanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = swanApiContext;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // Bit 1 hands the constructor body to a patch, so this code assigns no fields in that
            // case.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = swanApiContext;
    }

    @JavascriptInterface
    public String shareFile(final String paramJson) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result is the patch's complete answer, and its objValue is returned as
            // the reply.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, paramJson);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================File.shareFile[type:Webview, v8 binding:false]====================");
            }
            // An absent or wrongly typed cache entry makes a new FileApi on mSwanApiContext, which
            // is stored for later calls.
            Object cachedApi = this.mApis.get("-2057135077");
            final FileApi api = (cachedApi == null || !(cachedApi instanceof FileApi)) ? new FileApi(this.mSwanApiContext) : (FileApi) cachedApi;
            if (cachedApi == null || !(cachedApi instanceof FileApi)) {
                this.mApis.put("-2057135077", api);
            }
            // If the safety check asks to intercept, the prepared result is returned as JSON and
            // the FileApi is not called.
            Pair ret = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/shareFile");
            if (((Boolean) ret.first).booleanValue()) {
                return ((ISwanApiResult) ret.second).toJsonString();
            }
            // A refused container gets a code 1001 result. The message gives preload or prefetch
            // as the reason.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "File.shareFile")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.shareFile(paramJson);
            // A null API result becomes an empty string.
            String resultJson = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[" + ("File.shareFile[type:Webview, v8 binding:false] result]]") + resultJson);
            }
            return resultJson;
        } catch (Throwable e) {
            // In release builds the throwable goes straight back to the bridge caller.
            if (!DEBUG) {
                throw e;
            }
            Log.e("Api-Base", "====================[[" + ("File.shareFile[type:Webview, v8 binding:false] with exception]]"), e);
            // rethrow on the main thread so the failure surfaces in debug builds
            new Handler(Looper.getMainLooper()).post(new SwanApi$$FileWebviewModule$1(this, e));
            // In debug builds an empty string is returned at once, and the failure surfaces later
            // through the posted Runnable.
            return "";
        }
    }
}
