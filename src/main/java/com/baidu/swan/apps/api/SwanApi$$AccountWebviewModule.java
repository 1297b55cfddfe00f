/*
 * Exposes seven account calls to WebView JavaScript as @JavascriptInterface methods, each
 * returning a JSON string. Each follows one path: a Titan interceptor may answer first; otherwise
 * the method fetches or creates its API object in mApis under a fixed string key. SwanApiSafeUtils
 * and then MasterIsolationHelper may block the call, and only then is the API invoked and its
 * result serialised. The context and cache are shared by all methods, so getLoginCode, isLoginSync
 * and login reuse one LoginApi. Exceptions are logged and posted to the main thread when DEBUG is
 * set, and rethrown otherwise.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.alliance.login.action.AllianceAccountApi;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.account.BaiduAccountApi;
import com.baidu.swan.apps.api.module.account.CheckSessionApi;
import com.baidu.swan.apps.api.module.account.LoginApi;
import com.baidu.swan.apps.api.module.account.OpenIdApi;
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

public class SwanApi$$AccountWebviewModule {
    /**
     * Titan interceptor, taken from the class-init result when one is supplied; while non-null,
     * the constructor and every bridge method offer it the call before running their own bodies.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Controls logging and also how failures end: when true they are logged, posted to the main
     * thread and turned into an empty string; when false they propagate to the caller.
     */
    public static boolean DEBUG;
    public static final String TAG = "Api-Base";
    public ISwanApiContext mSwanApiContext;
    /**
     * Lazily filled cache of API objects keyed by fixed numeric strings; one key can serve several
     * methods, which then share the same instance.
     */
    public ConcurrentHashMap<String, Object> mApis;

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            // Lets the class-init interceptor take part in static setup; when flag bit 1 is set,
            // invokePostClinit runs instead of the DEBUG copy, so DEBUG keeps its default false.
            InterceptResult interceptResult = clinitInterceptable.invokeClinit(-1020838372,
                    "Lcom/baidu/swan/apps/api/SwanApi$$AccountWebviewModule;");
            if (interceptResult != null) {
                Interceptable interceptor = interceptResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((interceptResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-1020838372,
                            "Lcom/baidu/swan/apps/api/SwanApi$$AccountWebviewModule;");
                } else {
                    DEBUG = SwanBaseApi.DEBUG;
                }
            } else {
                // Both fallbacks, no result or no class-init interceptor at all, copy DEBUG from
                // SwanBaseApi.
                DEBUG = SwanBaseApi.DEBUG;
            }
        } else {
            DEBUG = SwanBaseApi.DEBUG;
        }
    }

    /**
     * The context passed in is what every cached API is constructed from; both fields are assigned
     * only on the path where the interceptor does not take over construction.
     */
    public SwanApi$$AccountWebviewModule(ISwanApiContext swanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{swanApiContext};
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        mApis = new ConcurrentHashMap<String, Object>();
        mSwanApiContext = swanApiContext;
    }

    @JavascriptInterface
    public String checkSession(String paramsStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Interceptor id 1048576 belongs to this method; a non-null result short-circuits
            // everything below and its objValue is returned as the reply.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, paramsStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Account.checkSession[type:Webview, v8 binding:false]====================");
            }
            // Cache key for CheckSessionApi; the instanceof test also covers an absent entry
            // (null) or an object of another type under the key, and both are replaced by a fresh
            // instance.
            Object result = mApis.get("1930258908");
            if (!(result instanceof CheckSessionApi)) {
                result = new CheckSessionApi(mSwanApiContext);
                mApis.put("1930258908", result);
            }

            // The API object is already cached before this check, so it stays cached even when the
            // call is blocked; a true first element returns the second element's JSON without
            // calling the API.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi((CheckSessionApi)result,
                    "swanAPI/checkSession");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }
            // Checked only after SwanApiSafeUtils, so a block from that check wins; a rejection
            // here answers with code 1001 and the API is never invoked.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Account.checkSession")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }
            ISwanApiResult response = ((CheckSessionApi)result).checkSession(paramsStr);
            // A null API result becomes an empty string rather than JSON, the same reply the DEBUG
            // failure path gives.
            String resultStr = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                        "====================[[Account.checkSession[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable exception) {
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Account.checkSession[type:Webview, v8 binding:false] with exception]]",
                        exception);
                // Hands the exception to a Runnable posted on the main looper and returns an empty
                // string to JavaScript at once, without waiting for that Runnable.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$AccountWebviewModule$1(this, exception));

                return "";
            } else {
                // Outside DEBUG the exception propagates unchanged to whatever invoked the bridge
                // method.
                throw exception;
            }
        }
    }

    @JavascriptInterface
    public String getLoginCode(String paramsStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Same flow as checkSession, with interceptor id 1048577.
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, paramsStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Account.getLoginCode[type:Webview, v8 binding:false]====================");
            }
            // Key shared with isLoginSync and login: for example, getLoginCode followed by login
            // on one module creates LoginApi once on the first call, and login finds it by
            // instanceof and reuses it.
            Object result = mApis.get("-1017914143");
            if (!(result instanceof LoginApi)) {
                result = new LoginApi(mSwanApiContext);
                mApis.put("-1017914143", result);
            }

            // The label given to shouldInterceptApi is the swanAPI route, which differs from the
            // Account.* label later passed to MasterIsolationHelper.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi((LoginApi)result,
                    "swanAPI/getLoginCode");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Account.getLoginCode")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }
            // paramsStr is forwarded untouched; any parsing is left to LoginApi.
            ISwanApiResult response = ((LoginApi)result).getLoginCode(paramsStr);
            String resultStr = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                        "====================[[Account.getLoginCode[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable exception) {
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Account.getLoginCode[type:Webview, v8 binding:false] with exception]]",
                        exception);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$AccountWebviewModule$2(this, exception));

                return "";
            } else {
                throw exception;
            }
        }
    }

    @JavascriptInterface
    public String getOpenId(String paramsStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Interceptor id 1048578; lookup, blocking checks and result handling match
            // checkSession.
            InterceptResult interceptResult = interceptable.invokeL(1048578, this, paramsStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Account.getOpenId[type:Webview, v8 binding:false]====================");
            }
            // OpenIdApi has its own key, so it is built on the first getOpenId call and reused
            // afterwards.
            Object result = mApis.get("1754780133");
            if (!(result instanceof OpenIdApi)) {
                result = new OpenIdApi(mSwanApiContext);
                mApis.put("1754780133", result);
            }

            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi((OpenIdApi)result,
                    "swanAPI/getOpenId");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Account.getOpenId")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }
            ISwanApiResult response = ((OpenIdApi)result).getOpenId(paramsStr);
            String resultStr = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                        "====================[[Account.getOpenId[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable exception) {
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Account.getOpenId[type:Webview, v8 binding:false] with exception]]",
                        exception);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$AccountWebviewModule$3(this, exception));

                return "";
            } else {
                throw exception;
            }
        }
    }

    @JavascriptInterface
    public String getUnionBDUSS(String paramsStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Interceptor id 1048579; otherwise the same flow as the methods above.
            InterceptResult interceptResult = interceptable.invokeL(1048579, this, paramsStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Account.getUnionBDUSS[type:Webview, v8 binding:false]====================");
            }
            // AllianceAccountApi is cached here and reused by later getUnionBDUSS calls on the
            // same module.
            Object result = mApis.get("-343998465");
            if (!(result instanceof AllianceAccountApi)) {
                result = new AllianceAccountApi(mSwanApiContext);
                mApis.put("-343998465", result);
            }

            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi((AllianceAccountApi)result,
                    "swanAPI/getUnionBDUSS");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Account.getUnionBDUSS")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }
            ISwanApiResult response = ((AllianceAccountApi)result).getUnionBDUSS(paramsStr);
            String resultStr = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                        "====================[[Account.getUnionBDUSS[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable exception) {
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Account.getUnionBDUSS[type:Webview, v8 binding:false] with exception]]",
                        exception);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$AccountWebviewModule$4(this, exception));

                return "";
            } else {
                throw exception;
            }
        }
    }

    @JavascriptInterface
    public String isBaiduAccountSync() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Takes no parameters, so invokeV passes only this; interceptor id 1048580.
            InterceptResult interceptResult = interceptable.invokeV(1048580, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Account.isBaiduAccountSync[type:Webview, v8 binding:false]====================");
            }
            Object result = mApis.get("-337742792");
            if (!(result instanceof BaiduAccountApi)) {
                result = new BaiduAccountApi(mSwanApiContext);
                mApis.put("-337742792", result);
            }

            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi((BaiduAccountApi)result,
                    "swanAPI/isBaiduAccountSync");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Account.isBaiduAccountSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }
            // Called with no arguments, so the reply depends only on BaiduAccountApi and the
            // shared context.
            ISwanApiResult response = ((BaiduAccountApi)result).isBaiduAccountSync();
            String resultStr = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                        "====================[[Account.isBaiduAccountSync[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable exception) {
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Account.isBaiduAccountSync[type:Webview, v8 binding:false] with exception]]",
                        exception);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$AccountWebviewModule$5(this, exception));

                return "";
            } else {
                throw exception;
            }
        }
    }

    @JavascriptInterface
    public String isLoginSync() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeV with id 1048581, since this method has no parameters either.
            InterceptResult interceptResult = interceptable.invokeV(1048581, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Account.isLoginSync[type:Webview, v8 binding:false]====================");
            }
            // Reuses the LoginApi cached by getLoginCode or login if either ran first on this
            // module.
            Object result = mApis.get("-1017914143");
            if (!(result instanceof LoginApi)) {
                result = new LoginApi(mSwanApiContext);
                mApis.put("-1017914143", result);
            }

            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi((LoginApi)result,
                    "swanAPI/isLoginSync");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Account.isLoginSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }
            ISwanApiResult response = ((LoginApi)result).isLoginSync();
            String resultStr = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                        "====================[[Account.isLoginSync[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable exception) {
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Account.isLoginSync[type:Webview, v8 binding:false] with exception]]",
                        exception);
                // Posts SwanApi$$AccountWebviewModule$6, which rethrows the exception when the
                // main looper runs it unless its own interceptor handles run().
                new Handler(Looper.getMainLooper()).post(new SwanApi$$AccountWebviewModule$6(this, exception));

                return "";
            } else {
                throw exception;
            }
        }
    }

    @JavascriptInterface
    public String login(String paramsStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Interceptor id 1048582, the last in the sequence used by this class.
            InterceptResult interceptResult = interceptable.invokeL(1048582, this, paramsStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Account.login[type:Webview, v8 binding:false]====================");
            }
            // Third method on the LoginApi key, so the instance created by getLoginCode or
            // isLoginSync is used if present.
            Object result = mApis.get("-1017914143");
            if (!(result instanceof LoginApi)) {
                result = new LoginApi(mSwanApiContext);
                mApis.put("-1017914143", result);
            }

            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi((LoginApi)result,
                    "swanAPI/login");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Account.login")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }
            // paramsStr goes straight to LoginApi.login; the reply is its JSON or an empty string
            // when it returns null.
            ISwanApiResult response = ((LoginApi)result).login(paramsStr);
            String resultStr = (response == null) ? "" : response.toJsonString();
            if (DEBUG) {
                Log.d(TAG,
                        "====================[[Account.login[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable exception) {
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Account.login[type:Webview, v8 binding:false] with exception]]",
                        exception);
                // Posts SwanApi$$AccountWebviewModule$7, which rethrows the exception when the
                // main looper runs it unless its own interceptor handles run().
                new Handler(Looper.getMainLooper()).post(new SwanApi$$AccountWebviewModule$7(this, exception));

                return "";
            } else {
                throw exception;
            }
        }
    }

}
