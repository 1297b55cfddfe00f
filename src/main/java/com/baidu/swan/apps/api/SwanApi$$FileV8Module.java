/*
 * Exposes a file-sharing call to the V8 JavaScript engine and returns its result as a JSON string.
 * Each shareFile call takes a FileApi from the per-instance mApis cache, or builds one on first
 * use, before the call is checked by two gates. A Titan interceptor in $ic may take over class
 * setup, construction or the call itself. Debug builds log each call and its result, and send any
 * failure to SwanApi$$FileV8Module$1, which is posted to the main looper.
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

public class SwanApi$$FileV8Module {
    public static final String TAG = "Api-Base";
    /**
     * Set from SwanBaseApi.DEBUG during class setup unless a patch with flag bit 1 claims that
     * setup. In that case the field stays false here.
     */
    public static boolean DEBUG;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds at most one FileApi under its fixed key for this module. The concurrent map keeps a
     * get and a put from different threads from corrupting it.
     */
    public ConcurrentHashMap<String, Object> mApis;
    public ISwanApiContext mSwanApiContext;

    // Titan hotfix hook: a patch may take over the static initialization
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1962592970,
                    "Lcom/baidu/swan/apps/api/SwanApi$$FileV8Module;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Only flag bit 1 makes the patch run its post-setup step instead of copying
                // DEBUG. A null result, or no class interceptor at all, also takes the plain copy.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1962592970, "Lcom/baidu/swan/apps/api/SwanApi$$FileV8Module;");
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

    public SwanApi$$FileV8Module(ISwanApiContext swanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = swanApiContext;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // When bit 1 is set the patch runs the constructor body on this object, and the
            // assignments below are skipped.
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
            // A non-null InterceptResult means the patch has answered. Its objValue goes back to
            // JavaScript as the reply string.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, paramJson);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================File.shareFile[type:V8, v8 binding:false]====================");
            }
            // The cache entry is replaced when it is absent or not a FileApi. So the first call
            // builds a FileApi on mSwanApiContext, and later calls reuse it.
            Object cachedApi = this.mApis.get("-2057135077");
            final FileApi api = (cachedApi == null || !(cachedApi instanceof FileApi)) ? new FileApi(this.mSwanApiContext) : (FileApi) cachedApi;
            if (cachedApi == null || !(cachedApi instanceof FileApi)) {
                this.mApis.put("-2057135077", api);
            }
            // If the safety check asks to intercept, its second element is the reply, and the
            // FileApi is not called.
            Pair ret = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/shareFile");
            if (((Boolean) ret.first).booleanValue()) {
                return ((ISwanApiResult) ret.second).toJsonString();
            }
            // A refused JS container gets a code 1001 result without reaching shareFile. The
            // message cites preload or prefetch.
            if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "File.shareFile")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.shareFile(paramJson);
            // An empty string stands in for a null result, so the reply is never null on this
            // path.
            String resultJson = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[" + ("File.shareFile[type:V8, v8 binding:false] result]]") + resultJson);
            }
            return resultJson;
        } catch (Throwable e) {
            // In release builds the error is rethrown to the bridge caller with nothing logged.
            if (!DEBUG) {
                throw e;
            }
            Log.e("Api-Base", "====================[[" + ("File.shareFile[type:V8, v8 binding:false] with exception]]"), e);
            // rethrow on the main thread so the failure surfaces in debug builds
            new Handler(Looper.getMainLooper()).post(new SwanApi$$FileV8Module$1(this, e));
            // In debug builds JavaScript receives an empty string, and the posted Runnable raises
            // the error on the main thread afterwards.
            return "";
        }
    }
}
