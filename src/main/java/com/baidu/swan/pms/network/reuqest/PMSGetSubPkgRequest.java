/*
 * Holds the parameters for fetching one sub-package: the bundle id, sub-package id, an int package
 * version, an optional expected version, extension and framework versions, and the category handed
 * to PMSRequest. The constructor that takes a String version falls back to 0 when the text does
 * not parse. The setters return this, except setExtensionVer.
 */
package com.baidu.swan.pms.network.reuqest;

/**
 * subpackage download info. used to create pkg param when request
 */
public class PMSGetSubPkgRequest extends PMSRequest {

    public String mBundleId;

    public String mSubId;

    public int mPkgVer;

    /**
     * Stays -1 until setExpectPkgVer is called.
     */
    public int mExpectPkgVer = -1;

    public String mExtensionVer;

    public String mFrameworkVer;

    public PMSGetSubPkgRequest(String bundleId, int pkgVer, String subId, int category) {
        super(category);
        this.mBundleId = bundleId;
        this.mSubId = subId;
        this.mPkgVer = pkgVer;
    }

    public PMSGetSubPkgRequest(String bundleId, String pkgVer, String subId, int category) {
        super(category);
        this.mBundleId = bundleId;
        this.mSubId = subId;
        // Falls back to 0 when parsing fails: "12" gives 12, while "1.0", a null value or a number
        // beyond int range throws NumberFormatException and leaves 0.
        int iPkgVer = 0;
        try {
            iPkgVer = Integer.valueOf(pkgVer);
        } catch (NumberFormatException ex) {
            //do nothing
        }
        this.mPkgVer = iPkgVer;
    }

    public PMSGetSubPkgRequest setFrameworkVer(String ver) {
        this.mFrameworkVer = ver;
        return this;
    }

    public PMSGetSubPkgRequest setExpectPkgVer(int expectPkgVer) {
        this.mExpectPkgVer = expectPkgVer;
        return this;
    }

    public int getExpectPkgVer() {
        return mExpectPkgVer;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setExtensionVer(String ver) {
        this.mExtensionVer = ver;
    }

    public String getBundleId() {
        return mBundleId;
    }

    public String getSubId() {
        return mSubId;
    }

    public int getPkgVer() {
        return mPkgVer;
    }

    public String getFrameworkVer() {
        return mFrameworkVer;
    }

    public String getExtensionVer() {
        return mExtensionVer;
    }
}
