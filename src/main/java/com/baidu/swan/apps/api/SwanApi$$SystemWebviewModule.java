/*
 * Exposes device features to JavaScript running in a WebView as String-returning bridge methods:
 * contacts authorization, fullscreen, brightness, clipboard, device info, phone call, SMS panel,
 * accelerometer and compass. Each method can be answered first by an installed interceptor.
 * Otherwise it takes a per-feature API object from the shared mApis cache, building it on first
 * use, and passes two gate checks that may return a JSON refusal. Only then does it call the API
 * object and serialize the result to JSON. Methods using the same cache key share one API object,
 * and mSwanApiContext is given to every object built here.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.system.AccelerometerApi;
import com.baidu.swan.apps.api.module.system.BrightnessApi;
import com.baidu.swan.apps.api.module.system.ClipboardApi;
import com.baidu.swan.apps.api.module.system.CompassApi;
import com.baidu.swan.apps.api.module.system.DeviceInfoApi;
import com.baidu.swan.apps.api.module.system.ExitFullScreenApi;
import com.baidu.swan.apps.api.module.system.PhoneCallApi;
import com.baidu.swan.apps.api.module.system.PhoneContactsApi;
import com.baidu.swan.apps.api.module.system.RequestFullScreenApi;
import com.baidu.swan.apps.api.module.system.ShowSMSPanelApi;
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

/**
 * One instance wraps one ISwanApiContext. Its public methods are meant to be reached through the
 * WebView JavaScript bridge rather than called by Java code.
 */
public class SwanApi$$SystemWebviewModule {
    /**
     * Every debug and error log line written by the bridge methods uses this tag, so filtering
     * logcat on it shows all traffic through this class.
     */
    public static final String TAG = "Api-Base";
    /**
     * Set once during class initialization from SwanBaseApi.DEBUG unless the class-init
     * interceptor takes over. It turns on per-call and per-result logging. It also switches
     * failure handling from rethrowing to the caller to logging, rethrowing on the main thread and
     * returning "".
     */
    public static boolean DEBUG;
    /**
     * Checked at the start of the constructor and of every bridge method. While it is null those
     * bodies always run their own code. When it is set, a non-null InterceptResult returned from
     * it replaces the whole method body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Lazily filled cache of API objects keyed by string constants. Keys are shared on purpose:
     * getClipboardData and setClipboardData use one ClipboardApi, and each start/stop pair of a
     * sensor uses one object. State kept inside an API object is therefore visible to both methods
     * of a pair.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Handed to the constructor of every API object created here, and asked for its JS container
     * on each call for the isolation check. Nothing in this class reassigns it after construction.
     */
    public ISwanApiContext mSwanApiContext;

