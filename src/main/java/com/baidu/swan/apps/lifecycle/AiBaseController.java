/*
 * Base lifecycle controller for a swan app activity; concrete controllers extend it. It holds the
 * activity reference, the debug console button and the property window, and routes page lookups
 * through the top fragment of the activity's fragment manager to the core runtime's web view
 * managers. Foreground and background hooks tell the messenger and the host lifecycle about the
 * app and start or stop the collection policy's timeout. Calls such as checkState expect an
 * activity to be registered with Swan first, and doRelease tears down shared caches, the console
 * and the cookie manager when the controller is done.
 */
package com.baidu.swan.apps.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.AbsoluteLayout;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameMenuControl;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameViewRoot;
import com.baidu.swan.apps.adaptation.webview.ISwanAppConsoleManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewManager;
import com.baidu.swan.apps.aps.SwanAppApsUtils;
import com.baidu.swan.apps.console.ConsoleProvider;
import com.baidu.swan.apps.console.property.SwanAppPropertyWindow;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragmentManager;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.event.message.SwanAppBaseMessage;
import com.baidu.swan.apps.event.message.SwanAppNativeMessage;
import com.baidu.swan.apps.event.message.SwanAppWebMessage;
import com.baidu.swan.apps.install.BundleLoadCallback;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.cache.SwanAppLaunchCache;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.network.update.node.SwanAppAccreditNode;
import com.baidu.swan.apps.performance.SwanAppPerformanceTrace;
import com.baidu.swan.apps.performance.data.SwanLaunchOpt;
import com.baidu.swan.apps.performance.data.appjson.SwanAppJsonBatchParser;
import com.baidu.swan.apps.performance.template.SwanLaunchTriggerMgr;
import com.baidu.swan.apps.process.delegate.observe.observable.SwanAppMessengerObservable;
import com.baidu.swan.apps.process.messaging.SwanAppMessenger;
import com.baidu.swan.apps.process.messaging.SwanMsgCooker;
import com.baidu.swan.apps.res.ui.FullScreenFloatView;
import com.baidu.swan.apps.res.ui.FullScreenFloatViewManager;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.config.BaseGameConfigData;
import com.baidu.swan.apps.runtime.config.PageConfigData;
import com.baidu.swan.apps.runtime.config.SwanAppConfigData;
import com.baidu.swan.apps.runtime.config.WindowConfig;
import com.baidu.swan.apps.storage.filesystem.EmptyFilePaths;
import com.baidu.swan.apps.storage.filesystem.ISwanFilePaths;
import com.baidu.swan.apps.swancookie.SwanCookieManager;
import com.baidu.swan.apps.swancore.model.SwanCoreVersion;
import com.baidu.swan.apps.util.SwanActivityTaskManager;
import com.baidu.swan.apps.util.SwanAppRomUtils;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.SwanOnHideIdentify;
import com.baidu.swan.apps.view.narootview.SwanAppNARootViewManager;
import com.baidu.swan.game.ad.downloader.model.DownloadParams;

public abstract class AiBaseController implements IAiController {
    public static final String TAG = "AiBaseController";
    /**
     * Non-final, so it can be switched at runtime; it gates the debug logs, the checkState
     * exception and the debug branch of isSupportDebug.
     */
    public static boolean DEBUG = SwanAppLibConfig.DEBUG;
    @Deprecated
    public SwanAppActivity mActivityRef;
    /**
     * Stays null unless a subclass assigns it; getBaseUrl turns null or empty into "" so window
     * config lookups never receive null.
     */
    public String mAppBundlePath;
    public FullScreenFloatView mConsoleButton;
    public ISwanAppConsoleManager mConsoleManager;
    public BaseGameConfigData mGameConfigData;
    /**
     * Set to true by doRelease and never reset here.
     */
    public boolean mIsReleased;
    /**
     * Set true on foreground and by requestCollectionPolicyContinueFlag, false by
     * requestCollectionPolicyStopFlag; this class only writes it.
     */
    public boolean mNeedCountTimer;
    public SwanAppPropertyWindow mPropertyWindow;
    /**
     * Resolves per-page window configs from the app's base URL, the page path and the global
     * window config taken from the app config.
     */
    public PageConfigData mPagesConfig = new PageConfigData();
    /**
     * Created in the constructor and nulled in doRelease, so most uses null-check it before
     * starting or stopping the timeout.
     */
    public SwanAppCollectionPolicy mCollectionPolicy;

