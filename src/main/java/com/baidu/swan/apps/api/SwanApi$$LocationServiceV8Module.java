/*
 * Bridges location calls from JavaScript to a single GetLocationApi: a one-time lookup, plus
 * starting and stopping continuous updates. The handler is created on first use and cached in
 * mApis under one key shared by every method, so a stop call reaches the same object that served
 * the start. Each call first asks SwanApiSafeUtils.shouldInterceptApi, then
 * MasterIsolationHelper.intercept, and calls the API only if neither rejects it, returning the
 * result as JSON. Caught errors are logged and re-thrown on the main looper when DEBUG is set, and
 * passed back to the caller otherwise.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.location.GetLocationApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$LocationServiceV8Module {
    public static final String TAG = "Api-Base";
    /**
     * Taken from SwanBaseApi.DEBUG once, when this class is loaded.
     */
    public static boolean DEBUG = SwanBaseApi.DEBUG;
    public ISwanApiContext mSwanApiContext;
    /**
     * Holds the one GetLocationApi under a fixed key; a ConcurrentHashMap keeps each get and put
     * consistent across threads.
     */
    public ConcurrentHashMap<String, Object> mApis;

    public SwanApi$$LocationServiceV8Module(ISwanApiContext context) {
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = context;
    }

    // Rethrows the original throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        // Erasure turns this into a plain throw of the original object, whatever its checked type.
        throw (T) t;
    }

    /**
     * params goes to GetLocationApi.getLocation as received, with no parsing here; the return
     * value is JSON, or an empty string on a null result or a caught debug-mode error.
     */
    @JavascriptInterface
    public String getLocation(String params) {
        try {
            if(DEBUG){
                Log.d(TAG, "====================" + "LocationService.getLocation[type:V8, v8 binding:false]" + "====================");
            }

            // Shared by all three methods; if another type occupies the slot, the isinstance test
            // fails and a fresh GetLocationApi overwrites it.
            final String className = "-397373095";
            final String funName = "getLocation";
            final GetLocationApi api;
            Object intent = mApis.get(className);
            if(intent != null && intent instanceof GetLocationApi){
                api = (GetLocationApi) intent;
            }else{
                api = new GetLocationApi(mSwanApiContext);
                mApis.put(className, api);
            }

            // The gate is keyed by "swanAPI/" plus the function name, here "swanAPI/getLocation";
            // a true first flag short-circuits with the gate's own result.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/" + funName);
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            ISwanApiResult intent1 = null;
            // Checked only after the safety gate passes, using the container taken from the
            // context on each call; rejection yields code 1001 and skips the API.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.getLocation")) {
                intent1 = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return intent1.toJsonString();
            }

            intent1 = api.getLocation(params);
            // A null API result becomes an empty string rather than "null", so JavaScript always
            // receives a string.
            String result2 = intent1 == null ? "" : intent1.toJsonString();
            if(DEBUG){
                Log.d(TAG, "====================[[LocationService.getLocation[type:V8, v8 binding:false] result]]" + result2);
            }
            return result2;
        } catch (Throwable e) {
            if(DEBUG){
                Log.e(TAG, "====================[[LocationService.getLocation[type:V8, v8 binding:false] with exception]]", e);
                final Throwable temp = e;
                // The throwable is rethrown inside a main-thread Runnable, so the crash lands on
                // the UI thread and this bridge call returns an empty string.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(temp);
                    }
                });
                return "";
            }else{
                // Only unchecked throwables can reach here, which is why no throws clause is
                // needed.
                throw e;
            }
        }
    }

    /**
     * Same steps as getLocation, with the gates keyed by "startLocationUpdate"; params is
     * forwarded unchanged.
     */
    @JavascriptInterface
    public String startLocationUpdate(String params) {
        try {
            if(DEBUG){
                Log.d(TAG, "====================" + "LocationService.startLocationUpdate[type:V8, v8 binding:false]" + "====================");
            }

            final String className = "-397373095";
            final String funName = "startLocationUpdate";
            final GetLocationApi api;
            Object intent = mApis.get(className);
            if(intent != null && intent instanceof GetLocationApi){
                api = (GetLocationApi) intent;
            }else{
                api = new GetLocationApi(mSwanApiContext);
                // Whichever method runs first creates the shared instance; later calls of any of
                // the three reuse it.
                mApis.put(className, api);
            }

            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/" + funName);
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            ISwanApiResult intent1 = null;
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.startLocationUpdate")) {
                intent1 = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return intent1.toJsonString();
            }

            // Runs on the cached instance, the same one stopLocationUpdate will use.
            intent1 = api.startLocationUpdate(params);
            String result2 = intent1 == null ? "" : intent1.toJsonString();
            if(DEBUG){
                Log.d(TAG, "====================[[LocationService.startLocationUpdate[type:V8, v8 binding:false] result]]" + result2);
            }
            return result2;
        } catch (Throwable e) {
            if(DEBUG){
                Log.e(TAG, "====================[[LocationService.startLocationUpdate[type:V8, v8 binding:false] with exception]]", e);
                final Throwable temp = e;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(temp);
                    }
                });
                return "";
            }else{
                throw e;
            }
        }
    }

    /**
     * Takes no params; reaches the instance cached by earlier calls, or builds a new one if none
     * exists yet.
     */
    @JavascriptInterface
    public String stopLocationUpdate() {
        try {
            if(DEBUG){
                Log.d(TAG, "====================" + "LocationService.stopLocationUpdate[type:V8, v8 binding:false]" + "====================");
            }

            final String className = "-397373095";
            final String funName = "stopLocationUpdate";
            final GetLocationApi api;
            Object intent = mApis.get(className);
            if(intent != null && intent instanceof GetLocationApi){
                api = (GetLocationApi) intent;
            }else{
                api = new GetLocationApi(mSwanApiContext);
                mApis.put(className, api);
            }

            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/" + funName);
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            ISwanApiResult intent1 = null;
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.stopLocationUpdate")) {
                intent1 = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return intent1.toJsonString();
            }

            // Null is allowed here and becomes an empty string below.
            intent1 = api.stopLocationUpdate();
            String result2 = intent1 == null ? "" : intent1.toJsonString();
            if(DEBUG){
                Log.d(TAG, "====================[[LocationService.stopLocationUpdate[type:V8, v8 binding:false] result]]" + result2);
            }
            return result2;
        } catch (Throwable e) {
            if(DEBUG){
                Log.e(TAG, "====================[[LocationService.stopLocationUpdate[type:V8, v8 binding:false] with exception]]", e);
                final Throwable temp = e;
                // Same debug behaviour as the other methods: the error is posted to the main
                // looper and an empty string is returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(temp);
                    }
                });
                return "";
            }else{
                // Outside debug, the caller on the JavaScript bridge receives the throwable.
                throw e;
            }
        }
    }
}