    // Titan hotfix hook: an installed interceptor may replace the static initialization.
    static {
        // Reads the globally installed class-init interceptor. When none is installed, or it
        // returns no result, DEBUG simply mirrors SwanBaseApi.DEBUG.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult interceptResult = clinitInterceptable.invokeClinit(1006404748, "Lcom/baidu/swan/apps/api/SwanApi$$SystemWebviewModule;");
            if (interceptResult != null) {
                Interceptable interceptor = interceptResult.interceptor;
                if (interceptor != null) {
                    // $ic is only assigned when the result carries an interceptor. Otherwise it
                    // keeps its default null, and every method runs its own body.
                    $ic = interceptor;
                }
                // With bit 1 of flags set, invokePostClinit handles the rest of initialization and
                // this block does not assign DEBUG. Any other flag value falls through to copying
                // SwanBaseApi.DEBUG.
                if ((interceptResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1006404748, "Lcom/baidu/swan/apps/api/SwanApi$$SystemWebviewModule;");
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
     * Creates an empty cache and keeps the context. No API object exists until a bridge method
     * first needs one, so construction stays cheap even though up to ten feature objects may be
     * built later.
     */
    public SwanApi$$SystemWebviewModule(ISwanApiContext swanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The constructor argument is packed into an InitContext so the interceptor can
            // inspect it before any field of this instance is set.
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{swanApiContext};
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            // With bit 1 of the returned flag set, the interceptor runs the constructor body
            // itself with this instance as thisArg. The early return then skips the two
            // assignments below, so mApis and mSwanApiContext hold only what the interceptor set.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // A ConcurrentHashMap lets bridge calls read and fill the cache without external locking.
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * Passes the raw params string unchanged to PhoneContactsApi and returns its result as JSON,
     * or "" when the API gives back null. Android runs WebView JavaScript-interface methods on a
     * background thread, not the UI thread.
     */
    @JavascriptInterface
    public String checkPhoneContactsAuthorization(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The interceptor receives this instance and params. A non-null result's objValue is
            // cast to String and returned, which also skips both gate checks below.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.checkPhoneContactsAuthorization[type:Webview, v8 binding:false]====================");
            }
            PhoneContactsApi api = null;
            // Looks up the cached PhoneContactsApi. No other method in this class uses this key.
            Object apiObject = this.mApis.get("-1112806039");
            // A missing entry fails the instanceof test, and so does an entry of another type.
            // Either way a fresh object is built and stored in its place. The get and the put are
            // separate steps, so two first calls arriving together can each build an object, and
            // the later put is the one that stays cached.
            if (apiObject == null || !(apiObject instanceof PhoneContactsApi)) {
                api = new PhoneContactsApi(this.mSwanApiContext);
                this.mApis.put("-1112806039", api);
            } else {
                api = (PhoneContactsApi) apiObject;
            }
            // First gate, keyed by the "swanAPI/" form of the name. When the pair's first value is
            // true, its second value is the prepared refusal, and that is serialized and returned
            // without calling the API.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/checkPhoneContactsAuthorization");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.checkPhoneContactsAuthorization")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.checkPhoneContactsAuthorization(params);
                // A null result becomes an empty string rather than the text "null". JavaScript
                // therefore sees "" both here and in the debug failure path below.
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.checkPhoneContactsAuthorization[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            // In non-debug builds the original Throwable goes straight back to the bridge caller
            // with nothing logged, and no value is returned.
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.checkPhoneContactsAuthorization[type:Webview, v8 binding:false] with exception]]", throwable);
            // In debug builds the exception is thrown again inside a Runnable posted to the main
            // looper. It then surfaces as an uncaught exception on the main thread instead of
            // staying on the bridge thread, while this call still returns "".
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Hands params to ExitFullScreenApi.exitFullScreen. It follows the same interceptor, cache,
     * gate and error sequence as every other bridge method, and a null API result becomes "".
     */
    @JavascriptInterface
    public String exitFullScreen(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result ends the call here. Its objValue is returned as the
            // JSON string, and neither the cache nor the gates are touched.
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.exitFullScreen[type:Webview, v8 binding:false]====================");
            }
            ExitFullScreenApi api = null;
            // This key belongs to ExitFullScreenApi alone. requestFullScreen builds a separate
            // RequestFullScreenApi under its own key, so the two objects share no state through
            // this cache.
            Object apiObject = this.mApis.get("1936205521");
            if (apiObject == null || !(apiObject instanceof ExitFullScreenApi)) {
                api = new ExitFullScreenApi(this.mSwanApiContext);
                this.mApis.put("1936205521", api);
            } else {
                api = (ExitFullScreenApi) apiObject;
            }
            // The safety check runs before the isolation check. A call refused here never reaches
            // MasterIsolationHelper.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/exitFullScreen");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.exitFullScreen")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.exitFullScreen(params);
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.exitFullScreen[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            // Non-debug rethrow: the bridge caller sees the failure as an exception, not as an
            // empty string.
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.exitFullScreen[type:Webview, v8 binding:false] with exception]]", throwable);
            // Debug only: the posted Runnable throws on the main thread after this method has
            // already returned "".
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Takes no arguments from JavaScript, so the interceptor is called through invokeV with only
     * this instance. BrightnessApi.getBrightness() is called with no parameters.
     */
    @JavascriptInterface
    public String getBrightness() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048578, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.getBrightness[type:Webview, v8 binding:false]====================");
            }
            BrightnessApi api = null;
            // The BrightnessApi is built on the first getBrightness call and reused by later ones.
            Object apiObject = this.mApis.get("99997465");
            if (apiObject == null || !(apiObject instanceof BrightnessApi)) {
                api = new BrightnessApi(this.mSwanApiContext);
                this.mApis.put("99997465", api);
            } else {
                api = (BrightnessApi) apiObject;
            }
            // The gate names are "swanAPI/getBrightness" and "System.getBrightness". A refusal
            // from either gate is returned as JSON in place of a brightness result.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getBrightness");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.getBrightness")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.getBrightness();
                // A null result from BrightnessApi is reported to JavaScript as "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.getBrightness[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.getBrightness[type:Webview, v8 binding:false] with exception]]", throwable);
            // As in the other methods, the debug path reports the failure on the main thread and
            // still returns "" to the bridge.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Reads the clipboard through ClipboardApi with no arguments. It shares its cached API object
     * with setClipboardData.
     */
    @JavascriptInterface
    public String getClipboardData() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048579, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.getClipboardData[type:Webview, v8 binding:false]====================");
            }
            ClipboardApi api = null;
            // The same key is used by setClipboardData. Whichever of the two runs first builds the
            // ClipboardApi, and both then use that one instance.
            Object apiObject = this.mApis.get("-518757484");
            // If the cached value is missing or of another type, a new ClipboardApi replaces it.
            // The replacement is then also what setClipboardData finds.
            if (apiObject == null || !(apiObject instanceof ClipboardApi)) {
                api = new ClipboardApi(this.mSwanApiContext);
                this.mApis.put("-518757484", api);
            } else {
                api = (ClipboardApi) apiObject;
            }
            // Gate names are per operation even though the API object is shared, so reading and
            // writing the clipboard can be refused independently.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getClipboardData");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.getClipboardData")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.getClipboardData();
                // A null ClipboardApi result becomes "" for JavaScript.
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.getClipboardData[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.getClipboardData[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Passes the params string unchanged to DeviceInfoApi.getDeviceInfo and returns the serialized
     * result.
     */
    @JavascriptInterface
    public String getDeviceInfo(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048580, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.getDeviceInfo[type:Webview, v8 binding:false]====================");
            }
            DeviceInfoApi api = null;
            // The DeviceInfoApi is built once per instance of this class and cached under its own
            // key.
            Object apiObject = this.mApis.get("1694151270");
            if (apiObject == null || !(apiObject instanceof DeviceInfoApi)) {
                api = new DeviceInfoApi(this.mSwanApiContext);
                this.mApis.put("1694151270", api);
            } else {
                api = (DeviceInfoApi) apiObject;
            }
            // The safety gate is checked before any device information is collected.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getDeviceInfo");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.getDeviceInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.getDeviceInfo(params);
                // An empty string means either a null API result or, in debug builds, a caught
                // failure.
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.getDeviceInfo[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.getDeviceInfo[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Passes params unchanged to PhoneCallApi.makePhoneCall, after both gates have let the call
     * through.
     */
    @JavascriptInterface
    public String makePhoneCall(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048581, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.makePhoneCall[type:Webview, v8 binding:false]====================");
            }
            PhoneCallApi api = null;
            // PhoneCallApi is cached under a key that no other method in this class uses.
            Object apiObject = this.mApis.get("-1569246082");
            if (apiObject == null || !(apiObject instanceof PhoneCallApi)) {
                api = new PhoneCallApi(this.mSwanApiContext);
                this.mApis.put("-1569246082", api);
            } else {
                api = (PhoneCallApi) apiObject;
            }
            // The safety check may return a prepared refusal, and that is what JavaScript then
            // receives.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/makePhoneCall");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.makePhoneCall")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.makePhoneCall(params);
                // A null PhoneCallApi result becomes "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.makePhoneCall[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.makePhoneCall[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Exposed to JavaScript as openSMSPanel, but the API object is a ShowSMSPanelApi and the
     * method called on it is openSystemSMSPanel. Both gate names use the openSMSPanel spelling.
     */
    @JavascriptInterface
    public String openSMSPanel(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048582, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.openSMSPanel[type:Webview, v8 binding:false]====================");
            }
            ShowSMSPanelApi api = null;
            // ShowSMSPanelApi has its own cache key.
            Object apiObject = this.mApis.get("1099851202");
            if (apiObject == null || !(apiObject instanceof ShowSMSPanelApi)) {
                api = new ShowSMSPanelApi(this.mSwanApiContext);
                this.mApis.put("1099851202", api);
            } else {
                api = (ShowSMSPanelApi) apiObject;
            }
            // The safety gate uses "swanAPI/openSMSPanel", so a change to the exposed name must
            // also change this string and the isolation name below.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openSMSPanel");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.openSMSPanel")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                // The only work done after the gates is this call; params are passed without
                // parsing here.
                ISwanApiResult callResult = api.openSystemSMSPanel(params);
                // A null result is returned as "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.openSMSPanel[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.openSMSPanel[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Exposed as requestFullScreen, but it calls setFullScreen on RequestFullScreenApi. Gate names
     * use the requestFullScreen spelling.
     */
    @JavascriptInterface
    public String requestFullScreen(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048583, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.requestFullScreen[type:Webview, v8 binding:false]====================");
            }
            RequestFullScreenApi api = null;
            // RequestFullScreenApi has its own key, separate from ExitFullScreenApi's, so entering
            // and leaving fullscreen use two independent objects.
            Object apiObject = this.mApis.get("-1707203360");
            if (apiObject == null || !(apiObject instanceof RequestFullScreenApi)) {
                api = new RequestFullScreenApi(this.mSwanApiContext);
                this.mApis.put("-1707203360", api);
            } else {
                api = (RequestFullScreenApi) apiObject;
            }
            // A refusal from the safety gate stops the call before setFullScreen runs.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/requestFullScreen");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.requestFullScreen")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                // params are handed over unchanged, and any parsing happens inside
                // RequestFullScreenApi.
                ISwanApiResult callResult = api.setFullScreen(params);
                // A null result becomes "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.requestFullScreen[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.requestFullScreen[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Writes the clipboard through the same ClipboardApi instance that getClipboardData uses,
     * passing params unchanged.
     */
    @JavascriptInterface
    public String setClipboardData(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048584, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.setClipboardData[type:Webview, v8 binding:false]====================");
            }
            ClipboardApi api = null;
            // Uses the key shared with getClipboardData. If getClipboardData ran earlier, its
            // ClipboardApi is reused here.
            Object apiObject = this.mApis.get("-518757484");
            if (apiObject == null || !(apiObject instanceof ClipboardApi)) {
                api = new ClipboardApi(this.mSwanApiContext);
                this.mApis.put("-518757484", api);
            } else {
                api = (ClipboardApi) apiObject;
            }
            // The write has its own gate name, "swanAPI/setClipboardData", separate from the read.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setClipboardData");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.setClipboardData")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                // ClipboardApi.setClipboardData receives the raw JSON-bridge string.
                ISwanApiResult callResult = api.setClipboardData(params);
                // A null result becomes "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.setClipboardData[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.setClipboardData[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Starts accelerometer updates through AccelerometerApi with the given params.
     * stopAccelerometer later reaches the same object through the shared cache key.
     */
    @JavascriptInterface
    public String startAccelerometer(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048585, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.startAccelerometer[type:Webview, v8 binding:false]====================");
            }
            AccelerometerApi api = null;
            // The key is shared with stopAccelerometer. Keeping one instance lets the stop call
            // act on the object that start used.
            Object apiObject = this.mApis.get("1372680763");
            // A new AccelerometerApi is built only when none of that type is cached under this
            // key.
            if (apiObject == null || !(apiObject instanceof AccelerometerApi)) {
                api = new AccelerometerApi(this.mSwanApiContext);
                this.mApis.put("1372680763", api);
            } else {
                api = (AccelerometerApi) apiObject;
            }
            // Start is gated as "swanAPI/startAccelerometer", so starting can be refused while
            // stopping is still allowed, or the other way round.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/startAccelerometer");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.startAccelerometer")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                // params are passed unchanged to startAccelerometer.
                ISwanApiResult callResult = api.startAccelerometer(params);
                // A null result becomes "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.startAccelerometer[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.startAccelerometer[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Starts compass updates through CompassApi. stopCompass uses the same cached object.
     */
    @JavascriptInterface
    public String startCompass(String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048586, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.startCompass[type:Webview, v8 binding:false]====================");
            }
            CompassApi api = null;
            // The key is shared with stopCompass, so start and stop act on one CompassApi
            // instance.
            Object apiObject = this.mApis.get("1689255576");
            if (apiObject == null || !(apiObject instanceof CompassApi)) {
                api = new CompassApi(this.mSwanApiContext);
                this.mApis.put("1689255576", api);
            } else {
                api = (CompassApi) apiObject;
            }
            // The start call has its own gate name, distinct from stopCompass.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/startCompass");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.startCompass")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                // params go to CompassApi.startCompass unchanged.
                ISwanApiResult callResult = api.startCompass(params);
                // A null result becomes "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.startCompass[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.startCompass[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Takes no arguments, so the interceptor is reached through invokeV. It calls
     * stopAccelerometer on the AccelerometerApi shared with startAccelerometer.
     */
    @JavascriptInterface
    public String stopAccelerometer() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048587, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.stopAccelerometer[type:Webview, v8 binding:false]====================");
            }
            AccelerometerApi api = null;
            // If startAccelerometer has not run on this instance, nothing is cached yet. A new
            // AccelerometerApi is then built here and stop is called on that fresh object.
            Object apiObject = this.mApis.get("1372680763");
            if (apiObject == null || !(apiObject instanceof AccelerometerApi)) {
                api = new AccelerometerApi(this.mSwanApiContext);
                this.mApis.put("1372680763", api);
            } else {
                api = (AccelerometerApi) apiObject;
            }
            // The stop call is gated under its own "swanAPI/stopAccelerometer" name.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopAccelerometer");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.stopAccelerometer")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.stopAccelerometer();
                // A null result becomes "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.stopAccelerometer[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.stopAccelerometer[type:Webview, v8 binding:false] with exception]]", throwable);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }

    /**
     * Takes no arguments. It calls stopCompass on the CompassApi cached by startCompass, or on a
     * newly built one if none is cached.
     */
    @JavascriptInterface
    public String stopCompass() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048588, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.stopCompass[type:Webview, v8 binding:false]====================");
            }
            CompassApi api = null;
            // Shares startCompass's key. A stop before any start builds a fresh CompassApi and
            // calls stopCompass on it.
            Object apiObject = this.mApis.get("1689255576");
            if (apiObject == null || !(apiObject instanceof CompassApi)) {
                api = new CompassApi(this.mSwanApiContext);
                this.mApis.put("1689255576", api);
            } else {
                api = (CompassApi) apiObject;
            }
            // Gated separately from startCompass as "swanAPI/stopCompass".
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopCompass");
            if (pair.first.booleanValue()) {
                ISwanApiResult result = pair.second;
                return result.toJsonString();
            } else if (MasterIsolationHelper.intercept(this.mSwanApiContext.getJSContainer(), "System.stopCompass")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            } else {
                ISwanApiResult callResult = api.stopCompass();
                // A null result becomes "".
                String apiResult = callResult == null ? "" : callResult.toJsonString();
                if (DEBUG) {
                    Log.d(TAG, "====================[[System.stopCompass[type:Webview, v8 binding:false] result]]" + apiResult);
                }
                return apiResult;
            }
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[System.stopCompass[type:Webview, v8 binding:false] with exception]]", throwable);
            // Debug-only main-thread rethrow, the same as in every other bridge method. The bridge
            // call itself returns "".
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(throwable);
                }
            });
            return "";
        }
    }
}
