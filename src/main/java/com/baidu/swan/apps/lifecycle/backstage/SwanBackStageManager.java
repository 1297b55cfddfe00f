/*
 * Delays pausing background work after the app goes to the background, and undoes that pause when
 * the app returns. The singleton builds its strategy list once, from A/B switches that OptSwitcher
 * reads lazily. onPause posts a delayed UI-thread action that pauses every strategy and sets
 * mIsPaused. onResume, also on the UI thread, cancels a pause that is still pending and resumes
 * the strategies only if the pause already ran. With the optimize switch off, both calls return at
 * once and the list stays empty.
 */
package com.baidu.swan.apps.lifecycle.backstage;

import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.util.SwanAppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 回调后台时候的优化策略,包含多种优化.
 */
public class SwanBackStageManager implements IBackStageStrategy {
    public static final String TAG = "SwanBackStageManager";
    /**
     * The posted pause action sets this to true and the resume action clears it; both run on the
     * UI thread.
     */
    public volatile boolean mIsPaused;

    /**
     * Filled once in the constructor, with the V8 strategy before the slave one; pause and resume
     * walk the list in that order.
     */
    public List<IBackStageStrategy> mStrategyList;

    /**
     * Holds the pending delayed pause so that onResume can remove it from the UI queue; it is set
     * back to null once it runs or is cancelled.
     */
    public Runnable mWebViewPauseAction;

    private SwanBackStageManager() {
        mIsPaused = false;
        mStrategyList = new ArrayList();
        // For example, a pause-control value of 1 adds only the V8 strategy, 2 adds only the slave
        // one, and 3, the default, adds both.
        if (OptSwitcher.enableWebViewOptimize()) {
            if (OptSwitcher.enableV8Paused()) {
                mStrategyList.add(new V8BackStageStrategy());
            }
            if (OptSwitcher.enableSlavePaused()) {
                mStrategyList.add(new SlaveBackStageStrategy());
            }
        }
    }

    private static class SingletonHolder {
        /**
         * The holder class delays building the manager, and so reading the switches, until
         * getInstance is first called.
         */
        public static final SwanBackStageManager INSTANCE = new SwanBackStageManager();
    }

    public static IBackStageStrategy getInstance() {
        return SingletonHolder.INSTANCE;
    }


    @Override
    public void onPause() {
        if (!OptSwitcher.enableWebViewOptimize()) {
            return;
        }

        mWebViewPauseAction = new Runnable() {
            @Override
            public void run() {
                for (IBackStageStrategy strategy : mStrategyList) {
                    strategy.onPause();
                }

                mIsPaused = true;
                mWebViewPauseAction = null;
            }
        };
        // The switch value is also the delay in seconds: 5 posts the pause 5000 ms later, and 0
        // posts it with no delay.
        int backstageWaitTime = OptSwitcher.getBackstageWaitTime();
        SwanAppUtils.postOnUi(mWebViewPauseAction, backstageWaitTime * 1000);
    }

    @Override
    public void onResume() {
        if (!OptSwitcher.enableWebViewOptimize()) {
            return;
        }
        SwanAppUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A pause still waiting for its delay is dropped, so it cannot pause the
                // foreground app later.
                if (mWebViewPauseAction != null) {
                    SwanAppUtils.removeFromUiThread(mWebViewPauseAction);
                    mWebViewPauseAction = null;
                }

                // The strategies resume only if the posted pause has already run and set the flag.
                if (!mIsPaused) {
                    return;
                }

                for (IBackStageStrategy strategy : mStrategyList) {
                    strategy.onResume();
                }

                mIsPaused = false;
            }
        });
    }

    /**
     * 优化开关
     */
    private static class OptSwitcher {
        /**
         * 打开webview的优化switch
         */
        public static final String SWITCH_WEB_VIEW_BACK_OPTIMIZE = "swan_webview_backstage_optimize";

        /**
         * 暂停策略
         */
        public static final String SWITCH_WEB_VIEW_PAUSE_CONTROL = "swan_webview_pause_control";

        /**
         * v8 暂停的标记位
         */
        public static final int FLAG_ENABLE_V8_PAUSE = 0x1;

        /**
         * webview pause的标记位
         */
        public static final int FLAG_ENABLE_WEB_VIEW_PAUSE = 0x2;


        /**
         * v8 and webview pause默认
         */
        public static final int FLAG_ENABLE_DEFAULT = FLAG_ENABLE_V8_PAUSE | FLAG_ENABLE_WEB_VIEW_PAUSE;

        /**
         * 默认值
         */
        public static final int FLAG_NOT_INITIALIZE = -2;

        /**
         * 默认值
         */
        public static final int FLAG_DIS_ENABLE = -1;

        /**
         * 默认值
         */
        public static int sWaitTime = FLAG_NOT_INITIALIZE;

        /**
         * 默认新策略全开
         */
        public static int sEnableFlag = FLAG_NOT_INITIALIZE;

        /**
         * webview的优化
         */
        public static boolean enableWebViewOptimize() {
            // -2 means the switch has not been read yet, so it is fetched on first use; if the
            // switch is absent the default -1 comes back, which turns the optimization off.
            if (sWaitTime == FLAG_NOT_INITIALIZE) {
                sWaitTime = SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_WEB_VIEW_BACK_OPTIMIZE,
                        FLAG_DIS_ENABLE);
            }
            // Any value of 0 or more enables the optimization, and the same value is later used as
            // the wait time.
            return sWaitTime > FLAG_DIS_ENABLE;
        }

        public static int getBackstageWaitTime() {
            // Only meaningful after enableWebViewOptimize has loaded sWaitTime; before that it
            // returns -2.
            return sWaitTime;
        }

        public static boolean enableV8Paused() {
            if (sEnableFlag == FLAG_NOT_INITIALIZE) {
                sEnableFlag = SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_WEB_VIEW_PAUSE_CONTROL,
                        FLAG_ENABLE_DEFAULT);

            }
            // Both pause checks share sEnableFlag, which whichever check runs first loads; bit 0x1
            // selects the V8 strategy.
            return (sEnableFlag & FLAG_ENABLE_V8_PAUSE) == FLAG_ENABLE_V8_PAUSE;
        }

        public static boolean enableSlavePaused() {
            if (sEnableFlag == FLAG_NOT_INITIALIZE) {
                sEnableFlag = SwanAppRuntime.getSwanAppAbTestRuntime().getSwitch(SWITCH_WEB_VIEW_PAUSE_CONTROL,
                        FLAG_ENABLE_DEFAULT);
            }

            // Bit 0x2 selects the slave strategy, independently of the V8 bit.
            return (sEnableFlag & FLAG_ENABLE_WEB_VIEW_PAUSE) == FLAG_ENABLE_WEB_VIEW_PAUSE;
        }
    }
}
