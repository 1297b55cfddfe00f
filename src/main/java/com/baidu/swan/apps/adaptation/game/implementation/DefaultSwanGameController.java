/*
 * Extends the base lifecycle controller with game hooks that report no collection timeout and
 * supply no ad or native view managers.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameViewRoot;
import com.baidu.swan.apps.lifecycle.AiBaseController;

public class DefaultSwanGameController extends AiBaseController {

    @Override
    public boolean isStartCollectionTimeOut() {
        return false;
    }

    /**
     * This getter and the one below both return null rather than an ISwanGameViewRoot.
     */
    @Override
    public ISwanGameViewRoot getSwanGameAdViewManager() {
        return null;
    }

    @Override
    public ISwanGameViewRoot getSwanGameNAViewManager() {
        return null;
    }
}
