/*
 * Implements the game async callback utility with a call method that ignores all three of its
 * arguments.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameAsyncCallbackUtils;
import com.baidu.swan.apps.binding.model.JSObjectMap;

public class DefaultSwanGameAsyncCallbackUtils implements ISwanGameAsyncCallbackUtils {
    /**
     * Nothing is sent back for jsObjectMap, whatever isGameTrans or swanApiResult hold.
     */
    @Override
    public void call(final JSObjectMap jsObjectMap, final boolean isGameTrans, final Object swanApiResult) {
        //容错，不做任何操作
    }
}
