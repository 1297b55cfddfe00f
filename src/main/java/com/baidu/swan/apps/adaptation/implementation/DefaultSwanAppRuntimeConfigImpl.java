/*
 * Answers the runtime config interface by delegating most getters to the SwanHostInfoManager
 * singleton, fetched anew on each call, so results follow whatever that manager holds at the time
 * of the call.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppRuntimeConfig;
import com.baidu.swan.config.host.SwanHostInfoManager;

/**
 * 宿主属性信息实现
 */
public class DefaultSwanAppRuntimeConfigImpl implements ISwanAppRuntimeConfig {
    @Override
    public int getContainerNo() {
        return SwanHostInfoManager.getInstance().getContainerNo();
    }

    @Override
    public int getOfficialNo() {
        return SwanHostInfoManager.getInstance().getOfficialNo();
    }

    @Override
    public String getHostAppKey() {
        return SwanHostInfoManager.getInstance().getHostAppKey();
    }

    @Override
    public String getAppName() {
        // The app name is a fixed literal and is not read from the host info manager, unlike the
        // other getters here.
        return "baiduboxapp";
    }

    @Override
    public String getHostName() {
        return SwanHostInfoManager.getInstance().getHostName();
    }

    @Override
    public String getSchemeHeader() {
        return SwanHostInfoManager.getInstance().getSchemeHeader();
    }
}
