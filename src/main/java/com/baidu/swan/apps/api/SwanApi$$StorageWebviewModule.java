/*
 * Exposes key-value storage operations to WebView JavaScript, and each public method is a bridge
 * entry that returns a JSON string. Every entry takes the same path. It first lets the interceptor
 * in $ic answer. It then fetches or lazily creates the backing API object held in mApis, and runs
 * SwanApiSafeUtils.shouldInterceptApi followed by MasterIsolationHelper.intercept. Only then does
 * it delegate to StorageApi or SwanGlobalStorageApi. Methods with Global in their name share one
 * cached SwanGlobalStorageApi, and the rest share one cached StorageApi, both built from
 * mSwanApiContext. DEBUG decides how a thrown error is reported.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.storage.StorageApi;
import com.baidu.swan.apps.api.module.storage.SwanGlobalStorageApi;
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
 * Holds only the API context and the cache of backing objects. Every bridge method reads mApis
 * without a null check, so an instance is usable only after the constructor's own body has run.
 */
public class SwanApi$$StorageWebviewModule {
    /**
     * Has the same text as the literal tag every Log call below passes, but those calls do not
     * read this field, so changing it alone leaves the log tag as it is.
     */
    public static final String TAG = "Api-Base";
    /**
     * Assigned once in the static block from SwanBaseApi.DEBUG unless the interceptor takes over
     * class setup. It turns on the verbose logs and picks how each method's catch block reports a
     * failure.
     */
    public static boolean DEBUG;
    /**
     * Static interceptor consulted first by the constructor and by every bridge method. While it
     * is null, all code runs its own body. When it is set, any non-null InterceptResult it gives
     * replaces a method's result entirely.
     */
    public static Interceptable $ic;
    /**
     * Marked transient, so default Java serialization leaves it out.
     */
    public transient FieldHolder $fh;
    /**
     * Cache of backing API objects keyed by string. The methods here use only two keys, one per
     * backing class, so repeated calls reuse one instance of each. A ConcurrentHashMap lets bridge
     * calls that arrive on different threads read and write it without extra locking.
     */
    public ConcurrentHashMap<String, Object> mApis;
    /**
     * Passed to every backing API constructed here and asked for the JS container in each
     * isolation check. It is used as given, with no null check.
     */
    public ISwanApiContext mSwanApiContext;

