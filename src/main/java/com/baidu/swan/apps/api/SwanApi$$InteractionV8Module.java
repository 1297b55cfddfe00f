/*
 * Bridges JavaScript calls to native interaction APIs (tab bar, pickers, navigation bar, toast,
 * loading, modal, scrolling, pull-down refresh, half-screen web view), taking an optional JSON
 * string and returning a JSON string. Every bridged method runs the same steps: let the runtime
 * interceptor in $ic answer instead, fetch or lazily create the backing API object in mApis under
 * a fixed key, ask SwanApiSafeUtils.shouldInterceptApi about a "swanAPI/" route, ask
 * MasterIsolationHelper.intercept about the JS container, then call the API and serialize its
 * result. Methods with equal keys share one API instance per module object. Errors are logged and,
 * when DEBUG is on, rethrown on the main thread while the caller gets an empty string.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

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
 * One instance serves all twenty bridged methods. Its only per-instance state is the API cache and
 * the context given to the constructor, so every API object it builds sees the same context.
 */
public class SwanApi$$InteractionV8Module  {

    /**
     * Used as the log tag for every debug and error line written by the bridged methods.
     */
    public static final String TAG = "Api-Base";

    /**
     * Not final: it is assigned only in the static block below. It gates every log call, and it
     * picks between the two error-handling paths in each method's catch block.
     */
    public static boolean DEBUG;

    /**
     * Static and shared by all instances. When it is non-null, the constructor and every bridged
     * method consult it before running their own bodies. It is assigned only from the class-init
     * interception result.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Maps a fixed string key to the API object that serves it. Nine distinct keys appear in this
     * class, so the map never holds more than nine entries. A ConcurrentHashMap lets calls on
     * different threads read and write it without external locking.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to every API constructor. It is also read through getJSContainer() for the isolation
     * check, so it must be non-null before any bridged method reaches that step.
     */
    public ISwanApiContext mSwanApiContext;

