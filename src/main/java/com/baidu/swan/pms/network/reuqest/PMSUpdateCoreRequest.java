/*
 * Request that adds framework and extension version strings to the base category, from and scene;
 * its setters return this subclass type, so chained calls keep access to both version setters.
 */
package com.baidu.swan.pms.network.reuqest;

public class PMSUpdateCoreRequest extends PMSRequest {
    /**
     * Both versions stay null until their setters are called.
     */
    public String mExtensionVer;
    public String mFrameworkVer;

    public PMSUpdateCoreRequest(int category) {
        super(category);
    }

    public PMSUpdateCoreRequest setFrameworkVer(String version) {
        this.mFrameworkVer = version;
        return this;
    }

    public PMSUpdateCoreRequest setExtensionVer(String version) {
        this.mExtensionVer = version;
        return this;
    }

    public String getFrameworkVer() {
        return this.mFrameworkVer;
    }

    public String getExtensionVer() {
        return this.mExtensionVer;
    }
}
