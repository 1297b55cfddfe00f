/*
 * Provides one process-wide access point that forwards nearly every call to a swappable
 * IAiController delegate. The delegate starts as the inner NullControllerImpl placeholder and is
 * replaced once, through setActivityRef or buildController, by a real controller picked by frame
 * type: 0 gives AppsControllerImpl and 1 gives the controller created by SwanGameRuntime.
 * hasController tells the placeholder apart from a real controller, and release asks the delegate
 * to free its resources and drops the singleton, so the next getInstance starts over with a
 * placeholder. A static atomic counter tracks background threads kept alive, and when it falls to
 * zero while the activity is in the background, the delegate is asked to start its collection
 * timeout.
 */
package com.baidu.swan.apps.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;
import android.widget.AbsoluteLayout;

import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameMenuControl;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameViewRoot;
import com.baidu.swan.apps.adaptation.webview.ISwanAppConsoleManager;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebView;
import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewManager;
import com.baidu.swan.apps.console.property.SwanAppPropertyWindow;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragmentManager;
import com.baidu.swan.apps.event.message.SwanAppBaseMessage;
import com.baidu.swan.apps.event.message.SwanAppNativeMessage;
import com.baidu.swan.apps.install.BundleLoadCallback;
import com.baidu.swan.apps.ioc.SwanGameRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.res.ui.FullScreenFloatView;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.config.BaseGameConfigData;
import com.baidu.swan.apps.runtime.config.SwanAppConfigData;
import com.baidu.swan.apps.runtime.config.WindowConfig;
import com.baidu.swan.apps.storage.filesystem.ISwanFilePaths;
import com.baidu.swan.apps.swancore.model.SwanCoreVersion;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.view.narootview.SwanAppNARootViewManager;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 小程序控制类
 */
public final class SwanAppController implements SwanAppCollectionPolicy.RequestCollectListener {

    public static final String TAG = "SwanAppController";
    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    /**
     * Declared volatile so the double-checked locking in getInstance works: another thread reading
     * a non-null value also sees a fully constructed controller, not a partly initialised one.
     */
    public static volatile SwanAppController sInstance = null;

    // 归0，该值显示小程序当前后台线程的保活情况
    public static AtomicLong mBackgroundAliveThreadCount = new AtomicLong(0);

    /**
     * Holds the delegate that receives the forwarded calls. It is public and not final, so it can
     * be reassigned from outside; hasController treats both null and the placeholder as having no
     * real controller.
     */
    public IAiController mController;

    /**
     * Starts with the placeholder so forwarding methods called before an activity arrives reach an
     * object instead of failing on null.
     */
    private SwanAppController() {
        mController = new NullControllerImpl();
    }

