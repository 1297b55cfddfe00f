/*
 * Gives fixed host answers: both checks return true on every call, reporting that the host depends
 * on T7 and has bdtls enabled.
 */
package com.baidu.swan.facade.bdtls;

import com.baidu.swan.apps.adaptation.interfaces.IHostRelatedConfig;

/**
 * current host related config
 */
public class SwanHostRelatedConfigImpl implements IHostRelatedConfig{

    @Override
    public boolean dependOnT7() {
        return true;
    }

    @Override
    public boolean enableBdtls() {
        return true;
    }
}
