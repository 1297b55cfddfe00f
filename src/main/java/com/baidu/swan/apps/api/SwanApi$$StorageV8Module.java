/*
 * Exposes key-value storage calls to JavaScript as String-returning bridge methods. Each call goes
 * to one of two backing objects: StorageApi for the plain calls and SwanGlobalStorageApi for the
 * global ones. Every method takes the same path: it looks up or creates its backing object in the
 * shared mApis cache, runs the SwanApiSafeUtils check, then the MasterIsolationHelper check, and
 * then calls the backing method and returns the result serialized to JSON. If either check blocks
 * the call, the method answers without reaching the backing method. Failures are rethrown, or,
 * when DEBUG is set, logged, answered with an empty string and rethrown later on the main thread.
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

import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance serves one ISwanApiContext. The backing objects it creates are built from that
 * context, and nothing in this class removes them, so they live as long as the module unless other
 * code edits the public map.
 */
public class SwanApi$$StorageV8Module {
    /**
     * Log tag shared by every debug and error line here. Each message also carries a call name
     * such as Storage.getStorage, because the tag alone does not identify the method.
     */
    public static final String TAG = "Api-Base";
    /**
     * Copied from SwanBaseApi.DEBUG once, when this class is initialized. Because the field is
     * static and not final, later changes to SwanBaseApi.DEBUG do not reach it unless this field
     * is assigned too. It switches both the logging and the error-handling branch of every method.
     */
    public static boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Passed to every backing constructor and asked for the JS container on each call by the
     * isolation check, so it must be non-null before any bridge method runs.
     */
    public ISwanApiContext mSwanApiContext;
    /**
     * Cache of backing objects keyed by one fixed string per backing class. All ten global methods
     * share one SwanGlobalStorageApi and all nine plain methods share one StorageApi.
     * ConcurrentHashMap keeps each single get and put consistent when bridge methods run on
     * different threads.
     */
    public ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap();

    /**
     * Only stores the context. Backing objects are created lazily by the first call that needs
     * them, so building the module does no storage work.
     */
    public SwanApi$$StorageV8Module(ISwanApiContext context) {
        mSwanApiContext = context;
    }


