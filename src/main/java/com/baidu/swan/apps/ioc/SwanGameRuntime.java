/*
 * Static factory that hands out the default implementation of each game-runtime service interface.
 * Every method builds a new object on every call and keeps no reference to it, so the class holds
 * no state. Two calls to the same getter therefore return two separate instances. A caller that
 * needs one shared manager must keep the first result itself. The constructor is public, but every
 * member is static, so an instance adds nothing.
 */
package com.baidu.swan.apps.ioc;

import com.baidu.swan.apps.adaptation.game.implementation.DefaultGameCommonUtils;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameActions;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameAntiAddictionManager;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameAsyncCallbackUtils;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameAudioManager;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameBundleManager;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameConsole;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameController;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameCoreManager;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameErrorManagerImpl;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameGuideViewManager;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameHttpManager;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameResponseCallbackUtils;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameStorageManager;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameUBCManagerImpl;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultSwanGameV8EngineProvider;
import com.baidu.swan.apps.adaptation.game.implementation.DefaultUDPSocket;
import com.baidu.swan.apps.adaptation.game.interfaces.IGameCommonUtils;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameActions;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameAntiAddictionManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameAsyncCallbackUtils;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameAudioManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameBundleManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameConsole;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameCoreManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameErrorManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameGuideViewManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameHttpManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameResponseCallbackUtils;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameStorageManager;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameUBCManager;
import com.baidu.swan.apps.adaptation.game.interfaces.IUDPSocket;
import com.baidu.swan.apps.engine.V8EngineProvider;
import com.baidu.swan.apps.lifecycle.IAiController;

/**
 * Include all swan game opener manager.
 */
public final class SwanGameRuntime {
    public static final String TAG = "SwanGameRuntime";

    /**
     * Nothing is initialised here, and the static factories never use an instance.
     */
    public SwanGameRuntime() {
    }

    /**
     * 创建SwanGameController
     *
     * @return SwanGameController
     */
    public static IAiController createSwanGameController() {
        // The declared type is the general IAiController rather than a game-specific interface, so
        // callers see only that contract.
        return new DefaultSwanGameController();
    }

    /**
     * 创建SwanGameEngineProvider
     *
     * @return SwanGameEngineProvider
     */
    public static V8EngineProvider createSwanGameEngineProvider() {
        // Returned as the shared V8EngineProvider type, so it can be handed to code that expects
        // any engine provider.
        return new DefaultSwanGameV8EngineProvider();
    }

    /**
     * @return SwanGameAction
     */
    public static ISwanGameActions getSwanGameActionManager() {
        // Despite the "get" prefix, this allocates a fresh object each time, like every other
        // getter here.
        return new DefaultSwanGameActions();
    }

    /**
     * Each call yields an independent instance; no state carries over between the objects it
     * returns.
     */
    public static ISwanGameAntiAddictionManager getSwanGameAntiAddictionManager() {
        return new DefaultSwanGameAntiAddictionManager();
    }

    /**
     * 获取所有音频相关的方法类
     *
     * @return SwanGameAudioManager
     */
    public static ISwanGameAudioManager getSwanGameAudioManager() {
        // A new instance per call, so nothing that lives in one audio manager object is visible
        // through another.
        return new DefaultSwanGameAudioManager();
    }

    /**
     * 获取所有异步方法相关的方法类
     *
     * @return SwanGameAsyncCallbackUtils
     */
    public static ISwanGameAsyncCallbackUtils getSwanGameAsyncCallbackUtils() {
        // Returns a newly created object; the result is never cached or reused.
        return new DefaultSwanGameAsyncCallbackUtils();
    }

    /**
     * 获取所有bundle相关的管理类
     *
     * @return SwanGameBundleManager
     */
    public static ISwanGameBundleManager getSwanGameBundleManager() {
        // Each call constructs its own bundle manager, so holding on to the result is up to the
        // caller.
        return new DefaultSwanGameBundleManager();
    }

    /**
     * 获取所有控制台相关的管理类
     *
     * @return SwanGame Console
     */
    public static ISwanGameConsole getSwanGameConsole() {
        // A separate console object per call; nothing links two returned consoles in this class.
        return new DefaultSwanGameConsole();
    }

    /**
     * 获取所有核心相关的管理类
     *
     * @return SwanGameCore Manager
     */
    public static ISwanGameCoreManager getSwanGameCoreManager() {
        // Builds a new core manager every time, with no lookup of an earlier one.
        return new DefaultSwanGameCoreManager();
    }

    /**
     * Unlike its neighbours, this name has no SwanGame prefix, but it follows the same
     * new-instance pattern.
     */
    public static IGameCommonUtils getCommonUtils() {
        return new DefaultGameCommonUtils();
    }

    public static ISwanGameErrorManager getSwanGameErrorManager() {
        // The returned object is of an Impl class, declared only through the ISwanGameErrorManager
        // interface.
        return new DefaultSwanGameErrorManagerImpl();
    }

    public static ISwanGameGuideViewManager getSwanGameGuideViewManager() {
        return new DefaultSwanGameGuideViewManager();
    }

    public static ISwanGameHttpManager getSwanGameHttpManager() {
        // Each call creates a distinct HTTP manager; callers wanting one shared instance must
        // store it.
        return new DefaultSwanGameHttpManager();
    }

    public static ISwanGameResponseCallbackUtils getSwanGameResponseCallbackUtils() {
        return new DefaultSwanGameResponseCallbackUtils();
    }

    public static ISwanGameStorageManager getSwanGameStorageManager() {
        // The storage manager is created per call, and this class does not share it between
        // callers.
        return new DefaultSwanGameStorageManager();
    }

    public static ISwanGameUBCManager getSwanGameUBCManager() {
        return new DefaultSwanGameUBCManagerImpl();
    }

    public static IUDPSocket getUDPSocket() {
        // Every call gives a new UDP socket object, and no two callers receive the same one.
        return new DefaultUDPSocket();
    }
}