    /**
     * 获取控制类的单例
     *
     * @return 返回小程序控制类
     */
    public static SwanAppController getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating their own instance.
        if (sInstance == null) {
            synchronized (SwanAppController.class) {
                if (sInstance == null) {
                    sInstance = new SwanAppController();
                }
            }
        }
        return sInstance;
    }

    /**
     * 是否存在对应的controller
     */
    public boolean hasController() {
        // Returns false for null and for the placeholder, so it reports true only after
        // buildController has installed a real controller.
        return mController != null && !(mController instanceof NullControllerImpl);
    }

    /**
     * 是否存在可用的activity
     */
    public boolean hasActivity() {
        // Calls getActivity only after hasController succeeds, so the placeholder is never asked
        // for an activity here.
        return hasController() && mController.getActivity() != null;
    }

    /**
     * Register the receiver.
     *
     * @param context context
     */
    public void registerReceiver(Context context) {
        mController.registerReceiver(context);
    }

    /**
     * Unregister the receiver.
     *
     * @param context context
     */
    public void unregisterReceiver(Context context) {
        mController.unregisterReceiver(context);
    }

    /**
     * 应用切换前台时需要处理的逻辑
     */
    public void onAppForeground() {
        mController.onAppForeground();
    }

    /**
     * 应用切换到后台时需要处理的逻辑
     */
    public void onAppBackground() {
        mController.onAppBackground();
    }

    /**
     * 退出小程序
     */
    public void exit() {
        mController.exit();
    }

    /**
     * 小程序加载策略释放阻塞线程标记位
     */
    public void requestCollectionPolicyStopFlag() {
        mController.requestCollectionPolicyStopFlag();
    }

    /**
     * 小程序加载策略继续阻塞线程标记位
     */
    public void requestCollectionPolicyContinueFlag() {
        mController.requestCollectionPolicyContinueFlag();
    }

    /**
     * 释放资源
     */
    public static void release() {
        // Locks on the same class object as getInstance, so a release cannot interleave with
        // creating the instance. Code still holding the old instance keeps a delegate that has
        // already been released.
        synchronized (SwanAppController.class) {
            if (sInstance != null) {
                if (sInstance.mController != null) {
                    // The delegate field is public, so it is checked for null before doRelease is
                    // called on it.
                    sInstance.mController.doRelease();
                }
                sInstance = null;
            }
        }
    }

    // ------------------------ 小程序基础接口方法 ------------------------

    /**
     * 获取swanApp
     *
     * @return 返回swanApp
     */
    public SwanApp getSwanApp() {
        return mController.getSwanApp();
    }

    /**
     * 异步加载小程序框架
     *
     * @param launchInfo 启动信息
     * @param callback   SwanCore填充路由表完成回调
     */
    public void asyncLoadSwanApp(final SwanAppLaunchInfo launchInfo, final BundleLoadCallback callback) {
        mController.asyncLoadSwanApp(launchInfo, callback);
    }

    /**
     * 同步加载小程序框架，耗时操作，谨慎调用
     *
     * @param launchInfo 启动信息
     * @param callback   SwanCore填充路由表完成回调
     */
    public void syncLoadSwanApp(final SwanAppLaunchInfo launchInfo, final BundleLoadCallback callback) {
        mController.syncLoadSwanApp(launchInfo, callback);
    }

    /**
     * 获取ConsoleManager
     *
     * @return console管理类
     */
    public ISwanAppConsoleManager getConsoleManager() {
        return mController.getConsoleManager();
    }

    /**
     * 初始化调试按钮控件
     *
     * @param activity 上下文
     * @return 调试按钮控件
     */
    public FullScreenFloatView initConsoleButton(Activity activity) {
        return mController.initConsoleButton(activity);
    }

    /**
     * 初始化属性窗口
     *
     * @param activity 上下文
     * @return 属性窗口
     */
    public SwanAppPropertyWindow initPropertyWindow(Activity activity) {
        return mController.initPropertyWindow(activity);
    }

    /**
     * 是否支持debug属性
     *
     * @return 是否支持
     */
    public boolean isSupportDebug() {
        return mController.isSupportDebug();
    }

    /**
     * 提前预加载小程序Runtime
     *
     * @param intent 交给controller处理的intent
     */
    public void preloadSwanAppRuntime(Intent intent) {
        mController.preloadSwanAppRuntime(intent);
    }

    /**
     * 设置小程序界面的引用
     *
     * @param activity 小程序界面
     */
    public void setActivityRef(SwanAppActivity activity) {
        // A controller is built only from a non-null activity, using that activity's frame type.
        // An unknown frame type leaves the placeholder, so the second check fails and the activity
        // is not handed on. With a null activity, no controller is built, but an existing real
        // controller still receives the null.
        if (activity != null && !hasController()) {
            buildController(activity.getFrameType());
        }
        if (hasController()) {
            mController.setActivityRef(activity);
        }
    }

    /**
     * 构造小程序controller
     *
     * @param frameType 框架类型，0为小程序，1为小游戏
     */
    public void buildController(int frameType) {
        // Once a real controller exists, later calls are ignored even with another frame type.
        // Switching between app and game controllers therefore needs release first.
        if (hasController()) {
            return;
        }
        switch (frameType) {
            case 0:
                mController = new AppsControllerImpl();
                break;
            case 1:
                mController = SwanGameRuntime.createSwanGameController();
                break;
            // Any frame type other than 0 or 1 keeps the current placeholder, and hasController
            // stays false.
            default:
                // pass
        }
    }

    /**
     * 获取swan引擎版本信息
     *
     * @return 引擎版本
     */
    public SwanCoreVersion getCoreVersion() {
        return mController.getCoreVersion();
    }

    /**
     * 获取小程序的配置文件信息
     *
     * @return 返回配置文件 Model 对象
     */
    public SwanAppConfigData getConfigData() {
        return mController.getConfigData();
    }

    /**
     * @return 返回配置文件 Model 对象
     */
    public BaseGameConfigData getGameConfigData() {
        return mController.getGameConfigData();
    }

    /**
     * 获取Slave绑定的窗口配置
     *
     * @param slaveId slaveId
     * @return SlaveId对应的窗口配置
     */
    public WindowConfig getPageWindowConfig(String slaveId) {
        return mController.getPageWindowConfig(slaveId);
    }

    /**
     * 获取Page绑定的窗口配置
     *
     * @param slaveId    当前Page的slave id
     * @param configData 配置信息
     * @param appId      小程序id
     * @return 对应的窗口配置
     */
    public WindowConfig getPageWindowConfig(String slaveId, SwanAppConfigData configData, String appId) {
        return mController.getPageWindowConfig(slaveId, configData, appId);
    }

    /**
     * 创建一个WindowConfig
     *
     * @param appId 小程序id
     * @return 窗口配置对象
     */
    public WindowConfig obtainNewWindowConfig(String appId) {
        return mController.obtainNewWindowConfig(appId);
    }

    /**
     * 获取小程序文件存储相关的Path类
     *
     * @return 返回文件 Path 类
     */
    public ISwanFilePaths getSwanFilePaths() {
        return mController.getSwanFilePaths();
    }

    /**
     * 获取小程序基地址
     *
     * @return 返回基地址
     */
    public String getBaseUrl() {
        return mController.getBaseUrl();
    }

    /**
     * 获取启动地址
     *
     * @return 启动地址
     */
    public String getLaunchUrl() {
        return mController.getLaunchUrl();
    }

    /**
     * 获取首页面地址
     *
     * @return 首页面地址
     */
    public String getFirstPageUrl() {
        return mController.getFirstPageUrl();
    }

    /**
     * 获取小程序的Fragment管理器
     *
     * @return FragmentManager，没有小程序界面时为null
     */
    public SwanAppFragmentManager getSwanAppFragmentManager() {
        // Takes the activity through the singleton rather than through this object. It returns
        // null whenever the delegate reports no activity, so callers must handle null.
        SwanAppActivity swanActivity = SwanAppController.getInstance().getActivity();
        if (swanActivity == null) {
            return null;
        }
        return swanActivity.getSwanAppFragmentManager();
    }

    /**
     * 获取小程序的界面。
     *
     * @return SwanAppActivity
     */
    public SwanAppActivity getActivity() {
        return mController.getActivity();
    }

    public SwanAppNARootViewManager getSwanAppNARootViewManager() {
        return mController.getSwanAppNARootViewManager();
    }

    /**
     * 获取 SwanGame 原生视图层
     *
     * @return SwanGame 原生视图层控制接口
     */
    public ISwanGameViewRoot getSwanGameNARootViewManager() {
        return mController.getSwanGameNAViewManager();
    }

    /**
     * 获取 SwanGame 原生广告层
     *
     * @return SwanGame 原生广告层控制接口
     */
    public ISwanGameViewRoot getSwanGameAdRootViewManager() {
        return mController.getSwanGameAdViewManager();
    }

    /**
     * 根据slave id获取对应的管理类
     *
     * @param slaveId 该页面对应的slave id
     * @return webview的manager
     */
    public ISwanAppWebViewManager getWebViewManager(String slaveId) {
        return mController.getWebViewManager(slaveId);
    }

    /**
     * 根据slaveId查询对应webview
     *
     * @param slaveId slaveId
     * @return 返回AbsoluteLayout
     */
    public AbsoluteLayout getBdWebViewBySlaveId(String slaveId) {
        return mController.getBdWebViewBySlaveId(slaveId);
    }

    /**
     * 处理接收到的native消息
     *
     * @param message 消息内容
     * @param isAtv   交给controller的标记
     */
    public void handleNativeMessage(SwanAppNativeMessage message, boolean isAtv) {
        mController.handleNativeMessage(message, isAtv);
    }

    /**
     * 发送消息给js层
     *
     * @param baseMessage 消息内容
     */
    public void sendJSMessage(SwanAppBaseMessage baseMessage) {
        mController.sendJSMessage(baseMessage);
    }

    /**
     * 发送消息给js层
     *
     * @param slaveId     发送到的slave上
     * @param baseMessage 消息内容
     */
    public void sendJSMessage(String slaveId, SwanAppBaseMessage baseMessage) {
        mController.sendJSMessage(slaveId, baseMessage);
    }


    /**
     * 获取栈顶的Fragment
     *
     * @return 最上层的Fragment
     */
    public SwanAppFragment getTopSwanAppFragment() {
        return mController.getTopSwanAppFragment();
    }

    /**
     * 获取当前进行访问的Page
     *
     * @return 当前访问Page的path。
     */
    public String getCurSwanAppsPage() {
        // Bypasses the delegate: the page path comes from the current page parameters that
        // SwanAppUtils reads.
        return SwanAppUtils.getCurSwanAppPageParam().getPage();
    }

    /**
     * 获取当前slave的webview id
     *
     * @return 当前webview id
     */
    public String getSlaveWebViewId() {
        return mController.getSlaveWebViewId();
    }

    /**
     * 获取ngWebview
     *
     * @return 返回ngWebview
     */
    public ISwanAppWebView getNgWebView() {
        return mController.getNgWebView();
    }

    /**
     * 获取窗口安全区域的尺寸
     *
     * @return 两个int组成的pair，left为宽，right为高
     */
    public Pair<Integer, Integer> getCurWindowSafeSize() {
        return mController.getCurWindowSafeSize();
    }

    /**
     * 获取窗口的宽高
     *
     * @return 两个int组成的pair，left为宽，right为高
     */
    public Pair<Integer, Integer> getCurWindowSize() {
        return mController.getCurWindowSize();
    }

    /**
     * 获取当前屏幕的尺寸
     *
     * @return 当前屏幕的宽，高
     */
    public Pair<Integer, Integer> getCurScreenSize() {
        return mController.getCurScreenSize();
    }

    /**
     * 收集数据的回调
     *
     * @param type 指示收集数据的动作类型
     */
    @Override
    public void onRequestedCollect(int type) {
        // Called through the SwanAppCollectionPolicy.RequestCollectListener interface; the action
        // type is passed to the delegate unchanged.
        mController.onRequestedCollect(type);
    }

    /**
     * 显示Loading
     */
    public void showLoadingView() {
        mController.showLoadingView();
    }

    /**
     * 关闭loading view
     */
    public void removeLoadingView() {
        mController.removeLoadingView();
    }

    /**
     * @return 返回后台线程保活数量
     */
    public long getBackgroundThreadCount() {
        // Reads the shared static counter, so every instance, including one created after release,
        // sees the same count.
        return mBackgroundAliveThreadCount.get();
    }

    /**
     * 增加后台线程保活计数
     */
    public void incrementBgThreadAliveCount() {
        // incrementAndGet returns the new value in one atomic step, so concurrent callers each log
        // a distinct count. For example, two threads starting from 0 log 1 and 2.
        long count = mBackgroundAliveThreadCount.incrementAndGet();
        if (DEBUG) {
            Log.i(TAG, "incrementBgThreadAliveCount: " + count);
        }
    }

    /**
     * 减少后台线程保活计数
     */
    public void decrementBgThreadAliveCount() {
        // The decrement and the read of its result happen in one atomic step, so only the caller
        // that brings the count down sees the low value. For example, with one thread alive the
        // count goes from 1 to 0 and the timeout check below can run.
        long count = mBackgroundAliveThreadCount.decrementAndGet();

        // The activity comes from Swan rather than from the delegate, so the background test does
        // not depend on which controller is installed.
        SwanAppActivity activity = Swan.get().getSwanActivity();
        // All three conditions must hold. With threads still alive, with no activity, or with the
        // activity in the foreground, no timeout is started. Testing for a value at or below zero,
        // not exactly zero, means a count pushed below zero still triggers the check.
        if (count <= 0 && activity != null && activity.isBackground()) {
            mController.checkAndStartCollectionTimeout();
        }

        // Logs the new count and the background state only in debug builds; the null check is
        // repeated so logging does not fail when no activity exists.
        if (DEBUG) {
            Log.i(TAG, "decrementBgThreadAliveCount: count = " + count
                    + "isBackground = " + (activity != null && activity.isBackground()));
        }
    }

    /**
     * 获取 SwanGame 菜单控制接口
     *
     * @return SwanGame 菜单控制接口
     */
    public ISwanGameMenuControl getSwanGameMenuControl() {
        return mController.getSwanGameMenuControl();
    }

    /**
     * Placeholder delegate used until a real controller is built. It is an inner, non-static
     * class, so each instance is tied to the SwanAppController that created it. Apart from the two
     * overrides below, it inherits all behaviour from AiBaseController.
     */
    private class NullControllerImpl extends AiBaseController {
        @Override
        public void checkState() {
            // Adds nothing of its own and defers entirely to the base class check.
            super.checkState();
        }

        @Override
        public boolean isStartCollectionTimeOut() {
            // Reports the inherited mNeedCountTimer flag as is, so whether the collection timeout
            // counts as started is decided by the base class state.
            return mNeedCountTimer;
        }
    }
}
