/*
 * Wraps a native V8 engine for the swan app runtime and drives its lifecycle. The constructor
 * builds the global and open event targets, the engine, a main context and a console, then reports
 * creation to the shared SwanAppV8Manager. initEngine starts the engine and forwards its ready
 * status. onLoad marks the engine loaded and replays events that dispatchEvent queued before then.
 * Each lifecycle hook notifies the manager and sets mCurState: 1 create, 2 ready, 3 load, 4 pause,
 * 5 resume, 6 finish, 7 destroy. finish runs once and destroys the engine asynchronously, and most
 * other methods forward to mV8Engine or mMainContext.
 */
package com.baidu.swan.apps.engine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.v8engine.InspectorNativeChannel;
import com.baidu.searchbox.v8engine.InspectorNativeClient;
import com.baidu.searchbox.v8engine.JSExceptionType;
import com.baidu.searchbox.v8engine.JsSerializeValue;
import com.baidu.searchbox.v8engine.V8Engine;
import com.baidu.searchbox.v8engine.V8EngineConfiguration;
import com.baidu.searchbox.v8engine.event.EventTarget;
import com.baidu.searchbox.v8engine.event.EventTargetImpl;
import com.baidu.searchbox.v8engine.event.JSEvent;
import com.baidu.searchbox.v8engine.filesystem.V8FileSystemDelegatePolicy;
import com.baidu.searchbox.v8engine.net.NetRequest;
import com.baidu.searchbox.v8engine.thread.V8ExecuteCallback;
import com.baidu.searchbox.v8engine.thread.V8ThreadDelegatePolicy;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager;
import com.baidu.swan.apps.api.module.network.ChromeNetManager;
import com.baidu.swan.apps.core.master.V8ThreadDispatchPolicy;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.engine.console.V8Console;
import com.baidu.swan.apps.engine.console.V8ConsoleLogcatImpl;
import com.baidu.swan.apps.engine.console.V8JSExceptionLogcatImpl;
import com.baidu.swan.apps.engine.context.V8MainContext;
import com.baidu.swan.apps.engine.context.V8OpenContext;
import com.baidu.swan.apps.engine.delegate.V8ImageLoader;
import com.baidu.swan.apps.engine.load.V8EngineLoadingPolicy;
import com.baidu.swan.apps.ioc.SwanGameRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.so.SwanSoLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * swanApp 使用的 V8Engine 抽象类，使用该抽象类来与底层 V8Engine 对接
 *
 */
public abstract class AiBaseV8Engine implements IV8Engine {
    /**
     * Gates every debug log in this class.
     */
    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    public static final String TAG = "SwanAppV8Engine";

    /**
     * Identifies this engine; it is returned as the container id and embedded in the log tag.
     */
    public String engineID;

    public V8MainContext mMainContext;
    /**
     * Created lazily by getOpenContext, unlike mMainContext, which the constructor builds.
     */
    public V8OpenContext mOpenContext;
    public V8Engine mV8Engine;

    /**
     * Supplied by the subclass through createGlobalObject; dispatchEvent refuses every event while
     * it is null.
     */
    public EventTarget mGlobalObject;
    public EventTarget mOpenObject;

    public V8Console mConsole;

    // 在 load 回调之前，dispatchEvent 需要缓存起来
    public List<JSEvent> mPendingEvents;

    /**
     * Set only through setContext; getAppContext ignores it and reads AppRuntime instead.
     */
    public Context mContext;

    /**
     * Lifecycle stage number written by the hook methods below; isDestroy compares it against 7.
     */
    public int mCurState;

    /**
     * Set true only in onLoad and never reset; it decides whether dispatchEvent queues or
     * delivers.
     */
    public boolean mHasLoaded;

    /**
     * Set by finish; both isFinishing and isDestroyed read it, so they turn true at the finish
     * call, before the destroy callback runs.
     */
    public boolean mHasFinished;

    public V8EngineLoadingPolicy mLoadingPolicy;

    static {
        // Loads the native V8 library once, at class initialization, before any V8Engine can be
        // constructed.
        SwanSoLoader.loadV8So();
    }

