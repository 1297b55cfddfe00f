/*
 * Implements the game core manager with methods that do no work: void methods return at once, and
 * getters yield null or zero. It keeps no state, so its methods can be called in any order and any
 * number of times.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import android.content.Intent;
import android.view.View;

import com.baidu.searchbox.v8engine.V8ExceptionInfo;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameCoreManager;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;
import com.baidu.swan.apps.core.pms.UpdateCoreCallback;
import com.baidu.swan.apps.extcore.base.SwanBaseExtensionCoreManager;
import com.baidu.swan.apps.extcore.model.ExtensionCore;
import com.baidu.swan.apps.framework.SwanActivityFrame;
import com.baidu.swan.apps.swancore.model.SwanCoreVersion;
import com.baidu.swan.apps.util.typedbox.TypedCallback;

/**
 * Default swanGameCoreManager
 */
public class DefaultSwanGameCoreManager implements ISwanGameCoreManager {

    public DefaultSwanGameCoreManager(){}

    /**
     * The intent is not read and no runtime is loaded.
     */
    @Override
    public void preloadCoreRuntime(Intent intent) {

    }

    /**
     * The listener is neither stored nor called, so no Exception ever reaches it.
     */
    @Override
    public UpdateCoreCallback createSwanGameUpdateCoreCallback(TypedCallback<Exception> onInstallListener) {
        return null;
    }

    @Override
    public String getDebugGameCoreDirFilePath() {
        return null;
    }

    @Override
    public SwanBaseExtensionCoreManager getSwanGameExtensionCoreManager() {
        return null;
    }

    @Override
    public ExtensionCore getExtensionCore() {
        return null;
    }

    /**
     * The message is dropped whatever v8Thread says.
     */
    @Override
    public void sendJSMessage(String msg, boolean v8Thread) {

    }

    @Override
    public void setSurfaceViewJSError(V8ExceptionInfo info) {

    }

    @Override
    public void release() {

    }

    /**
     * No frame is built for the activity, and callers receive null.
     */
    @Override
    public SwanActivityFrame createSwanGameFrame(SwanAppActivity swanAppActivity, String startFragmentClassName) {
        return null;
    }

    @Override
    public View getFragmentMenu(SwanAppBaseFragment fragment) {
        return null;
    }

    @Override
    public SwanCoreVersion getSwanCoreVersion() {
        return null;
    }

    /**
     * Returns 0 for any config data and app id, without parsing the string.
     */
    @Override
    public int getSwanGameConfigOrientation(String swanGameConfigData, long aiAppId) {
        return 0;
    }
}
