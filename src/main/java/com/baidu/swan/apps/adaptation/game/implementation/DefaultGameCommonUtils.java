/*
 * Gives the game common utilities interface an implementation that supplies no game fragment
 * class.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.IGameCommonUtils;
import com.baidu.swan.apps.core.fragment.SwanAppBaseFragment;

/**
 * Default gameCommonUtils
 */
public class DefaultGameCommonUtils implements IGameCommonUtils {

    public DefaultGameCommonUtils(){}

    /**
     * Returns null, so callers get no fragment class from this implementation.
     */
    @Override
    public Class<? extends SwanAppBaseFragment> getSwanGameFragmentClass() {
        return null;
    }

}
