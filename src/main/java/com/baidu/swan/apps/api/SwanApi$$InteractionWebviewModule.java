/*
 * Exposes twenty interaction calls to WebView JavaScript: tab bar, navigation bar, loading, toast,
 * modal, pickers, page scroll, pull-down refresh and a half-screen webview. Each call returns a
 * JSON string, and most also take a parameter string. Every bridge method follows one path. A
 * hotfix interceptor may answer first. Otherwise the matching api object is fetched from mApis, or
 * created and stored there. Two gate checks may then return an early result, and only after that
 * does the api method run and its result get serialized. Methods that map to the same cache key
 * share one api instance, so state inside that object carries across those calls.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.interaction.LoadingViewApi;
import com.baidu.swan.apps.api.module.interaction.ModalApi;
import com.baidu.swan.apps.api.module.interaction.NavigationBarApi;
import com.baidu.swan.apps.api.module.interaction.PageScrollToApi;
import com.baidu.swan.apps.api.module.interaction.PickerApi;
import com.baidu.swan.apps.api.module.interaction.PullDownRefreshApi;
import com.baidu.swan.apps.api.module.interaction.TabBarApi;
import com.baidu.swan.apps.api.module.interaction.ToastApi;
import com.baidu.swan.apps.api.module.interaction.WebPopWindowApi;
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
 * Holds no interaction logic itself and only dispatches. An instance is bound to one
 * ISwanApiContext, and its api cache lives as long as the instance does.
 */
public class SwanApi$$InteractionWebviewModule {
    /**
     * Copied from SwanBaseApi.DEBUG during class init, unless the class-init hook takes over the
     * post-init step. It is not final, so it can be changed at runtime. When true, each call is
     * logged, and a failure becomes a toast plus an empty return instead of a rethrown error.
     */
    public static boolean DEBUG;

    /**
     * Log tag shared by the entry, result and exception lines of every bridge method here.
     */
    public static final String TAG = "Api-Base";

    // Titan hotfix hook: when set, a patch may take over class init, construction and each method
    public static Interceptable $ic;
    /**
     * Per-instance holder for the hotfix runtime; no method in this class reads or writes it.
     */
    public transient FieldHolder $fh;

    static {
        // The class-init hook comes from shared storage. When it is absent, initialization only
        // copies the debug flag.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            // The id and the type descriptor identify this class to the hook. The returned result
            // can carry an instance interceptor and a flags word.
            InterceptResult clinitResult = clinitInterceptable.invokeClinit(727443649,
                    "Lcom/baidu/swan/apps/api/SwanApi$$InteractionWebviewModule;");
            if (clinitResult != null) {
                Interceptable interceptor = clinitResult.interceptor;
                // A null interceptor leaves $ic null, so every method and the constructor run
                // their normal bodies.
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Bit 1 of flags routes the rest of init to invokePostClinit and skips the DEBUG
                // copy. For example, flags 3 gives 3 & 1 = 1, so DEBUG keeps its default false
                // here. Flags 2 gives 2 & 1 = 0, so DEBUG is copied from SwanBaseApi.
                if ((clinitResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(727443649,
                            "Lcom/baidu/swan/apps/api/SwanApi$$InteractionWebviewModule;");
                } else {
                    DEBUG = SwanBaseApi.DEBUG;
                }
            } else {
                // A null result means the hook has nothing for this class, so the plain copy runs.
                DEBUG = SwanBaseApi.DEBUG;
            }
        } else {
            DEBUG = SwanBaseApi.DEBUG;
        }
    }

    /**
     * Cache of api objects, keyed by one fixed string per api class. Several bridge methods share
     * a key and therefore one instance; for example, the four tab-bar methods all use the
     * TabBarApi entry. Entries are added lazily on first use and never removed in this class.
     */
    public ConcurrentHashMap<String, Object> mApis;

    /**
     * Handed to every api constructor here, and queried for the JS container on every call that
     * reaches the isolation check.
     */
    public ISwanApiContext mSwanApiContext;