    /**
     * Reads the activity from Swan rather than from mActivityRef, so it passes as soon as Swan has
     * an activity, even if setActivityRef was never called. It only throws in debug builds; in
     * release it returns silently.
     */
    public void checkState() {
        if (getActivity() == null && DEBUG) {
            throw new IllegalStateException("AiBaseController: This method should be called after setActivityRef");
        }
    }

    public AiBaseController() {
        // Touches the core runtime singleton so it exists before any controller call routes
        // messages or web view lookups through it.
        SwanAppCoreRuntime.getInstance();
        this.mCollectionPolicy = new SwanAppCollectionPolicy();
        // Registers this controller as the policy's listener, which is the path by which
        // onRequestedCollect can be reached.
        this.mCollectionPolicy.setCollectionListener(this);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void registerReceiver(Context context) {
        // Does nothing once doRelease has nulled the policy; otherwise it attaches the policy's
        // screen listener to the given context.
        if (this.mCollectionPolicy != null) {
            checkState();
            this.mCollectionPolicy.addScreenListener(context);
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void unregisterReceiver(Context context) {
        if (this.mCollectionPolicy != null) {
            this.mCollectionPolicy.removeScreenListener(context);
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void doRelease() {
        // The released flag is set first, and the policy is stopped and dropped next, so a pending
        // collection timeout cannot fire during the rest of the teardown.
        this.mIsReleased = true;
        if (this.mCollectionPolicy != null) {
            this.mCollectionPolicy.stopCollectionTimeOut();
            this.mCollectionPolicy = null;
        }
        SwanAppMessengerObservable.getInstance().release();
        releaseConsole();
        // When the idle-handler optimisation is on, the launch cache clear and trigger destroy are
        // skipped here.
        if (!SwanLaunchOpt.idleHandlerOptSwitch()) {
            SwanAppLaunchCache.getInstance().clear();
            SwanLaunchTriggerMgr.get().triggerDestroy();
        }
        // With thread dispatch on, only the current app's parsed JSON cache is dropped; otherwise
        // the whole cache and the accredit node cache are reset.
        if (SwanLaunchOpt.launchThreadDispatchSwitch()) {
            SwanAppJsonBatchParser.get().releaseCache(Swan.get().getAppId());
        } else {
            SwanAppJsonBatchParser.get().releaseCache();
            SwanAppAccreditNode.resetCache();
        }
        SwanCookieManager.release(true);
        // Cleared last; an exit runnable already posted re-checks this field, so it becomes a
        // no-op once release has run.
        this.mActivityRef = null;
    }

    /**
     * Detaches the float button from whatever parent currently holds it, then releases the console
     * manager and the provider. The button reference itself is kept.
     */
    private void releaseConsole() {
        if (this.mConsoleButton != null) {
            ViewParent parent = this.mConsoleButton.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.mConsoleButton);
            }
        }
        if (this.mConsoleManager != null) {
            this.mConsoleManager.releaseConsole();
        }
        ConsoleProvider.release();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void onAppForeground() {
        // In debug builds this throws if no activity is registered, which
        // getActivity().getTaskId() below also needs.
        checkState();
        String swanAppId = SwanApp.getSwanAppId();
        // An empty app id means no app is loaded, so nothing is reported and the timeout stays as
        // it was.
        if (!TextUtils.isEmpty(swanAppId)) {
            this.mNeedCountTimer = true;
            // Returning to the foreground cancels a pending collection timeout started by
            // onAppBackground.
            this.mCollectionPolicy.stopCollectionTimeOut();
            Bundle bundle = new Bundle();
            bundle.putString("app_id", swanAppId);
            bundle.putInt("task_id", getActivity().getTaskId());
            // The foreground message carries the activity's task id, while the background message
            // below reuses the same key for the exit type.
            SwanAppMessenger.get().send(new SwanMsgCooker(9, bundle));
            // The app key passed on is "" when no SwanApp instance exists.
            SwanAppRuntime.getLifecycle().onAppForeground(SwanApp.getOrNull() == null ? "" : SwanApp.getOrNull().getAppKey());
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void onAppBackground() {
        String swanAppId = SwanApp.getSwanAppId();
        if (!TextUtils.isEmpty(swanAppId)) {
            // Starts the collection timeout only if the subclass's isStartCollectionTimeOut allows
            // it and the policy has not been released.
            checkAndStartCollectionTimeout();
            SwanApp swanApp = SwanApp.getOrNull();
            if (swanApp != null) {
                // Runs the app's forbidden-state check each time the app goes to the background.
                swanApp.getSwanForbidden().checkIsForbidden(swanApp.getAppId());
            }
            Bundle bundle = new Bundle();
            bundle.putString("app_id", swanAppId);
            // Under the "task_id" key this sends the exit type from SwanOnHideIdentify, not a task
            // id.
            bundle.putInt("task_id", SwanOnHideIdentify.getInstance().getExitType());
            SwanAppMessenger.get().send(new SwanMsgCooker(10, bundle));
            SwanAppRuntime.getLifecycle().onAppBackground(SwanApp.getOrNull() == null ? "" : SwanApp.getOrNull().getAppKey());
            Context context = AppRuntime.getAppContext();
            // Asks the download runtime to stop its service, with null for the optional arguments.
            SwanAppRuntime.getAppDownloadRuntime().handleAdDownload(context, null, DownloadParams.SwanAppDownloadType.TYPE_STOP_SERVICE, null);
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void checkAndStartCollectionTimeout() {
        if (isStartCollectionTimeOut() && this.mCollectionPolicy != null) {
            this.mCollectionPolicy.startCollectionTimeOut();
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void exit() {
        exit(true);
    }

    /**
     * Posts to the UI thread because Activity.finish must run there. The field is checked again
     * inside the runnable because doRelease may null it before the runnable runs.
     */
    private void exit(final boolean enableExitAnim) {
        if (this.mActivityRef != null) {
            SwanAppUtils.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (AiBaseController.this.mActivityRef != null) {
                        // The task id is read before finish so the task manager can still drop
                        // that task afterwards.
                        int taskId = AiBaseController.this.mActivityRef.getTaskId();
                        AiBaseController.this.mActivityRef.finish();
                        if (enableExitAnim) {
                            // overridePendingTransition must follow finish to replace the exit
                            // transition: no enter animation and a slide-out to the right. The
                            // background collect path passes false and keeps the default.
                            AiBaseController.this.mActivityRef.overridePendingTransition(0, R.anim.aiapps_slide_out_to_right_zadjustment_top);
                        }
                        SwanActivityTaskManager.getInstance().findAndRemoveTask(taskId);
                    }
                }
            });
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void requestCollectionPolicyStopFlag() {
        this.mNeedCountTimer = false;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void requestCollectionPolicyContinueFlag() {
        this.mNeedCountTimer = true;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanApp getSwanApp() {
        // Unlike getSwanFilePaths, this uses SwanApp.get() rather than getOrNull.
        return SwanApp.get();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void asyncLoadSwanApp(SwanAppLaunchInfo swanAppLaunchInfo, BundleLoadCallback bundleLoadCallback) {
        // Only checks that an activity is registered; the base class loads nothing, and subclasses
        // supply the loading.
        checkState();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void syncLoadSwanApp(SwanAppLaunchInfo swanAppLaunchInfo, BundleLoadCallback bundleLoadCallback) {
        checkState();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public ISwanAppConsoleManager getConsoleManager() {
        // Every call also adds the console to the activity root view when an activity reference is
        // held, so the console is placed before it is used. The button's click handler relies on
        // this.
        ISwanAppConsoleManager consoleManager = ConsoleProvider.getConsoleManager();
        if (this.mActivityRef != null) {
            consoleManager.addToParent((ViewGroup) this.mActivityRef.findViewById(R.id.ai_apps_activity_root));
        }
        return consoleManager;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public FullScreenFloatView initConsoleButton(Activity activity) {
        checkState();
        if (activity == null) {
            return null;
        }
        // Created once and reused; later calls return the same button even for another activity
        // until it is released.
        if (this.mConsoleButton == null) {
            // Added to the activity's content view. The trailing 2 is passed through to
            // FullScreenFloatViewManager as it stands.
            this.mConsoleButton = FullScreenFloatViewManager.addFloatView(activity, (ViewGroup) activity.findViewById(android.R.id.content), 2);
            this.mConsoleButton.setFloatButtonText(activity.getString(R.string.aiapps_sconsole));
            this.mConsoleButton.setFloatImageBackground(R.drawable.aiapps_float_view_button_shape);
            // 8 is View.GONE, so the button starts hidden until some other code shows it.
            this.mConsoleButton.setVisibility(8);
            this.mConsoleButton.setDragImageListener(new FullScreenFloatView.DragImageClickListener() {
                @Override // com.baidu.swan.apps.res.ui.FullScreenFloatView.DragImageClickListener
                public void onDrag() {
                }

                @Override // com.baidu.swan.apps.res.ui.FullScreenFloatView.DragImageClickListener
                public void onClick() {
                    // Goes through getConsoleManager so the console is attached to the activity
                    // root before its visibility is toggled.
                    AiBaseController.this.getConsoleManager().toggleConsoleVisibility();
                }
            });
        }
        return this.mConsoleButton;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanAppPropertyWindow initPropertyWindow(Activity activity) {
        checkState();
        if (activity == null) {
            return null;
        }
        // If the activity has no ai_apps_activity_root view, nothing is created and null is
        // returned; a later call tries again.
        if (this.mPropertyWindow == null) {
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(R.id.ai_apps_activity_root);
            if (viewGroup != null) {
                this.mPropertyWindow = new SwanAppPropertyWindow(activity);
                // Starts as GONE (8) once added to the root.
                this.mPropertyWindow.setVisibility(8);
                viewGroup.addView(this.mPropertyWindow);
            }
        }
        return this.mPropertyWindow;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public boolean isSupportDebug() {
        checkState();
        SwanApp swanApp = SwanApp.get();
        SwanAppLaunchInfo launchInfo = swanApp != null ? swanApp.getLaunchInfo() : null;
        boolean z = false;
        if (launchInfo != null) {
            // True when both the library DEBUG flag and the launch info's debug flag are set.
            // Otherwise true only for trial or developer packages, and false when no launch info
            // exists.
            z = (!DEBUG || !launchInfo.isDebug()) ? SwanAppApsUtils.isTrialPackage(launchInfo) || SwanAppApsUtils.isDevPackage(launchInfo) : true;
        }
        return z;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void preloadSwanAppRuntime(Intent intent) {
        SwanAppCoreRuntime.getInstance().preloadCoreRuntime(intent);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void setActivityRef(SwanAppActivity swanAppActivity) {
        this.mActivityRef = swanAppActivity;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanAppConfigData getConfigData() {
        Swan swanCore = Swan.get();
        // Config data exists only while an app occupies the Swan container; callers must handle
        // null.
        if (swanCore.hasAppOccupied()) {
            return swanCore.getApp().getConfig();
        }
        return null;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public BaseGameConfigData getGameConfigData() {
        return this.mGameConfigData;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public WindowConfig getPageWindowConfig(String str) {
        SwanAppConfigData configData = getConfigData();
        // When no config is available it returns a null-object WindowConfig, not null, so callers
        // can read it without null checks; debug builds also log the calling stack.
        if (configData == null) {
            if (DEBUG) {
                Log.e(TAG, "mConfigData is null." + Log.getStackTraceString(new Exception()));
            }
            return WindowConfig.createNullObject();
        }
        return this.mPagesConfig.obtainWindowConfig(getBaseUrl(), str, configData.mWindowConfig);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public WindowConfig getPageWindowConfig(String str, SwanAppConfigData swanAppConfigData, String str2) {
        // Uses the caller's config and base URL only when both are given; a null config or empty
        // base URL falls back to the current app config and getBaseUrl.
        if (swanAppConfigData == null || TextUtils.isEmpty(str2)) {
            return getPageWindowConfig(str);
        }
        return this.mPagesConfig.obtainWindowConfig(str2, str, swanAppConfigData.mWindowConfig);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public WindowConfig obtainNewWindowConfig(String str) {
        // Same fallback as getPageWindowConfig, but asks mPagesConfig for a fresh config through
        // obtainNewWindowConfig instead of obtainWindowConfig.
        SwanAppConfigData configData = getConfigData();
        if (configData == null) {
            if (DEBUG) {
                Log.e(TAG, "mConfigData is null." + Log.getStackTraceString(new Exception()));
            }
            return WindowConfig.createNullObject();
        }
        return this.mPagesConfig.obtainNewWindowConfig(getBaseUrl(), str, configData.mWindowConfig);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public final ISwanFilePaths getSwanFilePaths() {
        SwanApp swanApp = SwanApp.getOrNull();
        if (swanApp == null) {
            // Returns an EmptyFilePaths object when no app is loaded, so callers never receive
            // null.
            return new EmptyFilePaths();
        }
        return swanApp.getSwanFilePaths();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public String getBaseUrl() {
        return TextUtils.isEmpty(this.mAppBundlePath) ? "" : this.mAppBundlePath;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public String getLaunchUrl() {
        SwanApp swanApp = SwanApp.getOrNull();
        if (swanApp == null || swanApp.getLaunchInfo() == null) {
            return null;
        }
        // Page info is resolved against the SwanAppController singleton's config data, not against
        // this instance's getConfigData.
        SwanAppController swanAppController = SwanAppController.getInstance();
        return SwanAppLaunchInfo.getPageInfo(swanApp.getLaunchInfo(), swanAppController.getConfigData());
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public String getFirstPageUrl() {
        SwanAppConfigData configData = getConfigData();
        // Gives "" rather than null when no config is loaded.
        return configData == null ? "" : configData.getFirstPageUrl();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanAppFragmentManager getSwanAppFragmentManager() {
        // Goes through mActivityRef, so it is null before setActivityRef and after doRelease, even
        // if Swan still has an activity.
        if (this.mActivityRef == null) {
            return null;
        }
        return this.mActivityRef.getSwanAppFragmentManager();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanAppActivity getActivity() {
        return Swan.get().getSwanActivity();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanAppNARootViewManager getSwanAppNARootViewManager() {
        SwanAppFragment topSwanAppFragment;
        SwanAppFragmentManager swanAppFragmentManager = getSwanAppFragmentManager();
        // Null if there is no fragment manager or no fragment is on top of the stack.
        if (swanAppFragmentManager == null || (topSwanAppFragment = swanAppFragmentManager.getTopSwanAppFragment()) == null) {
            return null;
        }
        return topSwanAppFragment.getSwanAppNARootViewManager();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public ISwanAppWebViewManager getWebViewManager(String str) {
        return SwanAppCoreRuntime.getInstance().getWebViewManager(str);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public AbsoluteLayout getBdWebViewBySlaveId(String str) {
        // Walks slave id to web view manager to web view to the current concrete view, returning
        // null at the first missing link.
        ISwanAppWebViewManager webViewManager = getWebViewManager(str);
        if (webViewManager == null) {
            return null;
        }
        ISwanAppWebView webView = webViewManager.getWebView();
        if (webView == null) {
            return null;
        }
        return webView.getCurrentWebView();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void handleNativeMessage(SwanAppNativeMessage swanAppNativeMessage, boolean z) {
        SwanAppPerformanceTrace.log("postMessage", "handleNativeMessage start.");
        // A null message is dropped after the start trace has been logged, so no end trace follows
        // it.
        if (swanAppNativeMessage == null) {
            return;
        }
        SwanAppWebMessage swanAppWebMessage = new SwanAppWebMessage();
        swanAppWebMessage.mData = swanAppNativeMessage.mData;
        // The encode flag travels with the copied data and is applied downstream, not here.
        swanAppWebMessage.mNeedEncode = z;
        if (DEBUG) {
            Log.d(TAG, "handleNativeMessage data: " + swanAppNativeMessage.mData + " ; needEncode = " + z);
        }
        // Sent to the web view named in the native message, not broadcast like the single-argument
        // sendJSMessage.
        sendJSMessage(swanAppNativeMessage.mWebViewId, swanAppWebMessage);
        SwanAppPerformanceTrace.log("postMessage", "handleNativeMessage end.");
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void sendJSMessage(SwanAppBaseMessage swanAppBaseMessage) {
        SwanAppCoreRuntime.getInstance().sendJSMessage(swanAppBaseMessage);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void sendJSMessage(String str, SwanAppBaseMessage swanAppBaseMessage) {
        SwanAppCoreRuntime.getInstance().sendJSMessage(str, swanAppBaseMessage);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanAppFragment getTopSwanAppFragment() {
        SwanAppFragmentManager swanAppFragmentManager = getSwanAppFragmentManager();
        if (swanAppFragmentManager == null) {
            return null;
        }
        return swanAppFragmentManager.getTopSwanAppFragment();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public String getSlaveWebViewId() {
        SwanAppFragment topSwanAppFragment = getTopSwanAppFragment();
        if (topSwanAppFragment != null) {
            return topSwanAppFragment.getSlaveWebViewId();
        }
        // "" when no fragment is on top; getNgWebView then looks up a manager with that empty id.
        return "";
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public ISwanAppWebView getNgWebView() {
        ISwanAppWebViewManager webViewManager = getWebViewManager(getSlaveWebViewId());
        if (webViewManager == null) {
            return null;
        }
        return webViewManager.getWebView();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public Pair<Integer, Integer> getCurWindowSafeSize() {
        Pair<Integer, Integer> curWindowSize = getCurWindowSize();
        int i = curWindowSize.first.intValue();
        int i2 = curWindowSize.second.intValue();
        // Each zero dimension is replaced separately. Example: with no top fragment
        // getCurWindowSize gives (0, 0), so the result becomes the display width and the swan
        // window height; a reported (1080, 0) keeps 1080 and fills in only the height.
        if (i == 0) {
            i = SwanAppUIUtils.getDisplayWidth(AppRuntime.getAppContext());
        }
        if (i2 == 0) {
            i2 = SwanAppUIUtils.getSwanAppWindowHeight(AppRuntime.getAppContext());
        }
        return new Pair<>(Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public Pair<Integer, Integer> getCurWindowSize() {
        SwanAppFragment topSwanAppFragment = getTopSwanAppFragment();
        if (topSwanAppFragment == null) {
            // (0, 0) is the "unknown" marker that getCurWindowSafeSize replaces.
            return new Pair<>(0, 0);
        }
        return topSwanAppFragment.getCurWindowSize();
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public Pair<Integer, Integer> getCurScreenSize() {
        int i;
        Context appContext = AppRuntime.getAppContext();
        int displayHeight = SwanAppUIUtils.getDisplayHeight(appContext);
        Window window = null;
        int i2 = 0;
        if (Swan.get().getSwanActivity() != null) {
            window = Swan.get().getSwanActivity().getWindow();
        }
        if (window != null) {
            ViewGroup viewGroup = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
            // A content view that is missing or not laid out yet counts as height 0, which makes
            // the notch-adjusted branch below apply.
            if (viewGroup == null || !viewGroup.isLaidOut()) {
                i = 0;
            } else {
                i = viewGroup.getMeasuredHeight();
            }
            i2 = i;
        }
        // The measured content height wins only when it is at least the display height. Example:
        // display 2000 and content 2080 gives height 2080; content 0 on API 28+ gives 2000 plus
        // the notch height, and on older APIs plain 2000. The width is always the display width.
        if (i2 >= displayHeight) {
            return new Pair<>(Integer.valueOf(SwanAppUIUtils.getDisplayWidth(appContext)), Integer.valueOf(i2));
        }
        return new Pair<>(Integer.valueOf(SwanAppUIUtils.getDisplayWidth(appContext)), Integer.valueOf(Build.VERSION.SDK_INT >= 28 ? displayHeight + SwanAppRomUtils.getNotchHeight(appContext) : displayHeight));
    }

    @Override
    public void onRequestedCollect(int i) {
        // Reports a background kill for the current activity before finishing it.
        checkState();
        SwanActivityTaskManager.getInstance().notifyBackgroundKillEvent(this.mActivityRef);
        // Exits without the slide-out animation, since the app is being collected while in the
        // background.
        exit(false);
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void showLoadingView() {
        SwanAppActivity swanAppActivity = Swan.get().getSwanActivity();
        // Skipped when the activity is already finishing, so no loading view is shown on or
        // removed from a closing activity.
        if (swanAppActivity != null && !swanAppActivity.isFinishing()) {
            swanAppActivity.showLoadingView();
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public void removeLoadingView() {
        SwanAppActivity swanAppActivity = Swan.get().getSwanActivity();
        if (swanAppActivity != null && !swanAppActivity.isFinishing()) {
            swanAppActivity.removeLoadingView();
        }
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public SwanCoreVersion getCoreVersion() {
        // The base controller reports no core version and returns null.
        return null;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public ISwanGameViewRoot getSwanGameAdViewManager() {
        // The base controller has no game views or game menu, so these accessors return null.
        return null;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public ISwanGameMenuControl getSwanGameMenuControl() {
        return null;
    }

    @Override // com.baidu.swan.apps.lifecycle.IAiController
    public ISwanGameViewRoot getSwanGameNAViewManager() {
        return null;
    }
}
