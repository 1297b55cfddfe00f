/*
 * Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol), which is not available here. It keeps the
 * configuration the app sets; the privacy list pages it would show are served by Baidu and are
 * recorded in PrvDataManager.openedPages instead.
 */
package com.baidu.sofire.xclient.privacycontrol;

public class PrivacyControlConfig {
    public final boolean cacheSwitch;
    public final boolean debugModel;

    private PrivacyControlConfig(boolean cacheSwitch, boolean debugModel) {
        this.cacheSwitch = cacheSwitch;
        this.debugModel = debugModel;
    }

    public static class Builder {
        private boolean cacheSwitch = true;
        private boolean debugModel;

        public Builder setCacheSwitch(boolean on) {
            cacheSwitch = on;
            return this;
        }

        public Builder setDebugModel(boolean on) {
            debugModel = on;
            return this;
        }

        public PrivacyControlConfig build() {
            return new PrivacyControlConfig(cacheSwitch, debugModel);
        }
    }
}
