/*
 * Exposes a fixed set of utility operations to JavaScript through @JavascriptInterface methods
 * that take a params string, or nothing, and return a JSON string. Every bridge method follows one
 * pipeline. It first offers the call to the Titan interceptor in $ic, then fetches or lazily
 * creates the matching handler object in mApis. It asks SwanApiSafeUtils whether the API must be
 * blocked, asks MasterIsolationHelper whether the current JS container may run it, and finally
 * delegates and serializes the handler's result. Handlers are cached per instance under fixed
 * string keys, so one handler serves every later call with the same key. DEBUG decides whether a
 * failure is logged and turned into an empty result or rethrown out of the bridge method.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.utils.CheckAppInstallApi;
import com.baidu.swan.apps.api.module.utils.DesktopShortcutApi;
import com.baidu.swan.apps.api.module.utils.HandleExceptionApi;
import com.baidu.swan.apps.api.module.utils.LogApi;
import com.baidu.swan.apps.api.module.utils.PreviewImageApi;
import com.baidu.swan.apps.api.module.utils.SystemInfoApi;
import com.baidu.swan.apps.api.module.utils.UbcFlowJarApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;
import com.baidu.swan.apps.screenshot.HideCaptureScreenShareDialogApi;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$UtilsV8Module {
    public static final String TAG = "Api-Base";
    /**
     * Copied from SwanBaseApi.DEBUG during class initialization, and left at its default false if
     * the interceptor's post-clinit path runs instead. When true, each bridge method logs its
     * entry and result, and turns a thrown error into a logged message, a main-thread task and an
     * empty-string return. When false, the error escapes the method unchanged.
     */
    public static boolean DEBUG;
    /**
     * Static Titan interceptor shared by all instances and set only from the class-init result.
     * While it is non-null, the constructor and every bridge method hand the call to it first and
     * skip their own body when it takes over.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Per-instance cache of handler objects keyed by fixed strings, filled lazily the first time
     * each bridge method runs. A ConcurrentHashMap lets calls on different threads read and insert
     * without external locking. getSystemInfoSync, getCommonSysInfoSync and getSystemInfo use one
     * key, so they share one SystemInfoApi.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Handed to every handler constructor, and queried for the JS container before each delegated
     * call.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        // A Titan class-init interceptor may take over static initialization.
        boolean postClinit = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            // Asks the class-init interceptor, passing a numeric id and this class's type
            // descriptor, whether to hook this class; a non-null result may carry an interceptor
            // for $ic.
            InterceptResult interceptResult = interceptable.invokeClinit(860804451,
                    "Lcom/baidu/swan/apps/api/SwanApi$$UtilsV8Module;");
            if (interceptResult != null) {
                Interceptable interceptor = interceptResult.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the interceptor handles the rest of static init: its
                // post-clinit hook runs and the default DEBUG assignment below is skipped.
                if ((interceptResult.flags & 1) != 0) {
                    interceptable.invokePostClinit(860804451, "Lcom/baidu/swan/apps/api/SwanApi$$UtilsV8Module;");
                    postClinit = true;
                }
            }
        }
        if (!postClinit) {
            DEBUG = SwanBaseApi.DEBUG;
        }
    }

    /**
     * Stores the context and creates an empty handler cache; every bridge method reads mApis, so
     * it must exist before any call.
     */
    public SwanApi$$UtilsV8Module(ISwanApiContext iSwanApiContext) {
        // An installed Titan interceptor may replace the constructor body.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{iSwanApiContext};
            // invokeUnInit receives the constructor arguments and sets context.flag; bit 1 means
            // the interceptor supplies the constructor body itself.
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                // Returning here skips both field assignments, so mApis and mSwanApiContext hold
                // whatever the interceptor's body set, and stay null if it set nothing.
                return;
            }
        }
        this.mApis = new ConcurrentHashMap<String, Object>();
        this.mSwanApiContext = iSwanApiContext;
    }

    /**
     * Forwards params to LogApi.logToFile, and its steps are the template for every method below.
     * The result is one of: the interceptor's value, the filter's result, a code-1001 isolation
     * result, or the handler's result as JSON. It is an empty string when the handler returns null
     * or, in DEBUG, when anything throws.
     */
    @JavascriptInterface
    public String logToFile(String params){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The interceptor receives this call's numeric id, this and params; a non-null
            // InterceptResult replaces the whole body and its objValue is returned as the string
            // result.
            InterceptResult interceptResult = interceptable.invokeL(1048583, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.logToFile[type:V8, v8 binding:false]====================");
            }
            // Reuses the cached LogApi when present; otherwise builds one with the shared context
            // and stores it under this key, so later calls skip construction. The instanceof test
            // also replaces any entry of another type found under the key.
            Object api = mApis.get("1751900130");
            if (api == null || !(api instanceof LogApi)) {
                api = new LogApi(mSwanApiContext);
                mApis.put("1751900130", api);
            }
            // The filter check takes the handler instance, so it must follow the lookup; a true
            // first element stops the call and returns the filter's own result as JSON. It runs
            // before the isolation check, so when both would block, the filter's result is the one
            // returned.
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((LogApi) api, "swanAPI/logToFile");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            // When MasterIsolationHelper rejects the call for the current JS container, the caller
            // gets a SwanApiResult with status 1001 instead of the handler's output.
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.logToFile");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((LogApi)api).logToFile(params);
            // A null handler result becomes an empty string, so the bridge never returns null from
            // this path.
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.logToFile[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.logToFile[type:V8, v8 binding:false] with exception]]", e);
                // Each bridge method posts its own task class, built from this module and the
                // caught throwable.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$8(this, e));
            } else {
                throw e;
            }
        }
        // Reached only through the DEBUG branch of the catch, since every path in the try block
        // returns and the other branch throws.
        return "";
    }

    /**
     * Same pipeline as logToFile, delegating params to DesktopShortcutApi.addToDesktop under its
     * own cache key and API name.
     */
    @JavascriptInterface
    public String addToDesktop(String params){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.addToDesktop[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("201194468");
            if (api == null || !(api instanceof DesktopShortcutApi)) {
                api = new DesktopShortcutApi(mSwanApiContext);
                mApis.put("201194468", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((DesktopShortcutApi) api, "swanAPI/addToDesktop");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.addToDesktop");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((DesktopShortcutApi)api).addToDesktop(params);
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.addToDesktop[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.addToDesktop[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$1(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Same pipeline as logToFile, delegating params to CheckAppInstallApi.checkAppInstalled.
     */
    @JavascriptInterface
    public String checkAppInstalled(String params){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.checkAppInstalled[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("1626415364");
            if (api == null || !(api instanceof CheckAppInstallApi)) {
                api = new CheckAppInstallApi(mSwanApiContext);
                mApis.put("1626415364", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((CheckAppInstallApi) api, "swanAPI/checkAppInstalled");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.checkAppInstalled");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((CheckAppInstallApi)api).checkAppInstalled(params);
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.checkAppInstalled[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.checkAppInstalled[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$2(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Same pipeline as logToFile, but the handler method is handlePreviewImage while the bridge
     * and filter name is previewImage.
     */
    @JavascriptInterface
    public String previewImage(String params){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048584, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.previewImage[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("589529211");
            if (api == null || !(api instanceof PreviewImageApi)) {
                api = new PreviewImageApi(mSwanApiContext);
                mApis.put("589529211", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((PreviewImageApi) api, "swanAPI/previewImage");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.previewImage");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((PreviewImageApi)api).handlePreviewImage(params);
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.previewImage[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.previewImage[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$9(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Same pipeline as logToFile, delegating params to UbcFlowJarApi.ubcFlowJar.
     */
    @JavascriptInterface
    public String ubcFlowJar(String params){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048585, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.ubcFlowJar[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("-577481801");
            if (api == null || !(api instanceof UbcFlowJarApi)) {
                api = new UbcFlowJarApi(mSwanApiContext);
                mApis.put("-577481801", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((UbcFlowJarApi) api, "swanAPI/ubcFlowJar");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.ubcFlowJar");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((UbcFlowJarApi)api).ubcFlowJar(params);
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.ubcFlowJar[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.ubcFlowJar[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$10(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Same pipeline as logToFile, delegating params to HideCaptureScreenShareDialogApi. As in
     * every method here, the filter gets the name with the swanAPI/ prefix while the isolation
     * check gets it with the Utils. prefix.
     */
    @JavascriptInterface
    public String hideCaptureScreenShareDialog(String params){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048582, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.hideCaptureScreenShareDialog[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("1031678042");
            if (api == null || !(api instanceof HideCaptureScreenShareDialogApi)) {
                api = new HideCaptureScreenShareDialogApi(mSwanApiContext);
                mApis.put("1031678042", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((HideCaptureScreenShareDialogApi) api, "swanAPI/hideCaptureScreenShareDialog");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.hideCaptureScreenShareDialog");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((HideCaptureScreenShareDialogApi)api).hideCaptureScreenShareDialog(params);
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.hideCaptureScreenShareDialog[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.hideCaptureScreenShareDialog[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$7(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Takes no params, so the interceptor is consulted through invokeV with only this. It shares
     * its cache key with getCommonSysInfoSync and getSystemInfo: whichever of the three runs first
     * creates the SystemInfoApi, and the others reuse it.
     */
    @JavascriptInterface
    public String getSystemInfoSync(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048580, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.getSystemInfoSync[type:V8, v8 binding:false]====================");
            }
            // For example, getSystemInfo followed by getSystemInfoSync: the first call stores a
            // SystemInfoApi under this key, and the second finds it, passes the instanceof test
            // and constructs nothing.
            Object api = mApis.get("-1011537871");
            if (api == null || !(api instanceof SystemInfoApi)) {
                api = new SystemInfoApi(mSwanApiContext);
                mApis.put("-1011537871", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((SystemInfoApi) api, "swanAPI/getSystemInfoSync");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.getSystemInfoSync");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((SystemInfoApi)api).getSystemInfoSync();
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.getSystemInfoSync[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.getSystemInfoSync[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$5(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Shares the SystemInfoApi handler with the other two system-info methods, but calls
     * getCommonSysInfoSync and passes its own API name to the filter and isolation checks.
     */
    @JavascriptInterface
    public String getCommonSysInfoSync(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048578, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.getCommonSysInfoSync[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("-1011537871");
            if (api == null || !(api instanceof SystemInfoApi)) {
                api = new SystemInfoApi(mSwanApiContext);
                mApis.put("-1011537871", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((SystemInfoApi) api, "swanAPI/getCommonSysInfoSync");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.getCommonSysInfoSync");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((SystemInfoApi)api).getCommonSysInfoSync();
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.getCommonSysInfoSync[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.getCommonSysInfoSync[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$3(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Same no-argument path as getSystemInfoSync, delegating to SystemInfoApi.getSystemInfo on the
     * shared handler.
     */
    @JavascriptInterface
    public String getSystemInfo(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048579, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.getSystemInfo[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("-1011537871");
            if (api == null || !(api instanceof SystemInfoApi)) {
                api = new SystemInfoApi(mSwanApiContext);
                mApis.put("-1011537871", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((SystemInfoApi) api, "swanAPI/getSystemInfo");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.getSystemInfo");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((SystemInfoApi)api).getSystemInfo();
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.getSystemInfo[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.getSystemInfo[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$4(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Same pipeline as logToFile, delegating params to HandleExceptionApi.handleException. A throw
     * from this handler is treated like any other: logged and swallowed in DEBUG, rethrown
     * otherwise.
     */
    @JavascriptInterface
    public String handleException(String params){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048581, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.handleException[type:V8, v8 binding:false]====================");
            }
            Object api = mApis.get("-2097727681");
            if (api == null || !(api instanceof HandleExceptionApi)) {
                api = new HandleExceptionApi(mSwanApiContext);
                mApis.put("-2097727681", api);
            }
            Pair<Boolean,ISwanApiResult> shouldFilter = SwanApiSafeUtils.shouldInterceptApi((HandleExceptionApi) api, "swanAPI/handleException");
            if (shouldFilter.first == true) {
                 return shouldFilter.second.toJsonString();
            }
            boolean isInterceptPrefetchApi = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.handleException");
            if (isInterceptPrefetchApi) {
                ISwanApiResult result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            ISwanApiResult iSwanApiResult = ((HandleExceptionApi)api).handleException(params);
            String result = iSwanApiResult == null ? "" : iSwanApiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.handleException[type:V8, v8 binding:false] result]]"+result);
            }
            return result;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.handleException[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$UtilsV8Module$6(this, e));
            } else {
                throw e;
            }
        }
        return "";
    }

}
