package com.baidu.swan.pms.utils;

import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;
import com.baidu.swan.pms.model.PMSPackage;
import com.baidu.swan.pms.model.PMSPkgMain;
import com.baidu.swan.pms.model.PMSPkgStatus;
import com.baidu.swan.pms.model.PMSPkgSub;
import com.baidu.swan.pms.model.PMSSoLib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * 包数据统计
 */
public class PMSPkgCountSet {

    /**
     * Holds one PkgPair per distinct package, because PkgPair equality and hashing look only at
     * the package.
     */
    public Set<PkgPair> mPkgPairSet;

    public PMSPkgCountSet() {
        // Wrapped so that single add, size and isEmpty calls from several threads do not corrupt
        // the underlying HashSet.
        mPkgPairSet = Collections.synchronizedSet(new HashSet<PkgPair>());
    }

    public void addPkg(final PMSPackage pkg, final PMSPkgStatus status) {
        // If a pair for an equal package is already present, the set keeps the old pair and its
        // status, and the new status is dropped.
        mPkgPairSet.add(new PkgPair(pkg, status));
    }

    public void addPkg(final PkgPair pkgPair) {
        mPkgPairSet.add(pkgPair);
    }

    public int pkgSize() {
        return mPkgPairSet.size();
    }

    public boolean isEmpty() {
        return mPkgPairSet.isEmpty();
    }

    /**
     * 是否包含主包
     *
     * @return 是否包含主包
     */
    public boolean containsMainPkg() {
        // Checks only the package type and ignores status; containsMainPkgToDownload adds the WAIT
        // condition.
        for (PkgPair pkgPair : mPkgPairSet) {
            if (pkgPair != null && pkgPair.mPkg instanceof PMSPkgMain) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否包含分包
     *
     * @return 是否包含分包
     */
    public boolean containsSubPkg() {
        for (PkgPair pkgPair : mPkgPairSet) {
            if (pkgPair != null && pkgPair.mPkg instanceof PMSPkgSub) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含so包
     *
     * @return 是否包含so包
     */
    public boolean containsSoLib() {
        for (PkgPair pkgPair : mPkgPairSet) {
            if (pkgPair != null && pkgPair.mPkg instanceof PMSSoLib) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含框架包
     *
     * @return 是否包含框架包
     */
    public boolean containsFrameworkPkg() {
        for (PkgPair pkgPair : mPkgPairSet) {
            if (pkgPair != null && pkgPair.mPkg instanceof PMSFramework) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否包含extension包
     *
     * @return 是否包含extension包
     */
    public boolean containsExtensionPkg() {
        for (PkgPair pkgPair : mPkgPairSet) {
            if (pkgPair != null && pkgPair.mPkg instanceof PMSExtension) {
                return true;
            }
        }
        return false;
    }

    public void pkgDownloadError(PMSPackage pkg) {
        synchronized (this) {
            if (pkg == null) {
                return;
            }
            // At most one pair can match because pairs are unique by package, so break only ends
            // the scan early; an unknown package leaves every status unchanged.
            for (PkgPair pkgPair : mPkgPairSet) {
                if (pkgPair != null && pkgPair.mPkg.equals(pkg)) {
                    pkgPair.mStatus = PMSPkgStatus.ERROR;
                    break;
                }
            }
        }
    }

    public void pkgDownloadSuccess(PMSPackage pkg) {
        synchronized (this) {
            if (pkg == null) {
                return;
            }
            for (PkgPair pkgPair : mPkgPairSet) {
                if (pkgPair != null && pkgPair.mPkg.equals(pkg)) {
                    pkgPair.mStatus = PMSPkgStatus.FINISH;
                    break;
                }
            }
        }
    }

    /**
     * 是否包含待下载的的主包
     *
     * @return 是否包含待下载的的主包
     */
    public boolean containsMainPkgToDownload() {
        synchronized (this) {
            for (PkgPair pkgPair : mPkgPairSet) {
                if (pkgPair != null) {
                    // A main package already set to FINISH or ERROR no longer counts here,
                    // although containsMainPkg still returns true for it.
                    if (pkgPair.mPkg instanceof PMSPkgMain && pkgPair.mStatus == PMSPkgStatus.WAIT) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 是否包含待下载的的分包
     *
     * @return 是否包含待下载的的分包
     */
    public boolean containsSubPkgToDownload() {
        synchronized (this) {
            for (PkgPair pkgPair : mPkgPairSet) {
                if (pkgPair != null) {
                    if (pkgPair.mPkg instanceof PMSPkgSub && pkgPair.mStatus == PMSPkgStatus.WAIT) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 是否包含待下载的框架包
     *
     * @return 是否包含待下载的框架包
     */
    public boolean containsFrameworkPkgToDownload() {
        synchronized (this) {
            for (PkgPair pkgPair : mPkgPairSet) {
                if (pkgPair != null) {
                    if (pkgPair.mPkg instanceof PMSFramework && pkgPair.mStatus == PMSPkgStatus.WAIT) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * 是否包含待下载的extension包
     *
     * @return 是否包含待下载的extension包
     */
    public boolean containsExtensionPkgToDownload() {
        synchronized (this) {
            for (PkgPair pkgPair : mPkgPairSet) {
                if (pkgPair != null) {
                    if (pkgPair.mPkg instanceof PMSExtension && pkgPair.mStatus == PMSPkgStatus.WAIT) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public Set<PMSPackage> getAllPkgs() {
        synchronized (this) {
            final Set<PMSPackage> packageSet = new HashSet<>();
            // Copies the entries to an array so the loop walks a fixed snapshot rather than the
            // live set.
            PkgPair[] pkgPairs = mPkgPairSet.toArray(new PkgPair[0]);
            for (PkgPair pkgPair : pkgPairs) {
                if (pkgPair != null && pkgPair.mPkg != null) {
                    packageSet.add(pkgPair.mPkg);
                }
            }
            // Returns a new set with null packages left out, so callers can change it without
            // touching mPkgPairSet.
            return packageSet;
        }
    }

    /**
     * Pairs a package with its status; the status stays public and mutable so the download
     * callbacks can update it in place.
     */
    public static class PkgPair {
        public PMSPackage mPkg;
        public PMSPkgStatus mStatus;

        public PkgPair(PMSPackage pkg, PMSPkgStatus status) {
            this.mPkg = pkg;
            this.mStatus = status;
        }

        public PMSPackage getPkg() {
            return this.mPkg;
        }

        public PMSPkgStatus getStatus() {
            return this.mStatus;
        }

        @Override
        public boolean equals(Object object) {
            // Object.equals compares identity, so a pair always equals itself.
            if (super.equals(object)) {
                return true;
            }

            if (object == null) {
                return false;
            }

            if (object instanceof PkgPair) {
                PkgPair other = (PkgPair) object;
                // Status is ignored: two pairs for the same package with WAIT and FINISH are
                // equal.
                return this.mPkg.equals(other.mPkg);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes only mPkg so the hash agrees with equals, which compares only the package.
            return Objects.hash(mPkg);
        }
    }
}
