/*
 * Routes two JavaScript-callable entry points from the V8 runtime, loadSubPackage and
 * loadSubPackages, to one PreLoadSubPackageApi instance. That instance is created lazily and kept
 * in mApis under a single key that both methods share. Each call runs a fixed sequence: fetch or
 * create the delegate, ask SwanApiSafeUtils.shouldInterceptApi, then ask
 * MasterIsolationHelper.intercept with the context's JS container. The delegate is called only if
 * neither check short-circuits, and its result comes back as JSON text, or an empty string when it
 * is null.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.basic.PreLoadSubPackageApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Basic API module exposed to the V8 runtime.
 */
public class SwanApi$$BasicV8Module {

    /**
     * Taken from the base API flag. When true, every call is logged and a failure returns an empty
     * string instead of propagating.
     */
    public static final boolean DEBUG = SwanBaseApi.DEBUG;
    public static final String TAG = "Api-Base";
    /**
     * Passed to each PreLoadSubPackageApi this module creates, and dereferenced on every call to
     * get the JS container for the isolation check.
     */
    public ISwanApiContext mSwanApiContext;
    /**
     * Cache of API instances, keyed by API id.
     */
    public ConcurrentHashMap<String, Object> mApis;

    public SwanApi$$BasicV8Module(ISwanApiContext apiContext) {
        mApis = new ConcurrentHashMap();
        mSwanApiContext = apiContext;
    }

    /**
     * Bridge method for swanAPI/loadSubPackage.
     */
    @JavascriptInterface
    public String loadSubPackage(final String param) {
        try {
            if (DEBUG) Log.d(TAG, "====================Basic.loadSubPackage[type:V8, v8 binding:false]====================");
            // Reuse the cached API instance, or create and cache a new one.
            Object cached = mApis.get("-1249666566");
            PreLoadSubPackageApi api;
            // The instanceof test is false both when the key is absent and when another type is
            // stored there, so either case installs a fresh delegate.
            if (cached instanceof PreLoadSubPackageApi) {
                api = (PreLoadSubPackageApi) cached;
            } else {
                api = new PreLoadSubPackageApi(mSwanApiContext);
                mApis.put("-1249666566", api);
            }
            // Check if the method should be intercepted.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/loadSubPackage");
            // A true first element returns the second element's JSON, skipping the isolation check
            // and the delegate entirely.
            if (pair.first) {
                return pair.second.toJsonString();
            }
            final String apiName = "Basic.loadSubPackage";
            /* Preload/prefetch is intercepted for an isolated master context */
            boolean shouldIntercept = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), apiName);
            if (shouldIntercept) {
                // The isolation check answers with error code 1001 and a fixed message as JSON,
                // and the delegate is not called.
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.loadSubPackage(param);
            // A null delegate result becomes an empty string, not the text "null".
            String ret = result == null ? "" : result.toJsonString();
            if (DEBUG) Log.d(TAG, "====================[[Basic.loadSubPackage[type:V8, v8 binding:false] result]]" + ret);
            return ret;
        } catch (Throwable e) {
            // When DEBUG is set, the exception is logged and a Runnable carrying it is posted to
            // the main looper, while JavaScript receives an empty string.
            if (DEBUG) {
                Log.e(TAG, "====================[[Basic.loadSubPackage[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new SwanApi$$BasicV8Module$1(this, e));
                return "";
            }
            // When DEBUG is not set, the Throwable propagates unchanged out of the bridge call.
            throw e;
        }
    }

    /**
     * Bridge method for swanAPI/loadSubPackages.
     */
    @JavascriptInterface
    public String loadSubPackages(final String param) {
        try {
            if (DEBUG) Log.d(TAG, "====================Basic.loadSubPackages[type:V8, v8 binding:false]====================");
            // Reuse the cached API instance, or create and cache a new one.
            Object cached = mApis.get("-1249666566");
            PreLoadSubPackageApi api;
            // This uses the same key as loadSubPackage, so both methods share one delegate
            // instance.
            if (cached instanceof PreLoadSubPackageApi) {
                api = (PreLoadSubPackageApi) cached;
            } else {
                api = new PreLoadSubPackageApi(mSwanApiContext);
                mApis.put("-1249666566", api);
            }
            // Check if the method should be intercepted.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/loadSubPackages");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            final String apiName = "Basic.loadSubPackages";
            /* Preload/prefetch is intercepted for an isolated master context */
            boolean shouldIntercept = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), apiName);
            if (shouldIntercept) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Only this call differs from loadSubPackage: it invokes the delegate's plural method
            // with the raw param string.
            ISwanApiResult result = api.loadSubPackages(param);
            String ret = result == null ? "" : result.toJsonString();
            if (DEBUG) Log.d(TAG, "====================[[Basic.loadSubPackages[type:V8, v8 binding:false] result]]" + ret);
            return ret;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Basic.loadSubPackages[type:V8, v8 binding:false] with exception]]", e);
                // This posts the second Runnable variant; the rest of the failure handling matches
                // loadSubPackage.
                new Handler(Looper.getMainLooper()).post(new SwanApi$$BasicV8Module$2(this, e));
                return "";
            }
            throw e;
        }
    }
}
