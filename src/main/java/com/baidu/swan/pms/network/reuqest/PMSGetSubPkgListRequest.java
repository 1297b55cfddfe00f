/*
 * Extends the batch package request so that each item can carry a list of sub-package
 * descriptions. When item info is filled in, setPkgItemInfo first runs the parent's logic. Then,
 * for a SubPkgItem that has paths but no sub-package list yet, it asks PMSDB for the newest
 * sub-package version of that bundle. transform turns the stored rows for that version into
 * SubPkgDesc entries.
 */
package com.baidu.swan.pms.network.reuqest;

import com.baidu.swan.pms.database.PMSDB;
import com.baidu.swan.pms.model.PMSAppInfo;
import com.baidu.swan.pms.model.PMSPkgMain;
import com.baidu.swan.pms.model.PMSPkgSub;
import com.baidu.swan.pms.utils.ISwanLocalPackageChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * batch sub pkg download info. used to create pkg param when batch requesting
 */
public class PMSGetSubPkgListRequest extends PMSGetPkgListRequest {
    public static final String TYPE_SUB_PKG_NORMAL = "normal";
    public static final String TYPE_SUB_PKG_INDEPENDENT = "independent";

    /**
     * mPaths and mSubPkgLists both start null, and setPkgItemInfo checks each of those null states
     * to decide whether to look up sub-packages.
     */
    public static class SubPkgItem extends PkgItem {

        public String[] mPaths;
        public List<SubPkgDesc> mSubPkgLists;

        public SubPkgItem(final String bundleId) {
            super(bundleId);
        }

        public SubPkgItem(final String bundleId, final int category) {
            super(bundleId, category);
        }

        public String[] getPaths() {
            return mPaths;
        }

        public void setPaths(final String[] paths) {
            this.mPaths = paths;
        }

        public List<SubPkgDesc> getSubPkgLists() {
            return mSubPkgLists;
        }

        public void setSubPkgLists(final List<SubPkgDesc> subPkgLists) {
            this.mSubPkgLists = subPkgLists;
        }
    }

    /**
     * mVersion starts at 0 and mType at null until transform or the setters assign them.
     */
    public static class SubPkgDesc {
        public long mVersion;
        public String mSubId;
        public String mType;

        public SubPkgDesc(final String subId) {
            mVersion = 0;
            mSubId = subId;
        }

        public String getSubId() {
            return mSubId;
        }

        public String getType() {
            return mType;
        }

        public void setType(final String type) {
            this.mType = type;
        }

        public long getVersion() {
            return mVersion;
        }

        public void setVersion(final long version) {
            this.mVersion = version;
        }

        /**
         * transform subpkg model bean to SubPkgDesc list
         */
        public static List<SubPkgDesc> transform(final List<PMSPkgSub> subPkgList) {
            // The method always returns a new list, never null, so callers can iterate it directly
            // even when the input is null or empty.
            final List<SubPkgDesc> subPkgDescList = new ArrayList<>();
            if (subPkgList == null || subPkgList.isEmpty()) {
                return subPkgDescList;
            }

            for (PMSPkgSub subPkg : subPkgList) {
                // Null elements are skipped, so the result can be shorter than the input.
                if (subPkg == null) {
                    continue;
                }
                SubPkgDesc desc = new SubPkgDesc(subPkg.bundleId);
                // The independent flag picks one of the two type strings, for example true gives
                // TYPE_SUB_PKG_INDEPENDENT.
                desc.setType(subPkg.independent ? TYPE_SUB_PKG_INDEPENDENT : TYPE_SUB_PKG_NORMAL);
                desc.setVersion(subPkg.versionCode);
                subPkgDescList.add(desc);
            }
            return subPkgDescList;
        }

    }

    public PMSGetSubPkgListRequest(List<SubPkgItem> items) {
        this(items, null);
    }

    public PMSGetSubPkgListRequest(final List<SubPkgItem> items,
                                   final ISwanLocalPackageChecker pkgChecker) {
        super(items, pkgChecker);
    }

    @Override
    public void setPkgItemInfo(Map<String, PMSAppInfo> bundleIdToAppInfoList,
                                  Map<String, PMSPkgMain> bundleIdToMainPkgList,
                                  PkgItem item, ISwanLocalPackageChecker pkgChecker) {

        // The parent's handling runs first, and this runs whatever the item's type; only the
        // sub-package step below needs a SubPkgItem.
        super.setPkgItemInfo(bundleIdToAppInfoList, bundleIdToMainPkgList, item, pkgChecker);

        if (!(item instanceof SubPkgItem)) {
            return;
        }
        final SubPkgItem mSubPkgItem = (SubPkgItem) item;

        // Only items with paths and a null list are filled in here, so a list the caller set
        // beforehand is never replaced.
        if (mSubPkgItem.getPaths() == null || mSubPkgItem.getSubPkgLists() != null) {
            return;
        }

        // set mSubPkgLists if mSubPkgItem have paths
        final int newVersion = PMSDB.getInstance().getNewestSubPkgVersion(mSubPkgItem.getBundleId());
        // A negative version skips the lookup, which leaves mSubPkgLists null; a result of 0 or
        // more loads the rows stored for exactly that version.
        if (newVersion >= 0) {
            mSubPkgItem.setSubPkgLists(SubPkgDesc.transform(PMSDB.getInstance()
                    .getSubPackageByAppId(mSubPkgItem.getBundleId(), newVersion)));
        }

    }
}
