/*
 * TrustSubject tracks one package in the trust zone. It joins the package's signed meta data and
 * its trust config with a CachedInfo record that holds trust and config-check flags, config
 * versions, install info and allowed signatures. The constructor derives a per-package storage
 * session from the package name and attaches both helpers to it. The sync methods copy results
 * from the helpers and the PackageManager into CachedInfo, which marks itself dirty on most
 * changes. persistCacheData writes the record as JSON only when dirty, and initFromCacheIfNeed
 * reloads it. Two comparators sort subjects by trust priority or quick config version, highest
 * first, with the package name breaking ties.
 */
package com.baidu.helios.trusts.zone;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.helios.common.gene.interfaces.HeliosKey;
import com.baidu.helios.common.internal.util.LongFlags;
import com.baidu.helios.common.storage.HeliosStorageManager;
import com.baidu.helios.trusts.zone.config.PackageTrustConfig;
import com.baidu.helios.trusts.zone.meta.PackageTrustSignedMetaData;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 封装信任zone的应用信息
 * <p>该类对修订状态写入mCachedInfo中但不会立即保存，只有调用{@link #persistCacheData()}
 * 才会进行存储
 */
public class TrustSubject {
    /**
     * NO_PADDING drops trailing '=' and NO_WRAP drops line breaks, so the encoded name is one
     * line; packageNameForCacheName must decode with these same flags.
     */
    public static final int BASE64_FLAGS_FOR_CACHE_NAME = Base64.NO_PADDING | Base64.NO_WRAP;
    /**
     * Marks per-package cache directories; cacheNameForPackage, packageNameForCacheName and
     * TrustSubjectCacheFileFilter all rely on this exact prefix.
     */
    public static final String CACHE_DIR_PREFIX = "pkg-";

    public Context mContext;
    public String packageName;
    public PackageTrustConfig packageTrustConfig;
    public PackageTrustSignedMetaData packageTrustSignedMetaData;
    /**
     * Holds the mutable cached state; changes stay in memory until persistCacheData writes them
     * through mStorageSession.
     */
    public CachedInfo mCachedInfo;

    /**
     * Child session made in the constructor from the cache name; both packageTrustConfig and
     * CachedInfo do their file access through it.
     */
    public HeliosStorageManager.StorageSession mStorageSession;

    /**
     * 按信任优先级降序排列的比较器
     */
    public static Comparator<TrustSubject> TRUST_PRIORITY_COMPARATOR =
            new Comparator<TrustSubject>() {
        @Override
        public int compare(TrustSubject myself, TrustSubject other) {
            // Only the sign of the difference is used, and a positive one means this subject sorts
            // first: priorities 5 and 3 give diff 2, return -1, so the priority-5 subject comes
            // first.
            long diff = myself.getCacheInfo().getTrustPriority() - other.getCacheInfo().getTrustPriority();
            if (diff != 0) {
                return (diff > 0) ? -1 : 1;
            }

            /*
             * 如果应用的优先级相同，则按其包名顺序进行排序
             */
            return myself.packageName.compareTo(other.packageName);
        }
    };

    /**
     * 按快速配置版本降序排列的比较器
     */
    public static Comparator<TrustSubject> CONFIG_UNTRUSTED_QUICK_COMPARATOR =
            new Comparator<TrustSubject>() {
                @Override
                public int compare(TrustSubject myself, TrustSubject other) {
                    // Same descending rule for quick versions: 7 against 9 gives diff -2, returns
                    // 1, so the version-9 subject comes first; a version of -1 sorts after any
                    // non-negative one.
                    long diff = myself.getCacheInfo().getQuickConfigVersion()
                            - other.getCacheInfo().getQuickConfigVersion();
                    if (diff != 0) {
                        return (diff > 0) ? -1 : 1;
                    }

			/*
             * 如果应用的快速配置版本相同，则按其包名顺序进行排序
			 */
                    return myself.packageName.compareTo(other.packageName);
                }
            };

    public TrustSubject(String packageName, Context context,
            HeliosStorageManager.StorageSession storageSession) {
        // The helpers and the cache record are created before attach runs, because attach calls
        // into both helpers.
        packageTrustSignedMetaData = new PackageTrustSignedMetaData();
        packageTrustConfig = new PackageTrustConfig();
        mCachedInfo = new CachedInfo();

        mContext = context;
        this.packageName = packageName;

        // The session must exist before attach, since packageTrustConfig.attach receives it.
        mStorageSession = storageSession.nextSession(cacheNameForPackage(packageName));
        attach();
    }

    /*
     * 初始化{@code packageTrustSignedMetaData}和{@code packageTrustConfig}
     */
    private void attach() {
        // The meta data helper needs only the package name and context; the config helper also
        // gets the storage session for its local files.
        packageTrustSignedMetaData.attach(packageName, mContext);
        packageTrustConfig.attach(packageName, mContext, mStorageSession);
    }

    public CachedInfo getCacheInfo() {
        return mCachedInfo;
    }

    /**
     * <p>
     * <code>pkg-</code>前缀拼接包名的Base64
     *
     * @param packageName 应用包名
     *
     * @return 应用对应的cache目录名
     */
    public static String cacheNameForPackage(String packageName) {
        // Example: package name "a" encodes to "YQ" once padding is dropped, giving cache name
        // "pkg-YQ".
        return CACHE_DIR_PREFIX + Base64.encodeToString(packageName.getBytes(), BASE64_FLAGS_FOR_CACHE_NAME);
    }

    /**
     * 依照应用cache目录名，还原出对应的应用包名
     *
     * @param cacheName 应用cache目录名
     * @return 应用包名
     *
     * @see #cacheNameForPackage(String)
     */
    public static String packageNameForCacheName(String cacheName) {
        if (TextUtils.isEmpty(cacheName)) {
            return null;
        }

        // Only the length is checked, not that the prefix text really is "pkg-"; a name that is
        // just the prefix, or shorter, yields null.
        if (cacheName.length() <= CACHE_DIR_PREFIX.length()) {
            return null;
        }

        final String encoded = cacheName.substring(CACHE_DIR_PREFIX.length());
        try {
            // Reverses cacheNameForPackage, so "pkg-YQ" becomes "YQ" and decodes to "a"; malformed
            // Base64 throws, and any exception is turned into null.
            return new String(Base64.decode(encoded, BASE64_FLAGS_FOR_CACHE_NAME));
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isPackageExist() {
        PackageInfo packageInfo = null;
        try {
            // A package that is not installed throws NameNotFoundException; it is swallowed, so
            // packageInfo stays null and the method returns false.
            packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return packageInfo != null;
    }

    /**
     * 从meta配置数据中重新获取应用签名数据
     *
     * @param trustMetaData meta配置数据
     *
     * @see PackageTrustSignedMetaData#initFromMetaData(HeliosKey, boolean)
     */
    public void syncTrustMetaData(final HeliosKey trustMetaData) {
        // Refreshes the meta data, then copies its match result, priority and signatures into the
        // cache; each setter marks the record dirty only if the value changed.
        packageTrustSignedMetaData.initFromMetaData(trustMetaData, true);
        // true stores FLAG_TRUST_YES (1) and false stores FLAG_TRUST_NO (2) in bits 0-1, so after
        // this call the trust state is never FLAG_TRUST_UNCHECK.
        mCachedInfo.setTrust(packageTrustSignedMetaData.isSignatureMatch());
        mCachedInfo.setTrustPriority(packageTrustSignedMetaData.getPriority());
        mCachedInfo.setPackageSignatures(packageTrustSignedMetaData.getPackageSignatures());
    }

    public void syncQuickConfigData() {
        final long quickVersion = packageTrustConfig.getUnTrustQuickVersion();
        // Any value of -1 or below counts as invalid: version 3 sets bit 128 and clears 256, while
        // -1 sets 256 and clears 128, within mask 384.
        if (quickVersion > -1) { // 快速配置版本有效
            mCachedInfo.setFlags(CachedInfo.FLAG_QUICKVERSION_VALID,
                    CachedInfo.FLAG_QUICKVERSION_MASK);
        } else {
            mCachedInfo.setFlags(CachedInfo.FLAG_QUICKVERSION_INVALID,
                    CachedInfo.FLAG_QUICKVERSION_MASK);
        }
        // The version is stored even when it is invalid. setQuickConfigVersion does not mark the
        // record dirty, so here only a change in the validity bits above makes the next
        // persistCacheData write the new number.
        mCachedInfo.setQuickConfigVersion(quickVersion);
    }

    /**
     * 获取应用的配置文件并同步相应的状态
     *
     * @return 配置文件同步是否成功
     */
    public boolean syncAndReleaseConfigFile() {
        // Result codes used here are 0 for a fetched and verified file and 3 for a failed
        // signature check; every other value is treated as a sync error.
        final int ret = packageTrustConfig.acquirePackageConfigFile();
        switch (ret) {
            case 0: /* 配置文件获取成功且签名校验通过 */
                // Success sets three flag groups at once: sync success (16), local copy present
                // (64) and signature verified (4).
                mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_FILE_SYNC_SUCCESS,
                        CachedInfo.FLAG_CONFIG_FILE_SYNC_MASK);
                mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_FILE_COPY_TO_LOCAL,
                        CachedInfo.FLAG_CONFIG_FILE_COPY_MASK);
                mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_SIG_VERIFY_YES,
                        CachedInfo.FLAG_CONFIG_SIG_VERIFY_MASK);

                // 完成后打开文件，等待进一步读取
                openConfigFileIfNotOpened();

                // Records the verified config version, which isQuickVersionTrusted later compares
                // with the quick version.
                long configVersion = packageTrustConfig.getTrustConfigVersion();
                mCachedInfo.setConfigVersion(configVersion);

                return true;
            case 3: /* 配置签名校验未通过 */
                // On a signature failure the copy bit is left as it was; only the sync and verify
                // groups change.
                mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_FILE_SYNC_ERROR,
                        CachedInfo.FLAG_CONFIG_FILE_SYNC_MASK);
                mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_SIG_VERIFY_NO,
                        CachedInfo.FLAG_CONFIG_SIG_VERIFY_MASK);

                return false;
            default: /* 同步时出现异常，无法获取到配置 */
                // On other errors the copy bit is cleared to empty, but the signature verify bits
                // keep their previous value.
                mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_FILE_SYNC_ERROR,
                        CachedInfo.FLAG_CONFIG_FILE_SYNC_MASK);
                mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_FILE_COPY_EMPTY,
                        CachedInfo.FLAG_CONFIG_FILE_COPY_MASK);

                return false;
        }
    }

    /**
     * 打开配置文件
     */
    public void openConfigFileIfNotOpened() {
        packageTrustConfig.openConfigFileIfNotOpened();
    }

    /**
     * 关闭打开的配置文件
     */
    public void closeConfigFileIfOpened() {
        packageTrustConfig.closeConfigFile();
    }

    /**
     * 删除本地保存的配置文件
     */
    public void deleteConfigFileIfExist() {
        // Deletes the local file and clears the copy bit; the sync and signature verify groups are
        // not touched.
        packageTrustConfig.deletePackageConfigFile();
        mCachedInfo.setFlags(CachedInfo.FLAG_CONFIG_FILE_COPY_EMPTY,
                CachedInfo.FLAG_CONFIG_FILE_COPY_MASK);
    }

    public void cleanTmpFileIfNeed() {
        packageTrustConfig.cleanTmpFileIfNeed();
    }

    /**
     * 快速配置版本是否与当前配置版本一致
     *
     * @return 快速配置版本是否可信
     *
     * @see #syncQuickConfigData()
     * @see #mCachedInfo
     */
    public boolean isQuickVersionTrusted() {
        // Plain equality: quick 5 against config 5 gives true. Both fields start at 0, so a record
        // that has never been synced or loaded also gives true.
        return mCachedInfo.getQuickConfigVersion() == mCachedInfo.getConfigVersion();
    }

    /**
     * 获取当前配置版本号
     *
     * @return 当前配置版本号
     */
    public long getTrustConfigVersion() {
        // Reads the field directly and returns the same value as getConfigVersion.
        return getCacheInfo().mConfigVersion;
    }

    /**
     * 获取当前应用的信任优先级
     *
     * @return 当前应用的信任优先级
     */
    public long getTrustPriority() {
        return getCacheInfo().getTrustPriority();
    }

    /**
     * 依照包管理器中得到的信息，进行安装信息同步
     */
    public void syncPackageInstallInfo() {
        final PackageManager pm = mContext.getPackageManager();
        PackageInfo info = null;
        try {
            // Records the install time and version code that isUpToDate later compares; if the
            // package is missing, the previous cached values stay.
            info = pm.getPackageInfo(packageName, 0);
            final long lastUpdateTime = info.lastUpdateTime;
            final int versionCode = info.versionCode;

            mCachedInfo.setLastUpdateTime(lastUpdateTime);
            mCachedInfo.setVersionCode(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置本身是否可以信任
     *
     * @return 配置是否可信任
     */
    public boolean isConfigTrusted() {
        CachedInfo cachedInfo = getCacheInfo();
        // True only when bits 2-3 equal 4; both the unchecked state (0) and a failed check (8)
        // give false.
        return cachedInfo.getFlags(CachedInfo.FLAG_CONFIG_SIG_VERIFY_MASK)
                == CachedInfo.FLAG_CONFIG_SIG_VERIFY_YES;
    }

    /**
     * 获取应用被允许的签名数据
     *
     * @return 签名数据集合
     */
    public Set<String> getPackageSignatures() {
        // Returns a copy, so callers cannot change the cached set or its dirty tracking.
        return new HashSet<String>(getCacheInfo().getPackageSignatures());
    }

    /**
     * 返回以文本方式返回指定key对应的配置内容
     *
     * @param key 配置key
     *
     * @return key对应的配置内容字符串表示
     *
     * @throws ConfigNotFoundException 找不到配置时抛出
     */
    public String getConfigContentAsString(String key) throws ConfigNotFoundException {
        // Opens the config lazily, so lookups work even if no sync has opened the file yet;
        // ConfigNotFoundException comes from the config helper.
        packageTrustConfig.openConfigFileIfNotOpened();
        return packageTrustConfig.getConfigContentAsString(key);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TrustSubject that = (TrustSubject) o;

        // Equality and the hash depend on the package name alone, so hash-based collections hold
        // at most one subject per package, whatever its cached state.
        return packageName.equals(that.packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    public boolean isUpToDate() {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            long lastUpdateTime = packageInfo.lastUpdateTime;
            int versionCode = packageInfo.versionCode;
            // Both the last update time and the version code must match the cached values; an
            // uninstalled package returns false.
            return (mCachedInfo.getLastUpdateTime() == lastUpdateTime
                    && mCachedInfo.getVersionCode() == versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }


    public void initFromCacheIfNeed() {
        // Reloads ts_info whenever it has content, overwriting the in-memory fields, including any
        // unsaved changes.
        mCachedInfo.resetFromCache();
    }

    public boolean persistCacheData() {
        // Returns false when nothing has changed since the last save or load, or when building the
        // JSON failed.
        return mCachedInfo.saveToCache();
    }

    static class TrustSubjectCacheFileFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            // Accepts only directories whose names start with "pkg-", matching the names made by
            // cacheNameForPackage.
            return pathname.isDirectory() && pathname.getName().startsWith(CACHE_DIR_PREFIX);
        }
    }

    /**
     * Non-static inner class, so it reads and writes ts_info through the outer subject's
     * mStorageSession.
     */
    class CachedInfo {
        public static final String CACHE_FILE = "ts_info";

        public static final String KEY_TRUST_PRIORITY = "trust_priority";
        public static final String KEY_QUICK_CONFIG_VERSION = "quick_config_version";
        public static final String KEY_CONFIG_VERSION = "config_version";
        public static final String KEY_FLAGS = "flags";
        public static final String KEY_LAST_UPDATE_TIME = "last_update_time";
        public static final String KEY_VERSION_CODE = "version_code";
        public static final String KEY_PACKAGE_SIGS = "pkg_sigs";

        /**
         * All flag groups share one long: bits 0-1 trust, 2-3 config signature check, 4-5 file
         * sync, 6 local copy, 7-8 quick version. setFlags(value, mask) replaces only the bits
         * under the mask.
         */
        public static final long FLAG_TRUST_MASK = 3;
        public static final long FLAG_TRUST_UNCHECK = 0;
        public static final long FLAG_TRUST_YES = 1;
        public static final long FLAG_TRUST_NO = 2;

        /**
         * 384 is 128 plus 256, so the quick version state takes bits 7 and 8.
         */
        public static final int FLAG_QUICKVERSION_MASK = 384;
        public static final int FLAG_QUICKVERSION_UNCHECK = 0;
        public static final int FLAG_QUICKVERSION_VALID = 128;
        public static final int FLAG_QUICKVERSION_INVALID = 256;

        public static final long FLAG_CONFIG_SIG_VERIFY_MASK = 12;
        public static final long FLAG_CONFIG_SIG_VERIFY_UNCHECK = 0;
        public static final long FLAG_CONFIG_SIG_VERIFY_YES = 4;

        public static final long FLAG_CONFIG_SIG_VERIFY_NO = 8;

        public static final long FLAG_CONFIG_FILE_SYNC_MASK = 48;
        public static final long FLAG_CONFIG_FILE_SYNC_SUCCESS = 16;

        public static final long FLAG_CONFIG_FILE_SYNC_ERROR = 32;
        public static final long FLAG_CONFIG_FILE_SYNC_NOT_SYNCED = 0;
        public static final int FLAG_CONFIG_FILE_COPY_MASK = 64;
        public static final int FLAG_CONFIG_FILE_COPY_EMPTY = 0;
        public static final int FLAG_CONFIG_FILE_COPY_TO_LOCAL = 64;

        /**
         * Saved and restored as one long under the "flags" key.
         */
        public LongFlags mFlags = new LongFlags();
        public long mLastUpdateTime;
        public int mVersionCode;
        public long mTrustPriority;
        public long mQuickConfigVersion;
        public long mConfigVersion;

        public Set<String> mPackageSignatures = new HashSet<String>();

        /**
         * Starts true, so a newly created record is written on the first save even if no setter
         * changed anything.
         */
        public boolean mDirty = true;

        public boolean setFlags(long flags, long mask) {
            // The record is marked dirty only when LongFlags reports that the masked bits actually
            // changed.
            if (mFlags.setFlags(flags, mask)) {
                mDirty = true;
                return true;
            }
            return false;
        }

        public long getFlags(long mask) {
            return mFlags.getFlags(mask);
        }

        public boolean setTrust(boolean isTrust) {
            return setFlags(isTrust ? CachedInfo.FLAG_TRUST_YES : CachedInfo.FLAG_TRUST_NO,
                    CachedInfo.FLAG_TRUST_MASK);
        }

        public long getTrust() {
            return getFlags(CachedInfo.FLAG_TRUST_MASK);
        }

        /**
         * 如果返回true则表明该对象内容已更改，应保存到缓存中
         * <p>返回false，表明不需要同步到缓存，不会自动进行同步，必须手工同步调用{@link #saveToCache()}
         * 才会将数据存入磁盘中
         *
         * @param versionCode 应用版本号
         *
         * @return 对象是否已更改
         */
        public boolean setVersionCode(int versionCode) {
            if (mVersionCode != versionCode) {
                mVersionCode = versionCode;
                mDirty = true;
                return true;
            }

            return false;
        }

        public int getVersionCode() {
            return mVersionCode;
        }

        /**
         * 如果返回true则表明该对象内容已更改，应保存到缓存中
         * <p>返回false，表明不需要同步到缓存，不会自动进行同步，必须手工同步调用{@link #saveToCache()}
         * 才会将数据存入磁盘中
         *
         * @param lastUpdateTime 应用最后更新时间
         *
         * @return 对象是否已更改
         */
        public boolean setLastUpdateTime(long lastUpdateTime) {
            if (mLastUpdateTime != lastUpdateTime) {
                mLastUpdateTime = lastUpdateTime;
                mDirty = true;
                return true;
            }
            return false;
        }

        public long getLastUpdateTime() {
            return mLastUpdateTime;
        }

        /**
         * 如果返回true则表明该对象内容已更改，应保存到缓存中
         * <p>返回false，表明不需要同步到缓存，不会自动进行同步，必须手工同步调用{@link #saveToCache()}
         * 才会将数据存入磁盘中
         *
         * @param trustPriority 应用信任优先级
         *
         * @return 对象是否已更改
         */
        public boolean setTrustPriority(long trustPriority) {
            if (mTrustPriority != trustPriority) {
                mTrustPriority = trustPriority;
                mDirty = true;
                return true;
            }

            return false;
        }

        public long getTrustPriority() {
            return mTrustPriority;
        }

        /**
         * 如果返回true则表明该对象内容已更改，应保存到缓存中
         * <p>不返回true，表明不需要同步。但此时不会自动进行同步，必须手工同步调用{@link #saveToCache()}
         * 才会将数据进存入磁盘中
         *
         * @param configVersion 应用配置版本
         *
         * @return 是否需要保存到磁盘
         */
        public boolean setConfigVersion(long configVersion) {
            if (mConfigVersion != configVersion) {
                mConfigVersion = configVersion;
                mDirty = true;
                return true;
            }
            return false;
        }

        public long getConfigVersion() {
            return mConfigVersion;
        }

        /**
         * 如果返回true则表明该对象内容已更改
         * <p>该方法不会标记数据需要保存，必须手工同步调用{@link #saveToCache()}
         * 才会将数据进存入磁盘中
         *
         * @param quickConfigVersion 应用配置快速版本
         *
         * @return 对象是否已更改
         */
        public boolean setQuickConfigVersion(long quickConfigVersion) {
            if (mQuickConfigVersion != quickConfigVersion) {
                mQuickConfigVersion = quickConfigVersion;
                return true;
            }
            return false;
        }

        public long getQuickConfigVersion() {
            return mQuickConfigVersion;
        }

        public void setPackageSignatures(Set<String> signatures) {
            // Null and empty input both clear the set; the record is marked dirty only if there
            // were signatures to remove.
            if (signatures == null || signatures.size() == 0) {
                if (mPackageSignatures.size() != 0) {
                    mPackageSignatures.clear();
                    mDirty = true;
                }
                return;
            }

            // Set equality compares contents, so the same signatures in a different order do not
            // mark the record dirty.
            if (!mPackageSignatures.equals(signatures)) {
                mPackageSignatures.clear();
                mPackageSignatures.addAll(signatures);
                mDirty = true;
            }
        }

        public Set<String> getPackageSignatures() {
            return mPackageSignatures;
        }

        /**
         * 数据有更改时写入缓存文件
         *
         * @return 是否写入了缓存
         */
        public boolean saveToCache() {
            if (mDirty) {

                JSONObject item = new JSONObject();

                try {
                    item.put(KEY_LAST_UPDATE_TIME, mLastUpdateTime);
                    item.put(KEY_VERSION_CODE, mVersionCode);
                    item.put(KEY_TRUST_PRIORITY, mTrustPriority);
                    item.put(KEY_QUICK_CONFIG_VERSION, mQuickConfigVersion);
                    item.put(KEY_CONFIG_VERSION, mConfigVersion);
                    item.put(KEY_FLAGS, mFlags.toLongValues());
                    // With no signatures the key is left out; resetFromCache reads it with
                    // optJSONArray and treats a missing key as an empty set.
                    if (mPackageSignatures.size() > 0) {
                        JSONArray signatures = new JSONArray();
                        for (String signature : mPackageSignatures) {
                            signatures.put(signature);
                        }
                        item.put(KEY_PACKAGE_SIGS, signatures);
                    }

                    // Writes the whole record each time, replacing the previous ts_info content.
                    mStorageSession.writeStringToFile(CACHE_FILE, item.toString(), true);

                    // Cleared only after the write call returns; a JSONException skips this line,
                    // so the record stays dirty and a later save tries again.
                    mDirty = false;

                    return true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        public void resetFromCache() {
            // Missing or empty content leaves every in-memory field unchanged.
            String cacheString = mStorageSession.readFileAsString(CACHE_FILE, true);

            if (!TextUtils.isEmpty(cacheString)) {
                try {
                    JSONObject config = new JSONObject(cacheString);

                    // getLong and getInt throw when a key is missing; the exception is caught, so
                    // fields assigned before it keep their new values and mDirty is not changed.
                    mLastUpdateTime = config.getLong(KEY_LAST_UPDATE_TIME);
                    mVersionCode = config.getInt(KEY_VERSION_CODE);
                    mTrustPriority = config.getLong(KEY_TRUST_PRIORITY);
                    mQuickConfigVersion = config.getLong(KEY_QUICK_CONFIG_VERSION);
                    mConfigVersion = config.getLong(KEY_CONFIG_VERSION);
                    mFlags.resetFlags(config.getLong(KEY_FLAGS));

                    // Cleared before reading, so the set matches the file exactly, and is left
                    // empty when the key is absent.
                    mPackageSignatures.clear();
                    JSONArray signatures = config.optJSONArray(KEY_PACKAGE_SIGS);
                    if (signatures != null) {
                        int count = signatures.length();

                        for (int i = 0; i < count; ++i) {
                            String item = signatures.getString(i);
                            mPackageSignatures.add(item);
                        }
                    }

                    // Memory now matches the file, so no save is needed until a setter reports a
                    // change.
                    mDirty = false;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Checked exception declared by getConfigContentAsString for a key that has no config content.
     */
    public static class ConfigNotFoundException extends Exception {
        public ConfigNotFoundException(String detailMessage) {
            super(detailMessage);
        }

        public ConfigNotFoundException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }

        public ConfigNotFoundException(Throwable throwable) {
            super(throwable);
        }
    }
}