    static {
        // Titan hotfix hook: a patch may take over the class initialization
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        // With no clinit interceptor registered, control falls to the outermost else and DEBUG is
        // simply copied from SwanBaseApi.
        if (clinitInterceptable != null) {
            // Hands the interceptor this class's fixed id and its JVM type descriptor. A null
            // result means nothing took over, and DEBUG is copied below.
            InterceptResult interceptResult = clinitInterceptable.invokeClinit(1027364330, "Lcom/baidu/swan/apps/api/SwanApi$$StorageWebviewModule;");
            if (interceptResult != null) {
                Interceptable interceptor = interceptResult.interceptor;
                if (interceptor != null) {
                    // Installing the interceptor here routes every later constructor and method
                    // call through it first.
                    $ic = interceptor;
                }
                // Bit 1 of flags picks the branch. Flags 3 gives 3 & 1 = 1, so invokePostClinit
                // runs and this block leaves DEBUG at its default false. Flags 2 gives 0, so DEBUG
                // is copied.
                if ((interceptResult.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1027364330, "Lcom/baidu/swan/apps/api/SwanApi$$StorageWebviewModule;");
                } else {
                    // All three fallback branches end in this same assignment, so DEBUG mirrors
                    // SwanBaseApi.DEBUG whenever the interceptor does not take over.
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
     * Binds the module to one API context with an empty cache. Each module object therefore builds
     * its own backing API instances on first use and does not share them with other modules.
     */
    public SwanApi$$StorageWebviewModule(ISwanApiContext swanApiContext) {
        // Titan hotfix hook: a patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // initArgs carries the constructor argument so the interceptor sees it before it
            // decides.
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{swanApiContext};
            // invokeUnInit writes the interceptor's decision into initContext.flag.
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            // Flag 3 gives 3 & 1 = 1: thisArg is set, invokeInitBody runs, and the method returns,
            // so the two assignments below are skipped here. Flag 2 gives 0 and falls through to
            // them.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        // Reached when there is no interceptor or it declines. The cache must exist before any
        // bridge call, because every method calls mApis.get directly.
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = swanApiContext;
    }

    /**
     * Takes no argument from JavaScript. Returns SwanGlobalStorageApi.clearStorage's result as
     * JSON, or an empty string when that result is null.
     */
    @JavascriptInterface
    public String clearGlobalStorage() {
        // Reads the static interceptor once into a local, so the null check and the call use the
        // same reference even if $ic changes in between.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeV is the no-argument form and gets this method's own id. The ids rise by one
            // per method in declaration order, from 1048576 here to 1048594 for setStorageSync. A
            // null result runs the body below, and any other result returns its objValue cast to
            // String.
            InterceptResult interceptResult = interceptable.invokeV(1048576, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        // Cache access, both gates and the delegated call all sit in one try, so any Throwable
        // from them reaches the DEBUG-dependent handler.
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.clearGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            // Lazy lookup under the global key. A missing entry, or one of another type, is
            // replaced by a fresh SwanGlobalStorageApi. The get and put are separate steps, so two
            // simultaneous first calls can each build one, and the later put is the one that stays
            // cached.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // First gate: shouldInterceptApi gets the backing object and this call's swanAPI/
            // path. When the pair's first is true, JavaScript receives the pair's second as JSON
            // and storage is never touched.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/clearGlobalStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            // Second gate, checked only after the first passes. If the isolation helper rejects
            // the JS container for this name, the call returns result code 1001 with a fixed
            // message and clears nothing.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Reached only when both gates have let the call through.
            ISwanApiResult result = swanGlobalStorageApi.clearStorage();
            // A null result becomes an empty string. JavaScript then sees the same "" as on the
            // DEBUG error path, so the two cases cannot be told apart by the return value.
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.clearGlobalStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.clearGlobalStorage[type:Webview, v8 binding:false] with exception]]", e);
                // With DEBUG on, the failure is wrapped in a RuntimeException and thrown inside a
                // task posted to the main looper. It surfaces on the main thread later, while this
                // bridge call returns "" at once.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                // With DEBUG off, the same Throwable leaves the bridge method unchanged.
                throw e;
            }
        }
    }

    /**
     * Follows the same path as clearGlobalStorage with the same cached SwanGlobalStorageApi. It
     * differs in its id, its swanAPI/ path, its isolation name, and in calling clearStorageSync.
     */
    @JavascriptInterface
    public String clearGlobalStorageSync() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Its own id lets the interceptor tell this entry apart from the non-Sync one.
            InterceptResult interceptResult = interceptable.invokeV(1048577, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.clearGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            // Shares the global cache entry with every other Global method, so both clear variants
            // act on one instance per module.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // This path string is the only input to the first gate that differs from
            // clearGlobalStorage's.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/clearGlobalStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            // The isolation name also carries the Sync suffix, matching the path above.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The only step, apart from the strings and the id, that differs from the non-Sync
            // entry.
            ISwanApiResult result = swanGlobalStorageApi.clearStorageSync();
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.clearGlobalStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.clearGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                // Posting through Looper.getMainLooper works from whatever thread made the bridge
                // call. The lambda captures e, so the original failure stays attached as the
                // cause.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Plain-storage counterpart of clearGlobalStorage. It runs the same gates but is backed by the
     * StorageApi cached under the other key and calls its clearStorage.
     */
    @JavascriptInterface
    public String clearStorage() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048578, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.clearStorage[type:Webview, v8 binding:false]====================");
            }
            // Plain methods use key 130910081 and Global ones use -804054859. Keeping the keys
            // distinct stops a StorageApi and a SwanGlobalStorageApi from repeatedly replacing
            // each other through the type check below.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            // An entry of any other type is overwritten by a new StorageApi rather than failing a
            // cast.
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            // The StorageApi instance, not the global one, is what shouldInterceptApi inspects for
            // the plain entries.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/clearStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            // Code 1001 and the same message come back for every call this check rejects, whatever
            // the storage operation.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = storageApi.clearStorage();
            // The result is serialized only after the DEBUG entry log, and logged again below when
            // DEBUG is on.
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.clearStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.clearStorage[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Sync twin of clearStorage that shares its StorageApi. Only the id, the path, the isolation
     * name and the clearStorageSync call differ.
     */
    @JavascriptInterface
    public String clearStorageSync() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048579, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.clearStorageSync[type:Webview, v8 binding:false]====================");
            }
            // The first call of either clear variant creates the StorageApi that the other then
            // reuses.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            // A true first element returns the gate's own result as JSON before the isolation
            // check runs.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/clearStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The result is passed back as-is apart from the null check below.
            ISwanApiResult result = storageApi.clearStorageSync();
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.clearStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.clearStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                // The posted task runs after this method has returned "".
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Takes one string from JavaScript and hands it to SwanGlobalStorageApi.getStorage unchanged.
     * Nothing here parses or checks it, so a null or malformed value is left to the backing API.
     */
    @JavascriptInterface
    public String getGlobalStorage(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeL is the one-argument form, so the interceptor receives data along with this
            // and can answer without the body running.
            InterceptResult interceptResult = interceptable.invokeL(1048580, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.getGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            // Reuses the instance that any earlier Global call on this module cached.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // The argument is not passed to this gate, only the backing object and the path.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/getGlobalStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            // A rejected call never passes data on to storage.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // data reaches the backing API only after both gates pass.
            ISwanApiResult result = swanGlobalStorageApi.getStorage(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.getGlobalStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.getGlobalStorage[type:Webview, v8 binding:false] with exception]]", e);
                // A failure in getStorage, such as one caused by bad input, takes this path and
                // returns "" while DEBUG is on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * No-argument read of global storage info. Returns getStorageInfo's result as JSON, or "" for
     * a null result.
     */
    @JavascriptInterface
    public String getGlobalStorageInfo() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // This entry's id in the invokeV form, since it takes no argument.
            InterceptResult interceptResult = interceptable.invokeV(1048581, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.getGlobalStorageInfo[type:Webview, v8 binding:false]====================");
            }
            // Same global cache entry as the set, get and remove entries, so the info read comes
            // from the instance those calls use.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/getGlobalStorageInfo");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            // Runs after the first gate, so a call blocked there never consults the isolation
            // helper.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Delegates without any input.
            ISwanApiResult result = swanGlobalStorageApi.getStorageInfo();
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.getGlobalStorageInfo[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.getGlobalStorageInfo[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Sync variant of getGlobalStorageInfo. It shares its instance and differs in its id, strings
     * and the getStorageInfoSync call.
     */
    @JavascriptInterface
    public String getGlobalStorageInfoSync() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048582, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.getGlobalStorageInfoSync[type:Webview, v8 binding:false]====================");
            }
            // Found already cached once any Global entry has run on this module.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // The Sync path string is what sets this check apart from the non-Sync info entry.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/getGlobalStorageInfoSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfoSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // A null result from getStorageInfoSync is turned into "" on the next line.
            ISwanApiResult result = swanGlobalStorageApi.getStorageInfoSync();
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.getGlobalStorageInfoSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.getGlobalStorageInfoSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Sync form of getGlobalStorage. Its data argument reaches getStorageSync unchanged once both
     * gates pass.
     */
    @JavascriptInterface
    public String getGlobalStorageSync(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Gives the interceptor the raw argument with this entry's own id.
            InterceptResult interceptResult = interceptable.invokeL(1048583, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.getGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // Example: if this gate returns first true, JavaScript gets second's JSON and
            // getStorageSync is never called, whatever data holds.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/getGlobalStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // No copy or validation of data happens before this call.
            ISwanApiResult result = swanGlobalStorageApi.getStorageSync(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.getGlobalStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.getGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Plain-storage read. data goes to StorageApi.getStorage after both gates, and the JSON result
     * or "" comes back.
     */
    @JavascriptInterface
    public String getStorage(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048584, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.getStorage[type:Webview, v8 binding:false]====================");
            }
            // Example: when setStorage ran earlier on this module, this lookup finds that
            // StorageApi and reads through the same instance.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            // The path matches the plain name without the Global prefix, so the plain and global
            // reads pass different strings to the gate.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/getStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The StorageApi receives the argument exactly as JavaScript sent it.
            ISwanApiResult result = storageApi.getStorage(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.getStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.getStorage[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * No-argument plain info read. Returns StorageApi.getStorageInfo's result as JSON.
     */
    @JavascriptInterface
    public String getStorageInfo() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048585, this);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.getStorageInfo[type:Webview, v8 binding:false]====================");
            }
            // The key is shared with every plain entry, so this info read sees the same StorageApi
            // they use.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/getStorageInfo");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            // The isolation name here uses the Storage. prefix, while the gate above used
            // swanAPI/.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = storageApi.getStorageInfo();
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.getStorageInfo[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.getStorageInfo[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Sync plain read. It passes data to StorageApi.getStorageSync and otherwise matches
     * getStorage.
     */
    @JavascriptInterface
    public String getStorageSync(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // One-argument interceptor form with this entry's id, so the interceptor can answer
            // from data alone.
            InterceptResult interceptResult = interceptable.invokeL(1048586, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.getStorageSync[type:Webview, v8 binding:false]====================");
            }
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            // A blocked call returns whatever result the gate built, serialized with toJsonString.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/getStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The return value is serialized, or replaced by "" when null.
            ISwanApiResult result = storageApi.getStorageSync(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.getStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.getStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Removal in global storage. data goes unchanged to SwanGlobalStorageApi.removeStorage once
     * both gates pass.
     */
    @JavascriptInterface
    public String removeGlobalStorage(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048587, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.removeGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            // The same instance that setGlobalStorage writes through, so a removal acts on the
            // cached object.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // The gate sees the removal path, so a block here prevents the removal entirely.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/removeGlobalStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Any exception from the removal is handled by the catch below.
            ISwanApiResult result = swanGlobalStorageApi.removeStorage(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.removeGlobalStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.removeGlobalStorage[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Sync removal in global storage. It is backed by removeStorageSync and otherwise follows
     * removeGlobalStorage.
     */
    @JavascriptInterface
    public String removeGlobalStorageSync(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048588, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.removeGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            // The same global key as the non-Sync removal.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // Returns the gate's result when intercepted, before any isolation check or removal.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/removeGlobalStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // data is passed through unchanged here as well.
            ISwanApiResult result = swanGlobalStorageApi.removeStorageSync(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.removeGlobalStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.removeGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Removal in plain storage, backed by the cached StorageApi's removeStorage.
     */
    @JavascriptInterface
    public String removeStorage(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048589, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.removeStorage[type:Webview, v8 binding:false]====================");
            }
            // The plain key keeps this removal on the StorageApi, separate from the global removal
            // entries.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/removeStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            // A rejected call gets the 1001 result and the StorageApi is left untouched.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = storageApi.removeStorage(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.removeStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.removeStorage[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Sync plain removal. It differs from removeStorage only in its id, strings and the
     * removeStorageSync call.
     */
    @JavascriptInterface
    public String removeStorageSync(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048590, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.removeStorageSync[type:Webview, v8 binding:false]====================");
            }
            // Shares the StorageApi cached by any earlier plain entry on this module.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            // The first gate is checked before the isolation check, in the same order as every
            // other entry.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/removeStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = storageApi.removeStorageSync(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.removeStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.removeStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Write into global storage. data is handed unchanged to SwanGlobalStorageApi.setStorage, and
     * its JSON result, or "" for null, is returned.
     */
    @JavascriptInterface
    public String setGlobalStorage(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The interceptor can replace the write entirely by returning a non-null result for
            // this id.
            InterceptResult interceptResult = interceptable.invokeL(1048591, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.setGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            // Example: on a fresh module with $ic null, this call builds the SwanGlobalStorageApi
            // that later Global reads and removals reuse.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // A write blocked here leaves global storage unchanged.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/setGlobalStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The write happens only after both gates let the call through.
            ISwanApiResult result = swanGlobalStorageApi.setStorage(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.setGlobalStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.setGlobalStorage[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Sync write into global storage through setStorageSync, otherwise the same as
     * setGlobalStorage.
     */
    @JavascriptInterface
    public String setGlobalStorageSync(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048592, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.setGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            // The same cached instance as the non-Sync write, so both write variants go through
            // one object.
            Object api = mApis.get("-804054859");
            SwanGlobalStorageApi swanGlobalStorageApi;
            if (api == null || !(api instanceof SwanGlobalStorageApi)){
                swanGlobalStorageApi = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", swanGlobalStorageApi);
            } else {
                swanGlobalStorageApi = (SwanGlobalStorageApi) api;
            }

            // Only the path string sets this gate call apart from setGlobalStorage's.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(swanGlobalStorageApi, "swanAPI/setGlobalStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // data reaches setStorageSync exactly as JavaScript passed it.
            ISwanApiResult result = swanGlobalStorageApi.setStorageSync(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.setGlobalStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.setGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Write into plain storage through the cached StorageApi's setStorage.
     */
    @JavascriptInterface
    public String setStorage(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048593, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.setStorage[type:Webview, v8 binding:false]====================");
            }
            // Example: with $ic null, an empty cache and both gates passing, the first setStorage
            // call creates a StorageApi and stores it under 130910081. A following getStorage call
            // on the same module then finds and reads through that instance.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/setStorage");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The JSON of this result is what JavaScript receives, or "" when it is null.
            ISwanApiResult result = storageApi.setStorage(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.setStorage[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.setStorage[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                // Example: with DEBUG true and setStorage throwing, JavaScript gets "" and the
                // main thread later throws a RuntimeException with the original as its cause. With
                // DEBUG false, the original propagates directly.
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Last bridge entry: a sync write into plain storage through StorageApi.setStorageSync, with
     * the same gates and caching as setStorage.
     */
    @JavascriptInterface
    public String setStorageSync(String data) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The highest id used here, passed through the one-argument interceptor form.
            InterceptResult interceptResult = interceptable.invokeL(1048594, this, data);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        try {
            if (DEBUG) {
                Log.d("Api-Base", "====================Storage.setStorageSync[type:Webview, v8 binding:false]====================");
            }
            // Shares the plain cache entry with setStorage and the other plain entries.
            Object api = mApis.get("130910081");
            StorageApi storageApi;
            if (api == null || !(api instanceof StorageApi)){
                storageApi = new StorageApi(mSwanApiContext);
                mApis.put("130910081", storageApi);
            } else {
                storageApi = (StorageApi) api;
            }

            // A call blocked here returns before the isolation check and the write.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(storageApi, "swanAPI/setStorageSync");
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Runs only after both gates pass, with data unchanged.
            ISwanApiResult result = storageApi.setStorageSync(data);
            String tempRet = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d("Api-Base", "====================[[Storage.setStorageSync[type:Webview, v8 binding:false] result]]" + tempRet);
            }
            return tempRet;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e("Api-Base", "====================[[Storage.setStorageSync[type:Webview, v8 binding:false] with exception]]", e);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    throw new RuntimeException(e);
                });
                return "";
            } else {
                // Without DEBUG the original Throwable reaches the bridge caller, as in every
                // other entry.
                throw e;
            }
        }
    }

}