    // Titan 热修复拦截：可替换类初始化
    static {
        // Reads the global class-init interceptor once, while the class loads. If none is
        // registered, DEBUG is copied from SwanBaseApi.DEBUG and $ic stays null.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            // The id and the type descriptor identify this class to the interceptor. A null result
            // is treated the same as having no interceptor at all.
            InterceptResult interceptResult = clinitInterceptable.invokeClinit(-624608286,
                    "Lcom/baidu/swan/apps/api/SwanApi$$InteractionV8Module;");
            if (interceptResult != null) {
                Interceptable interceptor = interceptResult.interceptor;
                if (interceptor != null) {
                    // Adopting the interceptor here is what routes later calls through the invoke*
                    // hooks in each method. A result with a null interceptor leaves $ic null.
                    $ic = interceptor;
                }
                // Bit 1 of flags selects the post-init hook. For example, flags = 1 takes this
                // branch and DEBUG keeps its default false here, while flags = 0 copies
                // SwanBaseApi.DEBUG on the else branch.
                if ((interceptResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-624608286,
                            "Lcom/baidu/swan/apps/api/SwanApi$$InteractionV8Module;");
                } else {
                    // Each of the three fallback branches copies the same value, so DEBUG follows
                    // SwanBaseApi.DEBUG unless the post-init branch was taken.
                    DEBUG = SwanBaseApi.DEBUG;
                }
            } else {
                DEBUG = SwanBaseApi.DEBUG;
            }
        } else {
            DEBUG = SwanBaseApi.DEBUG;
        }
    }


    public SwanApi$$InteractionV8Module(ISwanApiContext context) {
        // Construction can be taken over by the interceptor. The argument array lets it see the
        // same context a normal construction would store.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context};
            // The pre-init hook runs first and reports back through initContext.flag whether it
            // wants to own the constructor body.
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            // With bit 1 set, the interceptor's init body runs with this instance as thisArg, and
            // the method returns. The two field assignments below are skipped on that path, so
            // setting the fields is left to that body.
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // Starts empty. Entries appear only when a bridged method runs for the first time with a
        // given key.
        mApis = new ConcurrentHashMap<String, Object>();
        mSwanApiContext = context;
    }


    /**
     * 关闭 TabBar
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String closeTabBar(String jsonStr) {
        // Interceptor id 1048576. Each bridged method uses its own id, and the ids rise by one in
        // declaration order up to 1048595 for updateMultiPicker.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeL passes this method's single argument. A non-null result short-circuits the
            // whole method and its objValue is returned as the JSON string. A null result falls
            // through to the normal body.
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        // The try begins after the interceptor check, so an exception thrown by the interceptor
        // escapes without the logging or main-thread rethrow below.
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.closeTabBar[type:V8, v8 binding:false]====================");
            }
            // The same key is used by closeTabBarRedDot, openTabBar and setTabBarItem, so all four
            // tab bar calls go to one TabBarApi object.
            String key = "-1871435471";

            Object api = mApis.get(key);
            // A missing entry, or an entry of another type under this key, is replaced by a fresh
            // TabBarApi. This guarantees the casts below cannot fail.
            if (api == null || !(api instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                // The lookup and the put are separate steps. Two first calls running at once can
                // each build an object, and the later put wins; each call still uses the object it
                // built.
                mApis.put(key, api);
            }

            // The route is "swanAPI/closeTabBar". The isolation check below uses the different
            // form "Interaction.closeTabBar", so the two strings must be kept in step separately
            // when renaming.
            String route = "swanAPI/" + "closeTabBar";
            // Pair.first says whether to block the call. When it is true, Pair.second supplies the
            // JSON returned to JavaScript, and the API method is never called.
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((TabBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            // Runs only after the route check has passed. A positive answer means the current JS
            // container must not run this API, and the call is refused.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBar")) {
                // The refusal is a JSON result carrying status 1001 and the preload/prefetch
                // message, returned instead of calling TabBarApi.
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The raw JSON string is forwarded untouched; parsing and validating it are left to
            // TabBarApi.
            ISwanApiResult ret = ((TabBarApi) api).closeTabBar(jsonStr);

            String retString = "";
            // An API that returns null yields an empty string to JavaScript, not a JSON object.
            // For example, a null ret makes this method return "".
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBar[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.closeTabBar[type:V8, v8 binding:false] with exception]]", e);
                // In debug builds the failure is posted to the main looper and rethrown there
                // wrapped in a RuntimeException. It surfaces on the main thread, where nothing in
                // this code catches it.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                // The caller on the bridge side still receives an empty string, the same value a
                // null API result produces.
                return "";
            } else {
                // Rethrown unchanged. This compiles without a throws clause because the try body
                // throws no checked exceptions, which Java's precise rethrow permits.
                throw e;
            }
        }
    }

    /**
     * 關閉 TabBar 紅點
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String closeTabBarRedDot(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048577, one above closeTabBar. The single argument is passed to invokeL, as in
            // every method that takes jsonStr.
            InterceptResult interceptResult = interceptable.invokeL(1048577, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.closeTabBarRedDot[type:V8, v8 binding:false]====================");
            }
            // Same key as closeTabBar. If any tab bar method ran first, this call reuses that
            // TabBarApi object rather than creating another.
            String key = "-1871435471";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                mApis.put(key, api);
            }

            // The route becomes "swanAPI/closeTabBarRedDot". This is the string the safety check
            // uses to decide whether to block the call.
            String route = "swanAPI/" + "closeTabBarRedDot";
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((TabBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            // The isolation name "Interaction.closeTabBarRedDot" follows the "Interaction." prefix
            // used by every method in this class.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBarRedDot")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Forwards the raw JSON to the shared TabBarApi.
            ISwanApiResult ret = ((TabBarApi) api).closeTabBarRedDot(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBarRedDot[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                // The debug log carries the exception itself, and the rethrow posted next wraps it
                // so the original appears as the cause.
                Log.e(TAG, "====================[[Interaction.closeTabBarRedDot[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 隱藏 loading 提示框
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String hideLoading() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeV is used because this method has no argument; only this is passed, with id
            // 1048578.
            InterceptResult interceptResult = interceptable.invokeV(1048578, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideLoading[type:V8, v8 binding:false]====================");
            }
            // Shared with showLoading, so showing and hiding go to one LoadingViewApi object. With
            // only these two methods using this key, hideLoading called first creates the object.
            String key = "5236036";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof LoadingViewApi)) {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "hideLoading";
            // The same safety check runs with the route "swanAPI/hideLoading", even though no JSON
            // argument exists here.
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((LoadingViewApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // No payload is sent; LoadingViewApi decides on its own what to hide.
            ISwanApiResult ret = ((LoadingViewApi) api).hideLoading();

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideLoading[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // The result is either the serialized API result or "" when the API returned null.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideLoading[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 在當前頁面隱藏導航條加載動畫
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String hideNavigationBarLoading(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048579. The interceptor sees the JSON argument even though the later API call
            // may not need much from it.
            InterceptResult interceptResult = interceptable.invokeL(1048579, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideNavigationBarLoading[type:V8, v8 binding:false]====================");
            }
            // This key is shared by four navigation bar methods: this one, setNavigationBarColor,
            // setNavigationBarTitle and showNavigationBarLoading.
            String key = "-246386074";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "hideNavigationBarLoading";
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((NavigationBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            // Checked against the JS container obtained from the shared context on each call, so
            // the answer can change between calls.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The raw JSON is forwarded; NavigationBarApi handles any options it carries.
            ISwanApiResult ret = ((NavigationBarApi) api).hideNavigationBarLoading(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideNavigationBarLoading[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideNavigationBarLoading[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 隱藏消息提示框
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String hideToast() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A no-argument call again, so invokeV with id 1048580.
            InterceptResult interceptResult = interceptable.invokeV(1048580, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideToast[type:V8, v8 binding:false]====================");
            }
            // Shared with showToast, so a toast shown through showToast is hidden through the same
            // ToastApi object.
            String key = "1159492510";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof ToastApi)) {
                api = new ToastApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "hideToast";
            // A blocked route returns the safety result's JSON before the isolation check or the
            // API runs.
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((ToastApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The call takes no argument, matching the bridged signature.
            ISwanApiResult ret = ((ToastApi) api).hideToast();

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideToast[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideToast[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 显示多列选择器
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String openMultiPicker(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048581. A non-null interceptor result is cast to String, so it must carry a
            // String or null objValue.
            InterceptResult interceptResult = interceptable.invokeL(1048581, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openMultiPicker[type:V8, v8 binding:false]====================");
            }
            // One of four picker methods sharing this key, with openPicker, showDatePickerView and
            // updateMultiPicker. For example, openMultiPicker followed by updateMultiPicker works
            // on one PickerApi object, because the second call finds it already cached.
            String key = "-108978463";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "openMultiPicker";
            // The route is "swanAPI/openMultiPicker".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((PickerApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Passes the raw JSON to the shared PickerApi, which updateMultiPicker later reaches
            // through the same cached instance.
            ISwanApiResult ret = ((PickerApi) api).openMultiPicker(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openMultiPicker[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            // Error handling matches every other method: with DEBUG on, log, post the rethrow to
            // the main thread and return ""; otherwise propagate.
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openMultiPicker[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 调用显示 picker 控件
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String openPicker(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048582.
            InterceptResult interceptResult = interceptable.invokeL(1048582, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openPicker[type:V8, v8 binding:false]====================");
            }
            // Same picker key. A first call to openPicker builds the PickerApi object that the
            // other three picker methods then reuse.
            String key = "-108978463";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "openPicker";
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((PickerApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            // The refusal JSON is built fresh on each blocked call; nothing is cached for it.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Forwards the JSON untouched to PickerApi.openPicker.
            ISwanApiResult ret = ((PickerApi) api).openPicker(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openPicker[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // The JSON string returned to JavaScript, or "" for a null API result.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openPicker[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 显示 TabBar
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String openTabBar(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048583.
            InterceptResult interceptResult = interceptable.invokeL(1048583, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openTabBar[type:V8, v8 binding:false]====================");
            }
            // The tab bar key again. Opening and closing the tab bar therefore act on one
            // TabBarApi object per module instance.
            String key = "-1871435471";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "openTabBar";
            // The safety check gets the cached object and the route "swanAPI/openTabBar".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((TabBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openTabBar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Raw JSON forwarded to TabBarApi.openTabBar.
            ISwanApiResult ret = ((TabBarApi) api).openTabBar(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openTabBar[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                // This log names openTabBar, so the source of a failure shows in the log even
                // though the handling code is the same in every method.
                Log.e(TAG, "====================[[Interaction.openTabBar[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 将页面滚动到目标位置
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String pageScrollTo(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048584.
            InterceptResult interceptResult = interceptable.invokeL(1048584, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.pageScrollTo[type:V8, v8 binding:false]====================");
            }
            // Only pageScrollTo uses this key, so its PageScrollToApi object is created on the
            // first scroll request and kept afterwards.
            String key = "-1750613704";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof PageScrollToApi)) {
                api = new PageScrollToApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "pageScrollTo";
            // The route is "swanAPI/pageScrollTo".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((PageScrollToApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.pageScrollTo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The JSON, which presumably carries the scroll target, is passed on without
            // inspection.
            ISwanApiResult ret = ((PageScrollToApi) api).pageScrollTo(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.pageScrollTo[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // Returned as the JSON string, or "" if PageScrollToApi returned null.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.pageScrollTo[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 动态设置当前页面的导航条颜色
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String setNavigationBarColor(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048585.
            InterceptResult interceptResult = interceptable.invokeL(1048585, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setNavigationBarColor[type:V8, v8 binding:false]====================");
            }
            // Navigation bar key, shared with the title and loading-indicator methods, so color
            // and title changes go through one NavigationBarApi object.
            String key = "-246386074";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "setNavigationBarColor";
            // The route is "swanAPI/setNavigationBarColor".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((NavigationBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarColor")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Forwards the raw JSON to NavigationBarApi.setNavigationBarColor.
            ISwanApiResult ret = ((NavigationBarApi) api).setNavigationBarColor(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarColor[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                // Only logged, and rethrown on the main thread, when DEBUG is on. Otherwise the
                // throw below propagates to the bridge caller.
                Log.e(TAG, "====================[[Interaction.setNavigationBarColor[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 動態設定當前標題
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String setNavigationBarTitle(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048586.
            InterceptResult interceptResult = interceptable.invokeL(1048586, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setNavigationBarTitle[type:V8, v8 binding:false]====================");
            }
            // Navigation bar key again. The instanceof test means an entry of any other type under
            // this key would be replaced, not reused.
            String key = "-246386074";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "setNavigationBarTitle";
            // The route is "swanAPI/setNavigationBarTitle".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((NavigationBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarTitle")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Passes the JSON unchanged.
            ISwanApiResult ret = ((NavigationBarApi) api).setNavigationBarTitle(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarTitle[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // Serialized result, or "" on a null result.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setNavigationBarTitle[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 对 tabBar 的某一项的内容进行修改
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String setTabBarItem(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048587.
            InterceptResult interceptResult = interceptable.invokeL(1048587, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setTabBarItem[type:V8, v8 binding:false]====================");
            }
            // Tab bar key, the fourth method sharing it.
            String key = "-1871435471";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "setTabBarItem";
            // The route is "swanAPI/setTabBarItem".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((TabBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setTabBarItem")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The raw JSON goes to TabBarApi.setTabBarItem.
            ISwanApiResult ret = ((TabBarApi) api).setTabBarItem(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setTabBarItem[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // The same return rule as the other tab bar methods: the JSON string, or "" for a null
            // result.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setTabBarItem[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 显示日期选择器
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String showDatePickerView(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048588.
            InterceptResult interceptResult = interceptable.invokeL(1048588, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showDatePickerView[type:V8, v8 binding:false]====================");
            }
            // Picker key, so date pickers and list pickers use the same PickerApi object.
            String key = "-108978463";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "showDatePickerView";
            // The route is "swanAPI/showDatePickerView".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((PickerApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showDatePickerView")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Forwards the JSON to PickerApi.showDatePickerView.
            ISwanApiResult ret = ((PickerApi) api).showDatePickerView(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showDatePickerView[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showDatePickerView[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                // Returned only on the debug path, after the rethrow has been queued. The queued
                // rethrow runs later on the main thread, after this method has returned.
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 显示半屏webview
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String showHalfScreenWebview(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048589.
            InterceptResult interceptResult = interceptable.invokeL(1048589, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showHalfScreenWebview[type:V8, v8 binding:false]====================");
            }
            // Only this method uses this key, and it is the only place that creates a
            // WebPopWindowApi.
            String key = "1172469410";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof WebPopWindowApi)) {
                api = new WebPopWindowApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "showHalfScreenWebview";
            // The route is "swanAPI/showHalfScreenWebview".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((WebPopWindowApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showHalfScreenWebview")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The raw JSON is forwarded to WebPopWindowApi.showHalfScreenWebview.
            ISwanApiResult ret = ((WebPopWindowApi) api).showHalfScreenWebview(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showHalfScreenWebview[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // The serialized result, or "" when the API returned null.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showHalfScreenWebview[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 顯示 loading 提示框
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String showLoading(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048590.
            InterceptResult interceptResult = interceptable.invokeL(1048590, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showLoading[type:V8, v8 binding:false]====================");
            }
            // Loading key shared with hideLoading. Whichever of the two runs first creates the
            // LoadingViewApi object.
            String key = "5236036";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof LoadingViewApi)) {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "showLoading";
            // The route is "swanAPI/showLoading".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((LoadingViewApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Unlike hideLoading, this call forwards the JSON argument.
            ISwanApiResult ret = ((LoadingViewApi) api).showLoading(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showLoading[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                // Logged with the exception; the non-debug branch below skips logging entirely.
                Log.e(TAG, "====================[[Interaction.showLoading[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 顯示模式對話框
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String showModal(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048591.
            InterceptResult interceptResult = interceptable.invokeL(1048591, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showModal[type:V8, v8 binding:false]====================");
            }
            // Only showModal uses this key, so its ModalApi object is separate from every other
            // API in the cache.
            String key = "1913747800";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof ModalApi)) {
                api = new ModalApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "showModal";
            // The route is "swanAPI/showModal".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((ModalApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showModal")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Forwards the JSON to ModalApi.showModal. The value returned here is what the bridge
            // sees synchronously.
            ISwanApiResult ret = ((ModalApi) api).showModal(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showModal[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // Returned as the JSON string, or "" if ModalApi returned null.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showModal[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 在当前页面显示导航条加载动画
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String showNavigationBarLoading(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048592.
            InterceptResult interceptResult = interceptable.invokeL(1048592, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showNavigationBarLoading[type:V8, v8 binding:false]====================");
            }
            // Navigation bar key, paired with hideNavigationBarLoading, so one NavigationBarApi
            // object both starts and stops the loading indicator.
            String key = "-246386074";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "showNavigationBarLoading";
            // The route is "swanAPI/showNavigationBarLoading".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((NavigationBarApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The raw JSON is passed on.
            ISwanApiResult ret = ((NavigationBarApi) api).showNavigationBarLoading(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showNavigationBarLoading[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showNavigationBarLoading[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                // Propagated unchanged outside debug mode, so the bridge caller receives the
                // original throwable.
                throw e;
            }
        }
    }

    /**
     * 显示消息提示框
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String showToast(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048593.
            InterceptResult interceptResult = interceptable.invokeL(1048593, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showToast[type:V8, v8 binding:false]====================");
            }
            // Toast key, shared with hideToast.
            String key = "1159492510";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof ToastApi)) {
                api = new ToastApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "showToast";
            // The route is "swanAPI/showToast".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((ToastApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Forwards the JSON to ToastApi.showToast.
            ISwanApiResult ret = ((ToastApi) api).showToast(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showToast[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // The serialized result, or "" for a null result.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showToast[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 停止当前页面下拉刷新
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String stopPullDownRefresh(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048594.
            InterceptResult interceptResult = interceptable.invokeL(1048594, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.stopPullDownRefresh[type:V8, v8 binding:false]====================");
            }
            // Only stopPullDownRefresh uses this key, so the first call creates the
            // PullDownRefreshApi object that later calls reuse.
            String key = "1165118609";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof PullDownRefreshApi)) {
                api = new PullDownRefreshApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "stopPullDownRefresh";
            // The route is "swanAPI/stopPullDownRefresh".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((PullDownRefreshApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.stopPullDownRefresh")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // Forwards the JSON to PullDownRefreshApi.stopPullDownRefresh.
            ISwanApiResult ret = ((PullDownRefreshApi) api).stopPullDownRefresh(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.stopPullDownRefresh[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // Returned as the JSON string, or "" if the API returned null.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.stopPullDownRefresh[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * 更新多列选择器的数据
     * @param jsonStr
     * @return ISwanApiResult Json String
     */

    @JavascriptInterface
    public String updateMultiPicker(String jsonStr) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Id 1048595, the highest in the class.
            InterceptResult interceptResult = interceptable.invokeL(1048595, this, jsonStr);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.updateMultiPicker[type:V8, v8 binding:false]====================");
            }
            // Picker key. An earlier openMultiPicker call left the PickerApi object in the cache,
            // and this update reuses it.
            String key = "-108978463";

            Object api = mApis.get(key);
            if (api == null || !(api instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put(key, api);
            }

            String route = "swanAPI/" + "updateMultiPicker";
            // The route is "swanAPI/updateMultiPicker".
            Pair<Boolean,ISwanApiResult> result = SwanApiSafeUtils.shouldInterceptApi((PickerApi) api, route);
            if (result.first) {
                return result.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.updateMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            
            // The raw JSON is passed to PickerApi.updateMultiPicker.
            ISwanApiResult ret = ((PickerApi) api).updateMultiPicker(jsonStr);

            String retString = "";
            if (ret == null) {
                retString = "";
            }else{
                retString = ret.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.updateMultiPicker[type:V8, v8 binding:false] result]]"
                        + retString);
            }

            // The serialized result, or "" for a null result.
            return retString;
        } catch (final Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.updateMultiPicker[type:V8, v8 binding:false] with exception]]", e);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
                return "";
            } else {
                // Outside debug mode the original throwable reaches the caller, as in every other
                // bridged method.
                throw e;
            }
        }
    }


}
