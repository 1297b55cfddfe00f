/*
 * Bridges two keyboard calls from JavaScript, one to start and one to stop keyboard height change
 * handling, onto a single SoftKeyboardApi that is created on first use and kept in mApis. Each
 * call passes two gates in fixed order, SwanApiSafeUtils.shouldInterceptApi and then
 * MasterIsolationHelper.intercept, before the API runs, and returns the result as a JSON string.
 * When DEBUG is set, errors are logged and re-thrown on the main thread; otherwise they go back to
 * the caller.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.keyboard.SoftKeyboardApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$KeyboardWebviewModule {
    public static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi.DEBUG when this class loads, so later changes to
     * SwanBaseApi.DEBUG are not seen here.
     */
    public static boolean DEBUG = SwanBaseApi.DEBUG;
    public ISwanApiContext mSwanApiContext;
    /**
     * Handler cache shared by both bridge methods of this instance, so start and stop reuse one
     * object instead of building one per call.
     */
    public ConcurrentHashMap<String, Object> mApis;

    public SwanApi$$KeyboardWebviewModule(ISwanApiContext context) {
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = context;
    }

    // Rethrows the original throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        // T is erased at runtime, so this cast never fails, and a checked throwable can escape a
        // method such as Runnable.run that declares none.
        throw (T) t;
    }

    /**
     * Takes no arguments; returns JSON, or an empty string when the API yields null or when DEBUG
     * is set and an error is caught.
     */
    @JavascriptInterface
    public String startKeyboardHeightChange() {
        try {
            if(DEBUG){
                Log.d(TAG, "====================" + "Keyboard.startKeyboardHeightChange[type:Webview, v8 binding:false]" + "====================");
            }

            final String className = "-137346255";
            final String funName = "startKeyboardHeightChange";
            final SoftKeyboardApi api;
            // Same key as stopKeyboardHeightChange; an empty slot or one holding another type is
            // filled with a new SoftKeyboardApi.
            Object intent = mApis.get(className);
            if(intent != null && intent instanceof SoftKeyboardApi){
                api = (SoftKeyboardApi) intent;
            }else{
                api = new SoftKeyboardApi(mSwanApiContext);
                mApis.put(className, api);
            }

            // When the Pair's first flag is true, the API is never called and the Pair's second
            // result is returned instead.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/" + funName);
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            ISwanApiResult intent1 = null;
            // The isolation gate runs only after the safety gate passes; a rejected container gets
            // code 1001 without touching the API.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Keyboard.startKeyboardHeightChange")) {
                intent1 = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return intent1.toJsonString();
            }

            intent1 = api.startKeyboardHeightChange();
            String result2 = intent1 == null ? "" : intent1.toJsonString();
            if(DEBUG){
                Log.d(TAG, "====================[[Keyboard.startKeyboardHeightChange[type:Webview, v8 binding:false] result]]" + result2);
            }
            return result2;
        } catch (Throwable e) {
            if(DEBUG){
                Log.e(TAG, "====================[[Keyboard.startKeyboardHeightChange[type:Webview, v8 binding:false] with exception]]", e);
                final Throwable temp = e;
                // Throwing from a post to the main looper crashes the UI thread so the error
                // surfaces while debugging, while this call still returns an empty string.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(temp);
                    }
                });
                return "";
            }else{
                // Precise rethrow lets this compile without a throws clause, because the try block
                // throws no checked exceptions.
                throw e;
            }
        }
    }

    /**
     * Follows startKeyboardHeightChange step for step; only the name passed to both gates and the
     * SoftKeyboardApi method called differ.
     */
    @JavascriptInterface
    public String stopKeyboardHeightChange() {
        try {
            if(DEBUG){
                Log.d(TAG, "====================" + "Keyboard.stopKeyboardHeightChange[type:Webview, v8 binding:false]" + "====================");
            }

            final String className = "-137346255";
            final String funName = "stopKeyboardHeightChange";
            final SoftKeyboardApi api;
            Object intent = mApis.get(className);
            if(intent != null && intent instanceof SoftKeyboardApi){
                api = (SoftKeyboardApi) intent;
            }else{
                api = new SoftKeyboardApi(mSwanApiContext);
                mApis.put(className, api);
            }

            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/" + funName);
            if (intercept.first) {
                return intercept.second.toJsonString();
            }
            ISwanApiResult intent1 = null;
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Keyboard.stopKeyboardHeightChange")) {
                intent1 = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return intent1.toJsonString();
            }

            intent1 = api.stopKeyboardHeightChange();
            String result2 = intent1 == null ? "" : intent1.toJsonString();
            if(DEBUG){
                Log.d(TAG, "====================[[Keyboard.stopKeyboardHeightChange[type:Webview, v8 binding:false] result]]" + result2);
            }
            return result2;
        } catch (Throwable e) {
            if(DEBUG){
                Log.e(TAG, "====================[[Keyboard.stopKeyboardHeightChange[type:Webview, v8 binding:false] with exception]]", e);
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
}