    /**
     * The JavascriptInterface annotation exposes this method to JavaScript. It takes no arguments
     * and returns either the JSON text of the backing result or an empty string.
     */
    @JavascriptInterface
    public String clearGlobalStorage() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearGlobalStorage[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            // Key of the shared SwanGlobalStorageApi. Every global method repeats this exact
            // literal, so changing it in one method alone would give that method its own separate
            // instance.
            String apiFullID = "-804054859";
            // The cached object is reused only if the entry exists and is a SwanGlobalStorageApi;
            // otherwise a new one is built from the context and stored over the key. Example: the
            // first global call on a new module finds nothing, so it creates and stores the
            // object, and a later setGlobalStorage call finds and reuses it.
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // First gate. The api object and the swanAPI/ path go to SwanApiSafeUtils. When the
            // pair's first value is true, its second value is serialized and returned, so it must
            // be non-null; neither the isolation check nor the backing method runs. The backing
            // object is already cached at this point, even if the call ends up blocked.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearGlobalStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            // Second gate, reached only when the first lets the call through. The isolation helper
            // gets the current JS container and the dotted name Storage.clearGlobalStorage, which
            // is a different naming form from the swanAPI/ path. A true answer returns a fixed
            // result with code 1001 instead of calling the backing object.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Delegates to clearStorage on the global object. StorageApi has a method with the
            // same name, so this call and clearStorage further down differ only in which cached
            // object receives it.
            ISwanApiResult result = ((SwanGlobalStorageApi) api).clearStorage();
            // A null result becomes an empty string rather than JSON, so JavaScript gets the same
            // empty value it receives after a failure handled in DEBUG mode.
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                // A new Handler bound to the main looper is made for each failure. post only
                // queues the Runnable, so this method returns its empty string before the wrapped
                // RuntimeException is thrown on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.clearGlobalStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named twin of clearGlobalStorage with the same gate sequence. It differs only in the
     * names given to the two checks and in calling clearStorageSync; both variants return their
     * answer as a String from this call.
     */
    @JavascriptInterface
    public String clearGlobalStorageSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            // Same key as clearGlobalStorage, so whichever of the two runs first creates the
            // SwanGlobalStorageApi that the other later reuses.
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // The path passed here ends in clearGlobalStorageSync, which is distinct from the one
            // the async variant passes, so the two calls are checked under different names.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearGlobalStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = ((SwanGlobalStorageApi) api).clearStorageSync();
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            // Same error policy as every method in this class: propagate when DEBUG is off, or
            // log, answer with an empty string and crash later on the main thread when it is on.
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.clearGlobalStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * First of the nine methods backed by StorageApi instead of SwanGlobalStorageApi. The gates,
     * result handling and error policy match the global methods.
     */
    @JavascriptInterface
    public String clearStorage() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearStorage[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            // Cache key for StorageApi, distinct from the global key. Both object types live in
            // the one map, yet the plain and global methods never share a backing object.
            String apiFullID = "130910081";
            // The instanceof test guards the cast below. If anything else sat under this key, a
            // new StorageApi would replace it instead of the cast throwing.
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            // A blocked call gets code 1001 in a newly built SwanApiResult; nothing from the
            // backing object goes into that answer.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Reached only after both gates pass. This is the single place where
            // StorageApi.clearStorage is called from the bridge.
            ISwanApiResult result = ((StorageApi) api).clearStorage();
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            // The Runnable captures t, which is effectively final, so that same throwable becomes
            // the cause of the RuntimeException thrown on the main thread.
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.clearStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named twin of clearStorage, calling clearStorageSync on the same cached StorageApi.
     */
    @JavascriptInterface
    public String clearStorageSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearStorageSync[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            String apiFullID = "130910081";
            // The object is looked up on every call instead of being held in a field. On the first
            // call this costs one get and one put, and later one or two gets. Because mApis is
            // public, a replaced entry takes effect on the very next call.
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Example: if clearStorageSync returns null, ret is the empty string and the debug
            // result line ends right after its closing brackets.
            ISwanApiResult result = ((StorageApi) api).clearStorageSync();
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.clearStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Unlike the clear calls, this one takes a single String from JavaScript and forwards it
     * unchanged to the global object's getStorage.
     */
    @JavascriptInterface
    public String getGlobalStorage(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorage[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // args plays no part in either gate; both checks see only the api object, the call
            // name and the container.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // args goes through as is, with no parsing or null check here, so any validation of it
            // is left to SwanGlobalStorageApi.
            ISwanApiResult result = ((SwanGlobalStorageApi) api).getStorage(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            // Any throwable from the backing call lands here, whatever args held, and is handled
            // by the DEBUG-dependent policy described for clearGlobalStorage.
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.getGlobalStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Argument-free query forwarded to getStorageInfo on the shared SwanGlobalStorageApi. Only the
     * JSON form of its result leaves the bridge.
     */
    @JavascriptInterface
    public String getGlobalStorageInfo() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfo[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorageInfo");
            if (res.first) {
                return res.second.toJsonString();
            }
            // The JS container is fetched from the context on every call, so the isolation answer
            // follows whatever container the context reports at that moment.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = ((SwanGlobalStorageApi) api).getStorageInfo();
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfo[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageInfo[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.getGlobalStorageInfo[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * The global side has a Sync-named info query, while this class exposes none for StorageApi;
     * only getStorageInfo exists on the plain side.
     */
    @JavascriptInterface
    public String getGlobalStorageInfoSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorageInfoSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfoSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Delegates to getStorageInfoSync. A null return again becomes an empty string instead
            // of JSON.
            ISwanApiResult result = ((SwanGlobalStorageApi) api).getStorageInfoSync();
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named read from the global store, taking the same single String argument as
     * getGlobalStorage and passing it on unchanged.
     */
    @JavascriptInterface
    public String getGlobalStorageSync(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // The first gate sees swanAPI/getGlobalStorageSync, not the path used by
            // getGlobalStorage, so the two reads are checked under separate names.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = ((SwanGlobalStorageApi) api).getStorageSync(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The message names this method. The wrapper's own stack trace starts in
                        // the main looper and keeps the original trace only as its cause, so the
                        // message is what ties a main-thread crash to this bridge call.
                        throw new RuntimeException("Error when execute Storage.getGlobalStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Plain-store read forwarding one String to StorageApi.getStorage. It shares the cached object
     * with the other plain methods, so any state held inside StorageApi is common to them.
     */
    @JavascriptInterface
    public String getStorage(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorage[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            String apiFullID = "130910081";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            // Example: while the isolation helper returns true for Storage.getStorage, every call
            // returns the 1001 JSON and StorageApi.getStorage is never called. A StorageApi is
            // still created and cached on the first such call.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = ((StorageApi) api).getStorage(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.getStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Argument-free plain-store query that returns the JSON of StorageApi.getStorageInfo after the
     * usual two gates.
     */
    @JavascriptInterface
    public String getStorageInfo() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorageInfo[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            String apiFullID = "130910081";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getStorageInfo");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = ((StorageApi) api).getStorageInfo();
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorageInfo[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            // Java's precise rethrow lets the Throwable be thrown again without a throws clause,
            // since t is effectively final and the try body can only throw unchecked types.
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorageInfo[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.getStorageInfo[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named plain-store read: one String from JavaScript is passed as is to
     * StorageApi.getStorageSync.
     */
    @JavascriptInterface
    public String getStorageSync(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorageSync[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            String apiFullID = "130910081";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // getStorage and getStorageSync reach the first gate under different swanAPI/ paths,
            // so blocking one by name does not block the other.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = ((StorageApi) api).getStorageSync(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.getStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Removal call on the global store. The String argument goes unchanged to removeStorage on the
     * shared SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String removeGlobalStorage(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeGlobalStorage[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeGlobalStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            // The isolation name is Storage.removeGlobalStorage, the same dotted prefix the plain
            // methods use, so the helper tells global from plain only by the method part of the
            // name.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // If removeStorage returns null, the bridge answers with an empty string instead of a
            // JSON result.
            ISwanApiResult result = ((SwanGlobalStorageApi) api).removeStorage(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.removeGlobalStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named twin of removeGlobalStorage, forwarding its argument to removeStorageSync on the
     * same cached object.
     */
    @JavascriptInterface
    public String removeGlobalStorageSync(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // Checked under the path swanAPI/removeGlobalStorageSync, separate from the async
            // variant's.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeGlobalStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = ((SwanGlobalStorageApi) api).removeStorageSync(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.removeGlobalStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Plain-store removal: args is handed unchanged to StorageApi.removeStorage once both gates
     * pass.
     */
    @JavascriptInterface
    public String removeStorage(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeStorage[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            // The shared plain key again, so a StorageApi first created by getStorage or
            // setStorage serves this call too.
            String apiFullID = "130910081";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The backing result object is used only to build the returned String; it is not kept
            // anywhere.
            ISwanApiResult result = ((StorageApi) api).removeStorage(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.removeStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named twin of removeStorage that calls removeStorageSync on the cached StorageApi.
     */
    @JavascriptInterface
    public String removeStorageSync(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeStorageSync[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            String apiFullID = "130910081";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Both the argument and the returned JSON pass through untouched; this method adds
            // only the gating and the null-to-empty conversion.
            ISwanApiResult result = ((StorageApi) api).removeStorageSync(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.removeStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Global-store call forwarding its String argument unchanged to setStorage on the shared
     * SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String setGlobalStorage(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setGlobalStorage[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // A true first value from the safety check ends the call here with its own result,
            // before isolation is consulted or setStorage is called with args.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setGlobalStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // setStorage receives args exactly as JavaScript passed it, null included, since
            // nothing here checks it.
            ISwanApiResult result = ((SwanGlobalStorageApi) api).setStorage(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setGlobalStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.setGlobalStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named twin of setGlobalStorage, calling setStorageSync on the same cached global
     * object.
     */
    @JavascriptInterface
    public String setGlobalStorageSync(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setGlobalStorageSync[type:V8, v8 binding:false]====================");
            }
            SwanGlobalStorageApi api;
            String apiFullID = "-804054859";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) mApis.get(apiFullID);
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // Checked under the path swanAPI/setGlobalStorageSync, separate from
            // setGlobalStorage's path.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setGlobalStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Like the other Sync-named methods, it returns through the same String channel as its
            // async twin; the only difference in this class is which backing method is called.
            ISwanApiResult result = ((SwanGlobalStorageApi) api).setStorageSync(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setGlobalStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.setGlobalStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Plain-store call that forwards args unchanged to StorageApi.setStorage after the two gates.
     */
    @JavascriptInterface
    public String setStorage(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setStorage[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            String apiFullID = "130910081";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setStorage");
            if (res.first) {
                return res.second.toJsonString();
            }
            // A true isolation answer for Storage.setStorage returns the 1001 result, so
            // setStorage is never called during that state.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Called with the cached StorageApi, which is the same instance that getStorage and
            // removeStorage use.
            ISwanApiResult result = ((StorageApi) api).setStorage(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setStorage[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.setStorage[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }
    /**
     * Sync-named twin of setStorage. It calls setStorageSync on the shared StorageApi and returns
     * its JSON, or an empty string for a null result.
     */
    @JavascriptInterface
    public String setStorageSync(String args) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setStorageSync[type:V8, v8 binding:false]====================");
            }
            StorageApi api;
            String apiFullID = "130910081";
            if (mApis.get(apiFullID) != null && mApis.get(apiFullID) instanceof StorageApi) {
                api = (StorageApi) mApis.get(apiFullID);
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put(apiFullID, api);
            }

            // Checked under swanAPI/setStorageSync, a different name from setStorage's path.
            Pair<Boolean, ISwanApiResult> res = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setStorageSync");
            if (res.first) {
                return res.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorageSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Reached only when both gates let the call through; its result is serialized below
            // and returned to JavaScript.
            ISwanApiResult result = ((StorageApi) api).setStorageSync(args);
            String ret = result == null ? "" : result.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setStorageSync[type:V8, v8 binding:false] result]]" + ret);
            }
            return ret;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("Error when execute Storage.setStorageSync[type:V8, v8 binding:false]", t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }
    }

}
