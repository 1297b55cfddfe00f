/*
 * Holds the parameters for fetching one package: a bundle id, a category handed to PMSRequest,
 * package, app-sign and expected versions, extension and framework versions, a path and a retry
 * count. The numeric version fields start at -1 and keep that value until a constructor or setter
 * assigns them. The setters return this so they can be chained, except setRetry.
 */
package com.baidu.swan.pms.network.reuqest;

/**
 * base pkg download info. used to create pkg param when request
 */
public class PMSGetPkgRequest extends PMSRequest {
    public String mBundleId;

    /**
     * Stays -1 when the two-argument constructor is used and setPkgVer is never called.
     */
    public long mPkgVer = -1;

    public long mAppSign = -1;

    public long mExpectPkgVer = -1;

    public String mExtensionVer;

    public String mFrameworkVer;

    public String mPath;

    /**
     * Starts at 0 and changes only through setRetry.
     */
    public long mRetry = 0;

    public PMSGetPkgRequest(String bundleId, int category) {
        super(category);
        this.mBundleId = bundleId;
    }
    /**
     * The int pkgVer is widened to long, so this constructor cannot pass a version above
     * Integer.MAX_VALUE, while setPkgVer can.
     */
    public PMSGetPkgRequest(String bundleId, int pkgVer, long sign, int category) {
        super(category);
        mBundleId = bundleId;
        mPkgVer = pkgVer;
        mAppSign = sign;
    }

    public PMSGetPkgRequest setExpectPkgVer(long expectPkgVer) {
        this.mExpectPkgVer = expectPkgVer;
        return this;
    }

    public long getExpectPkgVer() {
        return mExpectPkgVer;
    }

    public PMSGetPkgRequest setFrameworkVer(String ver) {
        this.mFrameworkVer = ver;
        return this;
    }

    public PMSGetPkgRequest setPkgVer(long pkgVer) {
        this.mPkgVer = pkgVer;
        return this;
    }

    public PMSGetPkgRequest setAppSign(long appSign) {
        this.mAppSign = appSign;
        return this;
    }

    public PMSGetPkgRequest setExtensionVer(String ver) {
        this.mExtensionVer = ver;
        return this;
    }

    public PMSGetPkgRequest setPath(String path) {
        this.mPath = path;
        return this;
    }

    public String getBundleId() {
        return mBundleId;
    }

    public long getPkgVer() {
        return mPkgVer;
    }

    public long getAppSign() {
        return mAppSign;
    }

    public String getFrameworkVer() {
        return mFrameworkVer;
    }

    public String getExtensionVer() {
        return mExtensionVer;
    }

    public String getPath() {
        return mPath;
    }

    public long getRetry() {
        return mRetry;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a chain.
     */
    public void setRetry(long repet) {
        this.mRetry = repet;
    }
}
