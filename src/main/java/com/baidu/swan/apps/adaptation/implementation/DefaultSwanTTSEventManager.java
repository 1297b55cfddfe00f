/*
 * Default TTS event manager whose FMP submit hook takes the flow and does nothing with it.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanTTSEventManager;
import com.baidu.swan.apps.performance.HybridUbcFlow;

/**
 * 听云服务默认具体实现。
 */
public class DefaultSwanTTSEventManager implements ISwanTTSEventManager {

    @Override
    public void onSwanAppFmpSubmit(HybridUbcFlow fmpUbcFlow) {

    }
}