    /**
     * When a hotfix interceptor exists, it sees the argument first. If it reports flag bit 1, the
     * patched init body runs with this instance, and the field setup below is skipped entirely.
     */
    public SwanApi$$InteractionWebviewModule(final ISwanApiContext swanApiContext) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{swanApiContext};
            // invokeUnInit runs before any field is assigned. It reports through initContext.flag
            // whether the patched body takes over construction.
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                // thisArg is set only on the takeover path, because the init body works on the
                // object being constructed.
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // The map starts empty; an entry appears only when a bridge method first needs that api.
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = swanApiContext;

    }

    /**
     * Bridge entry that closes the tab bar. It shares the TabBarApi entry with closeTabBarRedDot,
     * openTabBar and setTabBarItem. The returned string becomes the value of the JavaScript call.
     */
    @JavascriptInterface
    public String closeTabBar(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result replaces the whole method: its objValue is returned as
            // it is, with no logging, caching or checks. The id 1048576 belongs to this method;
            // the following bridge methods use the next ids in turn, up to 1048595.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        // The entry log has the same text as the result and exception logs below, so one call can
        // be followed through logcat.
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.closeTabBar[type:Webview, v8 binding:false]====================");
        }
        try {
            // Looks up the shared TabBarApi. A missing entry fails the test, and so does an entry
            // of another type, which is then overwritten by a fresh instance.
            Object obj = mApis.get("-1871435471");
            TabBarApi api = null;
            if (obj != null && (obj instanceof TabBarApi)) {
                api = (TabBarApi)obj;
            } else {
                api = new TabBarApi(mSwanApiContext);
                // The new instance is cached before the gates run, so it stays in the map even if
                // this call is then intercepted.
                mApis.put("-1871435471", api);
            }

            // First gate: the api object and the name swanAPI/closeTabBar go to SwanApiSafeUtils.
            // When first is true, the second element is returned as JSON and closeTabBar on the
            // api never runs.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/closeTabBar");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Second gate, reached only if the first passes. If the isolation helper rejects the
            // current JS container for Interaction.closeTabBar, the caller gets a result with code
            // 1001 and the fixed message.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Only here does the api do real work; params is forwarded unchanged, and this wrapper
            // never parses it.
            ISwanApiResult result = api.closeTabBar(params);

            // A null api result becomes an empty string. Any other result becomes its toJsonString
            // text, which is also what gets logged.
            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBar[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.closeTabBar[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                // Bridge methods are called off the main thread, so the toast is posted to the
                // main looper. The Runnable reads e, which is effectively final.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Outside debug, the error propagates unchanged to whoever invoked the bridge
                // method.
                throw e;
            }
        }
        // Reached only after the debug catch branch, so a failed call in debug answers with an
        // empty string.
        return "";
    }

    /**
     * Bridge entry for the tab-bar red dot, using interceptor id 1048577. It uses the same
     * TabBarApi instance as closeTabBar, so any state that api keeps is shared between them.
     */
    @JavascriptInterface
    public String closeTabBarRedDot(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result short-circuits everything below, including the debug entry log.
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.closeTabBarRedDot[type:Webview, v8 binding:false]====================");
        }
        try {
            // Same key as the other three tab-bar methods. A different key here would give this
            // method its own TabBarApi instance, separate from theirs.
            Object obj = mApis.get("-1871435471");
            TabBarApi api = null;
            if (obj != null && (obj instanceof TabBarApi)) {
                api = (TabBarApi)obj;
            } else {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            }

            // Apart from this name, the isolation name, the interceptor id, the log text and the
            // api method called, the flow matches closeTabBar step for step.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/closeTabBarRedDot");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // The isolation check uses the Interaction. prefix, while the first gate uses
            // swanAPI/; both carry this method's name.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBarRedDot")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Runs only after both gates pass, on the shared TabBarApi instance.
            ISwanApiResult result = api.closeTabBarRedDot(params);

            // With a null result, the debug log prints the result marker followed by nothing, and
            // the caller receives an empty string.
            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBarRedDot[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.closeTabBarRedDot[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                // Debug only: the exception message is shown to the developer as a short toast, in
                // addition to the full stack trace in the log.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Release behaviour: no toast and no fallback string; the caller sees the error.
                throw e;
            }
        }
        // Only the debug catch path falls through to this line.
        return "";
    }

    /**
     * Bridge entry with no arguments. It shares the LoadingViewApi entry with showLoading, so
     * hiding reaches the same object that showed the loading view.
     */
    @JavascriptInterface
    public String hideLoading() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // With no params to pass, the hook is called through invokeV, which passes only this;
            // methods with params use invokeL instead. This method's id is 1048578.
            InterceptResult interceptResult = interceptable.invokeV(1048578, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.hideLoading[type:Webview, v8 binding:false]====================");
        }
        try {
            // LoadingViewApi sits under its own key. Whichever of showLoading or hideLoading runs
            // first creates it.
            Object obj = mApis.get("5236036");
            LoadingViewApi api = null;
            if (obj != null && (obj instanceof LoadingViewApi)) {
                api = (LoadingViewApi)obj;
            } else {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put("5236036", api);
            }

            // The gate name is swanAPI/hideLoading. If the gate intercepts, the loading view is
            // left untouched by this call.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideLoading");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // This check reads the JS container from the context on every call, so a context that
            // returns null for getJSContainer is handled by the helper, not here.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // No parameters reach the api, matching the empty bridge signature.
            ISwanApiResult result = api.hideLoading();

            // The result is turned into text once and reused for both the debug log and the return
            // value.
            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideLoading[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideLoading[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                // In debug, the failure is logged, toasted, and answered with an empty string.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // In release, the error is rethrown unchanged.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that hides the navigation-bar loading indicator, using interceptor id 1048579.
     * It is one of four methods on the NavigationBarApi entry, with showNavigationBarLoading,
     * setNavigationBarColor and setNavigationBarTitle.
     */
    @JavascriptInterface
    public String hideNavigationBarLoading(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048579, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.hideNavigationBarLoading[type:Webview, v8 binding:false]====================");
        }
        try {
            // All four navigation-bar methods read and write this one key, so the first of them to
            // run decides when the shared instance is built.
            Object obj = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (obj != null && (obj instanceof NavigationBarApi)) {
                api = (NavigationBarApi)obj;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }

            // The first gate sees the NavigationBarApi instance and
            // swanAPI/hideNavigationBarLoading; its own result takes precedence over the isolation
            // check.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideNavigationBarLoading");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Code 1001 marks the isolation rejection. The first gate's result is used instead
            // whenever that gate fires first.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // params is forwarded as received; this wrapper never inspects it.
            ISwanApiResult result = api.hideNavigationBarLoading(params);

            // An empty string here means the api returned null, not that a gate fired, since gate
            // results are always serialized.
            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideNavigationBarLoading[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideNavigationBarLoading[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                // The handler is created on the calling thread but bound to the main looper, so
                // the Toast is built and shown on the UI thread.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Outside debug, the caught error is thrown again as it is.
                throw e;
            }
        }
        // Fallback value for the debug failure path only.
        return "";
    }

    /**
     * Parameterless like hideLoading, so the hook goes through invokeV with id 1048580. It shares
     * the ToastApi entry with showToast.
     */
    @JavascriptInterface
    public String hideToast() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048580, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.hideToast[type:Webview, v8 binding:false]====================");
        }
        try {
            // The ToastApi instance is shared with showToast, so a hide call reaches the same
            // object that displayed the toast.
            Object obj = mApis.get("1159492510");
            ToastApi api = null;
            if (obj != null && (obj instanceof ToastApi)) {
                api = (ToastApi)obj;
            } else {
                api = new ToastApi(mSwanApiContext);
                mApis.put("1159492510", api);
            }

            // Gate name swanAPI/hideToast. An intercepted call still leaves a cached ToastApi
            // behind, because the lookup already ran.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideToast");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // The isolation gate runs after the safety gate, never before it.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // hideToast takes no parameters, matching the bridge signature.
            ISwanApiResult result = api.hideToast();

            // For example, a result whose JSON text is {"status":0} is logged and returned as that
            // exact text.
            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideToast[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideToast[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                // The toast shown here is a system Toast reporting the exception message, separate
                // from whatever ToastApi manages.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // The release path rethrows the error, so the final return below is not reached.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that opens a multi-column picker, using interceptor id 1048581. It is one of
     * four methods on the PickerApi entry, with openPicker, showDatePickerView and
     * updateMultiPicker.
     */
    @JavascriptInterface
    public String openMultiPicker(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048581, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.openMultiPicker[type:Webview, v8 binding:false]====================");
        }
        try {
            // Whichever picker method runs first creates the PickerApi. Later ones reuse it, so
            // updateMultiPicker reaches the same object that openMultiPicker used.
            Object obj = mApis.get("-108978463");
            PickerApi api = null;
            if (obj != null && (obj instanceof PickerApi)) {
                api = (PickerApi)obj;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }

            // The gate is keyed by swanAPI/openMultiPicker rather than by the api class, so each
            // picker call is checked under its own name.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openMultiPicker");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // If the container is rejected for Interaction.openMultiPicker, the picker never opens
            // and the 1001 result is returned.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The api receives the raw parameter string.
            ISwanApiResult result = api.openMultiPicker(params);

            // A null result and an empty JSON are kept apart: null yields "", while a result
            // object always yields its own text.
            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openMultiPicker[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openMultiPicker[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                // In debug, the error surfaces as a toast and an empty return rather than as an
                // error thrown to the caller.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown in release.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that opens a single picker, using interceptor id 1048582. It uses the same
     * PickerApi instance as the other picker methods.
     */
    @JavascriptInterface
    public String openPicker(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048582, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.openPicker[type:Webview, v8 binding:false]====================");
        }
        try {
            // The picker key is the same one used by openMultiPicker, showDatePickerView and
            // updateMultiPicker.
            Object obj = mApis.get("-108978463");
            PickerApi api = null;
            if (obj != null && (obj instanceof PickerApi)) {
                api = (PickerApi)obj;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }

            // Gate name swanAPI/openPicker.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openPicker");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.openPicker; a rejection returns code 1001 without
            // touching the picker.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Runs only when neither gate answered.
            ISwanApiResult result = api.openPicker(params);

            // The value returned here is what the JavaScript call evaluates to.
            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openPicker[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openPicker[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Release failures are not converted into a JSON error; they are rethrown.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that shows the tab bar again, using interceptor id 1048583. It goes through the
     * shared TabBarApi entry used by closeTabBar, closeTabBarRedDot and setTabBarItem.
     */
    @JavascriptInterface
    public String openTabBar(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048583, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.openTabBar[type:Webview, v8 binding:false]====================");
        }
        try {
            // Reuses the TabBarApi that any earlier tab-bar call created, or creates and caches
            // one.
            Object obj = mApis.get("-1871435471");
            TabBarApi api = null;
            if (obj != null && (obj instanceof TabBarApi)) {
                api = (TabBarApi)obj;
            } else {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            }

            // Gate name swanAPI/openTabBar.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openTabBar");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.openTabBar.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openTabBar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The same TabBarApi object that closeTabBar used performs the open.
            ISwanApiResult result = api.openTabBar(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openTabBar[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openTabBar[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                // The main-looper post keeps the Toast call off the bridge thread.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that scrolls the page, using interceptor id 1048584. It is the only method
     * mapped to the PageScrollToApi key, so that instance is created on the first scroll call and
     * used by nothing else here.
     */
    @JavascriptInterface
    public String pageScrollTo(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048584, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.pageScrollTo[type:Webview, v8 binding:false]====================");
        }
        try {
            // No other method reads this key, so the entry holds a PageScrollToApi unless
            // something outside this class writes to mApis.
            Object obj = mApis.get("-1750613704");
            PageScrollToApi api = null;
            if (obj != null && (obj instanceof PageScrollToApi)) {
                api = (PageScrollToApi)obj;
            } else {
                api = new PageScrollToApi(mSwanApiContext);
                mApis.put("-1750613704", api);
            }

            // Gate name swanAPI/pageScrollTo.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/pageScrollTo");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.pageScrollTo; a rejection means no scroll and a code 1001
            // reply.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.pageScrollTo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Scroll parameters pass through untouched.
            ISwanApiResult result = api.pageScrollTo(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.pageScrollTo[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.pageScrollTo[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Release path: rethrow.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that sets the navigation-bar colour, using interceptor id 1048585. It goes
     * through the shared NavigationBarApi entry.
     */
    @JavascriptInterface
    public String setNavigationBarColor(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048585, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.setNavigationBarColor[type:Webview, v8 binding:false]====================");
        }
        try {
            // Shares the NavigationBarApi instance with the title and loading-indicator methods.
            Object obj = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (obj != null && (obj instanceof NavigationBarApi)) {
                api = (NavigationBarApi)obj;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }

            // Gate name swanAPI/setNavigationBarColor.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setNavigationBarColor");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.setNavigationBarColor.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarColor")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The colour settings travel inside params; this layer leaves them as they are.
            ISwanApiResult result = api.setNavigationBarColor(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarColor[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setNavigationBarColor[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that sets the navigation-bar title, using interceptor id 1048586. It goes
     * through the shared NavigationBarApi entry.
     */
    @JavascriptInterface
    public String setNavigationBarTitle(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048586, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.setNavigationBarTitle[type:Webview, v8 binding:false]====================");
        }
        try {
            // Same NavigationBarApi key as the colour and loading methods.
            Object obj = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (obj != null && (obj instanceof NavigationBarApi)) {
                api = (NavigationBarApi)obj;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }

            // Gate name swanAPI/setNavigationBarTitle.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setNavigationBarTitle");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.setNavigationBarTitle.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarTitle")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The title text travels inside params to the shared api.
            ISwanApiResult result = api.setNavigationBarTitle(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarTitle[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setNavigationBarTitle[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that updates a tab-bar item, using interceptor id 1048587. It is the fourth
     * user of the TabBarApi entry.
     */
    @JavascriptInterface
    public String setTabBarItem(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048587, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.setTabBarItem[type:Webview, v8 binding:false]====================");
        }
        try {
            // The TabBarApi key is shared with closeTabBar, closeTabBarRedDot and openTabBar.
            Object obj = mApis.get("-1871435471");
            TabBarApi api = null;
            if (obj != null && (obj instanceof TabBarApi)) {
                api = (TabBarApi)obj;
            } else {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            }

            // Gate name swanAPI/setTabBarItem.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setTabBarItem");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.setTabBarItem.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setTabBarItem")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The item data in params goes to the shared TabBarApi unchanged.
            ISwanApiResult result = api.setTabBarItem(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setTabBarItem[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setTabBarItem[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that shows a date picker, using interceptor id 1048588. It is served by the
     * shared PickerApi rather than by a separate date api.
     */
    @JavascriptInterface
    public String showDatePickerView(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048588, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.showDatePickerView[type:Webview, v8 binding:false]====================");
        }
        try {
            // The same PickerApi key as the other three picker methods.
            Object obj = mApis.get("-108978463");
            PickerApi api = null;
            if (obj != null && (obj instanceof PickerApi)) {
                api = (PickerApi)obj;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }

            // Gate name swanAPI/showDatePickerView.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showDatePickerView");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.showDatePickerView.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showDatePickerView")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The date picker options are passed through in params.
            ISwanApiResult result = api.showDatePickerView(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showDatePickerView[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showDatePickerView[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that opens a half-screen webview, using interceptor id 1048589. It is the only
     * method on the WebPopWindowApi key.
     */
    @JavascriptInterface
    public String showHalfScreenWebview(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048589, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.showHalfScreenWebview[type:Webview, v8 binding:false]====================");
        }
        try {
            // Only this method reads this key, so the WebPopWindowApi is created on the first
            // half-screen request.
            Object obj = mApis.get("1172469410");
            WebPopWindowApi api = null;
            if (obj != null && (obj instanceof WebPopWindowApi)) {
                api = (WebPopWindowApi)obj;
            } else {
                api = new WebPopWindowApi(mSwanApiContext);
                mApis.put("1172469410", api);
            }

            // Gate name swanAPI/showHalfScreenWebview.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showHalfScreenWebview");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.showHalfScreenWebview; a rejection returns 1001 and no
            // window opens.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showHalfScreenWebview")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // params goes through unchanged to the api.
            ISwanApiResult result = api.showHalfScreenWebview(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showHalfScreenWebview[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showHalfScreenWebview[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that shows the loading view, using interceptor id 1048590. It pairs with
     * hideLoading on the same LoadingViewApi entry.
     */
    @JavascriptInterface
    public String showLoading(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048590, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.showLoading[type:Webview, v8 binding:false]====================");
        }
        try {
            // Same key as hideLoading, so both calls act on one LoadingViewApi.
            Object obj = mApis.get("5236036");
            LoadingViewApi api = null;
            if (obj != null && (obj instanceof LoadingViewApi)) {
                api = (LoadingViewApi)obj;
            } else {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put("5236036", api);
            }

            // Gate name swanAPI/showLoading.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showLoading");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.showLoading.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Unlike hideLoading, this call forwards params to the api.
            ISwanApiResult result = api.showLoading(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showLoading[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showLoading[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that shows a modal dialog, using interceptor id 1048591. It is the only method
     * on the ModalApi key.
     */
    @JavascriptInterface
    public String showModal(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048591, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.showModal[type:Webview, v8 binding:false]====================");
        }
        try {
            // A ModalApi is created on the first showModal call and reused by every later one.
            Object obj = mApis.get("1913747800");
            ModalApi api = null;
            if (obj != null && (obj instanceof ModalApi)) {
                api = (ModalApi)obj;
            } else {
                api = new ModalApi(mSwanApiContext);
                mApis.put("1913747800", api);
            }

            // Gate name swanAPI/showModal.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showModal");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.showModal.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showModal")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The dialog settings in params go straight to the api; whatever result it returns at
            // this point is the synchronous reply of the bridge call.
            ISwanApiResult result = api.showModal(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showModal[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showModal[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that shows the navigation-bar loading indicator, using interceptor id 1048592.
     * It is the counterpart of hideNavigationBarLoading on the shared NavigationBarApi entry.
     */
    @JavascriptInterface
    public String showNavigationBarLoading(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048592, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.showNavigationBarLoading[type:Webview, v8 binding:false]====================");
        }
        try {
            // Same NavigationBarApi key as hideNavigationBarLoading, setNavigationBarColor and
            // setNavigationBarTitle.
            Object obj = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (obj != null && (obj instanceof NavigationBarApi)) {
                api = (NavigationBarApi)obj;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }

            // Gate name swanAPI/showNavigationBarLoading.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showNavigationBarLoading");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.showNavigationBarLoading.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The show and hide calls both reach the one cached NavigationBarApi.
            ISwanApiResult result = api.showNavigationBarLoading(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showNavigationBarLoading[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showNavigationBarLoading[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that shows a toast, using interceptor id 1048593. It shares the ToastApi entry
     * with hideToast.
     */
    @JavascriptInterface
    public String showToast(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048593, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.showToast[type:Webview, v8 binding:false]====================");
        }
        try {
            // The same ToastApi key as hideToast.
            Object obj = mApis.get("1159492510");
            ToastApi api = null;
            if (obj != null && (obj instanceof ToastApi)) {
                api = (ToastApi)obj;
            } else {
                api = new ToastApi(mSwanApiContext);
                mApis.put("1159492510", api);
            }

            // Gate name swanAPI/showToast.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showToast");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.showToast.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Unlike hideToast, this call forwards params.
            ISwanApiResult result = api.showToast(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showToast[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showToast[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that ends a pull-down refresh, using interceptor id 1048594. It is the only
     * method on the PullDownRefreshApi key.
     */
    @JavascriptInterface
    public String stopPullDownRefresh(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048594, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.stopPullDownRefresh[type:Webview, v8 binding:false]====================");
        }
        try {
            // The PullDownRefreshApi is created on the first stop call and kept for later ones.
            Object obj = mApis.get("1165118609");
            PullDownRefreshApi api = null;
            if (obj != null && (obj instanceof PullDownRefreshApi)) {
                api = (PullDownRefreshApi)obj;
            } else {
                api = new PullDownRefreshApi(mSwanApiContext);
                mApis.put("1165118609", api);
            }

            // Gate name swanAPI/stopPullDownRefresh.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopPullDownRefresh");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.stopPullDownRefresh.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.stopPullDownRefresh")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // params is passed through to the api.
            ISwanApiResult result = api.stopPullDownRefresh(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.stopPullDownRefresh[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.stopPullDownRefresh[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        return "";
    }

    /**
     * Bridge entry that updates a multi-column picker, using interceptor id 1048595, the last in
     * this class's run. It reaches the PickerApi instance that openMultiPicker may already have
     * created.
     */
    @JavascriptInterface
    public String updateMultiPicker(final String params) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048595, this, params);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        if (DEBUG) {
            Log.d(TAG, "====================Interaction.updateMultiPicker[type:Webview, v8 binding:false]====================");
        }
        try {
            // Same PickerApi key as the other three picker methods.
            Object obj = mApis.get("-108978463");
            PickerApi api = null;
            if (obj != null && (obj instanceof PickerApi)) {
                api = (PickerApi)obj;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }

            // Gate name swanAPI/updateMultiPicker.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/updateMultiPicker");

            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Isolation name Interaction.updateMultiPicker.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.updateMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The update data in params goes to the shared PickerApi.
            ISwanApiResult result = api.updateMultiPicker(params);

            String returnString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.updateMultiPicker[type:Webview, v8 binding:false]"
                                                                            + " result]]" + returnString);
            }
            return returnString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.updateMultiPicker[type:Webview, v8 binding:false]"
                                                                        + " with exception]]", e);
                Handler uiHandler = new Handler(Looper.getMainLooper());
                 uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppRuntime.getAppContext(),
                               "Exception:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Rethrown outside debug.
                throw e;
            }
        }
        // Reached only by the debug catch path, as in every other bridge method here.
        return "";
    }
}