    /**
     * 构造函数，执行初始化
     *
     * @param engineID，用于标识当前v8Engine
     * @param loadingPolicy，用于指定v8引擎加载策略
     * @param v8ThreadDelegatePolicy,v8线程管理策略
     */
    public AiBaseV8Engine(String engineID, V8EngineLoadingPolicy loadingPolicy,
                          V8ThreadDelegatePolicy v8ThreadDelegatePolicy) {
        mCurState = 0;
        mHasLoaded = false;

        this.engineID = engineID;
        mLoadingPolicy = loadingPolicy;

        // getInitBasePath reads mLoadingPolicy, so that field must already be assigned, as it is
        // just above.
        String basePath = getInitBasePath();
        // With an empty base path the constructor stops here, leaving the engine, contexts,
        // console and pending list null and skipping onCreate. Among the methods that use the
        // engine, only setFileSystemBasePath, setMainPackageBasePath, onPause, onResume and
        // getPerformanceJson check it for null.
        if (TextUtils.isEmpty(basePath)) {
            return;
        }
        // Both event targets must exist first because they are passed into the V8Engine
        // constructor.
        mGlobalObject = createGlobalObject();
        mOpenObject = createOpenObject();
        mV8Engine = new V8Engine(AppRuntime.getAppContext(), basePath, mLoadingPolicy.getInitJSFile(),
                v8ThreadDelegatePolicy, mGlobalObject, mOpenObject);
        // A dispatch policy needs a back reference to the engine it schedules for, which exists
        // only after construction.
        if (v8ThreadDelegatePolicy instanceof V8ThreadDispatchPolicy) {
            ((V8ThreadDispatchPolicy) v8ThreadDelegatePolicy).setV8Engine(mV8Engine);
        }
        mV8Engine.setExternalV8BinFilesPath(SwanSoLoader.getV8SoDependentFile());
        mV8Engine.setFileSystemDelegatePolicy(new V8ImageLoader());
        ChromeNetManager.initChromeNet(mV8Engine);

        // The code cache is configured only when the loading policy provides a setting.
        if (loadingPolicy.getCodeCacheSetting() != null) {
            mV8Engine.setCodeCacheSetting(loadingPolicy.getCodeCacheSetting());
        }
        mMainContext = new V8MainContext(mV8Engine);
        mConsole = new V8Console(mV8Engine);
        mPendingEvents = new ArrayList<>();
        // Runs last, so the manager sees a fully built engine when state 1 is reported.
        onCreate();
    }

    /**
     * Default open object bound to this engine; subclasses may override it.
     */
    public EventTarget createOpenObject() {
        return new EventTargetImpl(this);
    }

    public abstract EventTarget createGlobalObject();

    @Override
    public void setFileSystemBasePath() {
        if (mV8Engine == null) {
            return;
        }
        ISwanGameStorageManager storageManager = SwanGameRuntime.getSwanGameStorageManager();
        // Without a game storage manager the real path is set to null.
        String basePath = storageManager != null ? storageManager.getBasePath() : null;
        mV8Engine.setBdFileRealPath(basePath);
    }

    @Override
    public void setMainPackageBasePath() {
        if (mV8Engine == null) {
            return;
        }
        mV8Engine.setMainPackageBasePath(SwanAppController.getInstance().getBaseUrl());
    }

    /**
     * Always the process-wide application context, regardless of setContext.
     */
    public Context getAppContext() {
        return AppRuntime.getAppContext();
    }

    public void setFileSystemDelegatePolicy(V8FileSystemDelegatePolicy policy) {
        mV8Engine.setFileSystemDelegatePolicy(policy);
    }

    /**
     * Installs the logcat console listener and JS exception delegate; initEngine calls it before
     * starting the engine, so overrides take effect from the first script.
     */
    public void onStartInitEngine() {
        addConsoleListener(new V8ConsoleLogcatImpl(this));
        setJSExceptionDelegate(new V8JSExceptionLogcatImpl(this));
    }

    public void initEngine() {
        onStartInitEngine();
        if (DEBUG) {
            Log.d(TAG, "initEngine start.");
        }
        // The loading policy gets its init hook before the engine starts.
        mLoadingPolicy.onV8Init(this);
        mV8Engine.startEngine();
        // Only onReady is forwarded; engine pause and resume are ignored because this class's own
        // onPause and onResume drive those transitions.
        mV8Engine.addStatusHandler(new V8Engine.V8StatusListener() {
            @Override
            public void onPause() {

            }

            @Override
            public void onReady() {
                AiBaseV8Engine.this.onReady();
            }

            @Override
            public void onResume() {

            }
        });
        if (DEBUG) {
            Log.d(TAG, "initEngine end.");
        }
    }

    @Override
    public void setCodeCacheSetting(V8EngineConfiguration.CodeCacheSetting codeCacheSetting) {
        mV8Engine.setCodeCacheSetting(codeCacheSetting);
    }

    @Override
    public void setCodeCacheCallback(V8EngineConfiguration.JSCacheCallback cacheCallback) {
        mV8Engine.setJSCacheCallback(cacheCallback);
    }

