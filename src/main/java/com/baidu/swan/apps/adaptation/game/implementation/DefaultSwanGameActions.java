/*
 * Implements the game scheme action provider so that each of its three list getters returns null
 * instead of a list of actions.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameActions;
import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;
import com.baidu.swan.apps.scheme.actions.SwanAppAction;

import java.util.List;

public class DefaultSwanGameActions implements ISwanGameActions {

    /**
     * The dispatcher is ignored here and in the two getters below, and callers receive null rather
     * than an empty list.
     */
    @Override
    public List<SwanAppAction> getDebugActions(UnitedSchemeSwanAppDispatcher dispatcher) {
        return null;
    }

    @Override
    public List<SwanAppAction> getDebugCoreAction(UnitedSchemeSwanAppDispatcher dispatcher) {
        return null;
    }

    @Override
    public List<SwanAppAction> getInitActions(UnitedSchemeSwanAppDispatcher dispatcher) {
        return null;
    }
}
