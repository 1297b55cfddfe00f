/*
 * Default game center whose postMessage ignores the key, data and callback and returns a result
 * built with code 1001 at once.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanGameCenter;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.gamecenter.IGameCenterCallback;

import org.json.JSONObject;

/**
 * 小游戏游戏中心接口的默认实现
*/
public class DefaultSwanGameCenterImpl implements ISwanGameCenter {

    @Override
    public SwanApiResult postMessage(String keyId, JSONObject data, IGameCenterCallback callback) {
        return new SwanApiResult(1001);
    }
}