    @Override
    public void finish() {
        // Repeated calls return here, so teardown and the manager's finish event happen once.
        if (mHasFinished) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "finish called.");
        }
        // The flag is raised before onFinish and destroyEngine, so a re-entrant finish call
        // returns early.
        mHasFinished = true;
        onFinish();
        // Destruction is asynchronous; onDestroy, and thus state 7, follows only when the engine
        // reports the work executed.
        mV8Engine.destroyEngine(new V8ExecuteCallback() {
            @Override
            public void onExecuted() {
                if (DEBUG) {
                    Log.d(TAG, "finish onExecuted.");
                }
                onDestroy();
            }
        });
    }

    public boolean isFinishing() {
        return mHasFinished;
    }

    @Override
    public boolean isWebView() {
        return false;
    }

    @Override
    public V8OpenContext getOpenContext() {
        // Built on first request and then reused.
        if (mOpenContext == null) {
            mOpenContext = new V8OpenContext(mV8Engine);
        }
        return mOpenContext;
    }

    public V8Engine getEngine() {
        return mV8Engine;
    }

    @Override
    public EventTarget getGlobalObject() {
        return mGlobalObject;
    }

    @Override
    public EventTarget getOpenObject() {
        return mOpenObject;
    }

    @Override
    public V8Console console() {
        return mConsole;
    }

    @Override
    public boolean dispatchEvent(final JSEvent event) {
        if (DEBUG) {
            Log.d(TAG, "dispatchEvent event: " + (event != null
                    ? event.type : ""));
        }
        // Rejects events when no global object exists or JSEvent.isValid fails; the false result
        // means nothing was queued.
        if (mGlobalObject == null || !JSEvent.isValid(event)) {
            if (DEBUG) {
                Log.e(TAG, "dispatchEvent globalObject or event is invalid.");
            }
            return false;
        }
        // The loaded check and the queueing both run on the JS thread, the same thread that drains
        // the queue in doPendingDispatch.
        runOnJSThread(new Runnable() {
            @Override
            public void run() {
                if (!isLoaded()) {
                    if (DEBUG) {
                        Log.d(TAG, "dispatchEvent add to pending list.");
                    }
                    mPendingEvents.add(event);
                } else {
                    mGlobalObject.dispatchEvent(event);
                }
            }
        });
        // True means the event was accepted for the JS thread, not that a listener has handled it
        // yet.
        return true;
    }

    private void doPendingDispatch() {
        if (DEBUG) {
            Log.d(TAG, "doPendingDispatch start.");
        }
        runOnJSThread(new Runnable() {
            @Override
            public void run() {
                // onLoad sets mHasLoaded before calling here, so each re-dispatched event goes to
                // the global object instead of being appended to the list being iterated.
                for (JSEvent event : mPendingEvents) {
                    if (DEBUG) {
                        Log.d(TAG, "doPendingDispatch event type: " + event.type);
                    }
                    dispatchEvent(event);
                }
                // Cleared only after every queued event has been re-dispatched.
                mPendingEvents.clear();
            }
        });
    }

    @Override
    public void requireJsFile(String path, String name) {
        mMainContext.requireJsFile(path, name);
    }

    @Override
    public void evaluateJavascript(String script) {
        // Fire-and-forget: no result callback.
        evaluateJavascript(script, null);
    }

    @Override
    public void evaluateJavascript(String script, final ValueCallback<String> callback) {
        mMainContext.evaluateJavascript(script, callback);
    }

    @Override
    public boolean isDestroyed() {
        // Reports the finish flag, so it is true as soon as finish is called, unlike isDestroy.
        return mHasFinished;
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        if (DEBUG) {
            Log.d(TAG, "addJavascriptInterface object: " + object + " ,name: " + name);
        }
        mMainContext.addJavascriptInterface(object, name);
    }

    @Override
    public void throwJSException(JSExceptionType exceptionType, String errorMessage) {
        mMainContext.throwJSException(exceptionType, errorMessage);
    }

    @Override
    public void runOnJSThreadDirectly(Runnable runnable) {
        // Null runnables are dropped silently, as in the three scheduling methods below.
        if (runnable == null) {
            return;
        }
        mV8Engine.runOnJSThreadDirectly(runnable);
    }

    @Override
    public void runOnJSThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mV8Engine.runOnJSThread(runnable);
    }

    @Override
    public void postOnJSThread(Runnable r) {
        if (r == null) {
            return;
        }
        mV8Engine.postOnJSThread(r);
    }

    @Override
    public void postOnJSThread(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        mV8Engine.postOnJSThread(r, delayMillis);
    }

    @Override
    public void setUserAgent(String userAgent) {
        // Null or empty agents are ignored and the engine keeps its current one.
        if (TextUtils.isEmpty(userAgent)) {
            return;
        }
        if (DEBUG) {
            Log.d(TAG, "setUserAgent: " + userAgent);
        }
        mV8Engine.setUserAgent(userAgent);
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getUrl() {
        return SwanAppController.getInstance().getBaseUrl();
    }

    @Override
    public String getCurrentPageUrl() {
        // The engine has no page URL of its own, so this returns null.
        return null;
    }

    @Override
    public String getContainerId() {
        return this.engineID;
    }

    @Override
    public boolean post(Runnable r) {
        // Returns true even when the runnable is null and dropped.
        runOnJSThread(r);
        return true;
    }


    @Override
    public String getUserAgent() {
        return mV8Engine.userAgent();
    }

    @Override
    public void addConsoleListener(V8Engine.V8EngineConsole consoleListener) {
        mV8Engine.addV8EngineConsole(consoleListener);
    }

    @Override
    public void removeConsoleListener(V8Engine.V8EngineConsole consoleListener) {
        mV8Engine.removeV8EngineConsole(consoleListener);
    }

    @Override
    public void setJSExceptionDelegate(V8Engine.JavaScriptExceptionDelegate exceptionDelegate) {
        mV8Engine.setJavaScriptExceptionDelegate(exceptionDelegate);
    }

    public String getLogTag() {
        // For engineID "master" this gives "[master] : ".
        return "[" + engineID + "] : ";
    }

    private SwanAppV8Manager getV8Manager() {
        return SwanAppV8Manager.getInstance();
    }

    private void onCreate() {
        getV8Manager().dispatchOnCreate(this);
        // State is written after the manager dispatch, so the manager's handlers still see the
        // previous state number.
        mCurState = 1;
    }

    final void onReady() {
        getV8Manager().dispatchOnReady(this);
        mCurState = 2;

        // The loading policy reacts only after the manager has been told and state 2 is recorded.
        mLoadingPolicy.onV8Ready(this);
    }

    public void onPause() {
        if (mV8Engine != null) {
            mV8Engine.onPause();
        }
        getV8Manager().dispatchOnPause(this);
        // The engine pauses before listeners learn of it; state 4.
        mCurState = 4;
    }

    public void onResume() {
        if (mV8Engine != null) {
            mV8Engine.onResume();
        }
        getV8Manager().dispatchOnResume(this);
        mCurState = 5;
    }

    /**
     * Marks the engine loaded, then replays events queued by dispatchEvent.
     */
    public void onLoad() {
        getV8Manager().dispatchOnLoad(this);
        mCurState = 3;
        mHasLoaded = true;

        doPendingDispatch();
    }

    private void onFinish() {
        getV8Manager().dispatchOnFinish(this);
        // Called from finish before the engine is destroyed; state 6.
        mCurState = 6;
    }

    final void onDestroy() {
        getV8Manager().dispatchOnDestroy(this);
        // Reached from the destroy callback; state 7 makes isDestroy true.
        mCurState = 7;
    }

    @Override
    public boolean isLoaded() {
        return mHasLoaded;
    }

    @Override
    public boolean isDestroy() {
        // True only after the asynchronous destroy completes, later than isDestroyed.
        return mCurState == 7;
    }

    @Override
    public void handleSchemeDispatchCallback(String cbId, String data) {
        // Callbacks arriving after finish are dropped and, in debug builds, logged with a stack
        // trace.
        if (isFinishing()) {
            if (DEBUG) {
                Log.e(TAG, Log.getStackTraceString(new Exception("engine isFinishing.")));
            }
            return;
        }
        // Data is passed as a JSON string literal: cbId "cb1" with data a"b evaluates
        // cb1("a\"b");, while null or empty data evaluates cb1();.
        String params = TextUtils.isEmpty(data) ? "" : JSONObject.quote(data);
        evaluateJavascript(cbId + "(" + params + ");", null);
        if (DEBUG) {
            Log.d(TAG, "handleSchemeDispatchCallback callback " + cbId + " ,params: " + data);
        }
    }

    @Override
    public String getInitBasePath() {
        // Delegates to the loading policy; the constructor also uses it to decide whether to build
        // the engine.
        return mLoadingPolicy.getInitBasePath();
    }

    public InspectorNativeClient initInspector(InspectorNativeChannel channel) {
        return mV8Engine.initInspector(channel);
    }

    @Override
    public byte[] serializeJsValue(JsSerializeValue v, boolean serializeFunction) {
        return mV8Engine.serialize(v, serializeFunction);
    }

    @Override
    public JsSerializeValue deserializeJsValue(byte[] data, boolean serializeFunction) {
        return mV8Engine.deserialize(data, serializeFunction);
    }

    @Override
    public void setPreferredFramesPerSecond(short fps) {
        mV8Engine.setPreferredFramesPerSecond(fps);
    }

    @Override
    public void onJSLoaded() {
        // Always reports a successful load to the core runtime.
        SwanAppCoreRuntime.getInstance().onJSLoaded(true);
    }

    public JSONArray getPerformanceJson() {
        // Returns null when the constructor skipped engine creation.
        return mV8Engine == null ? null : mV8Engine.getPerformanceJson();
    }

    public NetRequest getNaRequest() {
        return mV8Engine.getNetRequest();
    }
}
