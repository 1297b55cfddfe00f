/*
 * Holds the settings of one logging id in public String and int fields, with the short name
 * strings those settings go by. An instance is filled in one of three ways: the nested Builder,
 * whose fields start at fixed defaults and are copied in by build(); the six-argument constructor;
 * or the setters after construction. Getters return fields unchanged, except getVersion, which
 * turns an empty or null version into "0". All fields are public, so code can also read or write
 * them directly.
 */
package com.baidu.ubc;

import android.text.TextUtils;

public class ConfigItemData {
    /**
     * ACTIVE_UPLOAD_TYPE ("1") is also Builder's default for mUploadType, so an item built without
     * setUploadType carries the active value; PASSIVE_UPLOAD_TYPE is "0".
     */
    public static final String ACTIVE_UPLOAD_TYPE = "1";

    /**
     * CATEGORY here is "c", unlike Constants.CATEGORY, which is "id"; several names from here down
     * are abbreviated ("dfc", "ch", "lcache"), so look up the literal rather than the constant
     * name.
     */
    public static final String CATEGORY = "c";
    public static final String ID_TYPE = "idtype";
    public static final String ID = "id";
    public static final String VERSION = "version";
    public static final String TIMEOUT = "timeout";
    public static final String TYPE = "type";
    public static final String ISREAL = "isreal";
    public static final String ISABTEST = "isAbtest";
    public static final String SWITCH = "switch";
    public static final String DEFAULT_CONFIG = "dfc";
    public static final String LIMIT_UNIT = "limitUnit";
    public static final String LIMIT_CNT = "limitCnt";
    public static final String REALLOG = "reallog";
    public static final String NOCACHE = "ch";
    public static final String GFLOW = "gflow";
    public static final String GFLOWDEFALUT = "0";
    public static final String PASSIVE_UPLOAD_TYPE = "0";
    public static final String UPLOAD_TYPE = "uploadType";

    public static final String RATE = "rate";
    public static final String LOCAL_CACHE = "lcache";
    /**
     * The three LOCAL_CACHE_* ints are the codes mLocalCache holds; setLocalCache does not check
     * that a value lies in 0..2.
     */
    public static final int LOCAL_CACHE_ABORT = 0;
    public static final int LOCAL_CACHE_SAVE = 1;
    public static final int LOCAL_CACHE_DEFAULT = 2;

    /**
     * Flags are kept as text rather than booleans, so comparing them means String equals against
     * values such as "0" or "1", not ==.
     */
    public String mId;
    public String mSwitch;
    public String mIdType;
    public String mCategory;
    public String mIsReal;
    public String mIsAbtest;
    public String mIsDefaultConfig;
    public String mVersion;
    public String mType;
    public String mNoCache;
    public String mReallog;
    public String mUploadType;
    public String mGFlow;
    /**
     * These ints stay 0 unless a setter or constructor assigns them; mLocalCache alone starts at
     * LOCAL_CACHE_DEFAULT (2), whichever constructor runs.
     */
    public int mTimeOut;
    public int mLimitCnt;
    public int mLimitUnit;
    public int mRate;
    public int mLocalCache = LOCAL_CACHE_DEFAULT;

    /**
     * Copies eleven values from the builder; category, idType, noCache, rate, limitUnit and
     * limitCnt have no Builder field, so they remain null or 0 until their setters run.
     */
    public ConfigItemData(Builder builder) {
        mId = builder.mId;
        mSwitch = builder.mSwitch;
        mIsReal = builder.mIsReal;
        mTimeOut = builder.mTimeOut;
        mType = builder.mType;
        mIsAbtest = builder.mIsAbtest;
        mIsDefaultConfig = builder.mIsDefaultConfig;
        mReallog = builder.mReallog;
        mVersion = builder.mVersion;
        mGFlow = builder.mGFlow;
        mUploadType = builder.mUploadType;
    }

    /**
     * Sets only six fields; version, reallog, gflow, uploadType and the default-config flag stay
     * null, so their getters return null, while getVersion still returns "0".
     */
    public ConfigItemData(String id, String isSwitch, String isReal, int timeOut, String type,
                   String isAbtest) {
        mId = id;
        mSwitch = isSwitch;
        mIsReal = isReal;
        mTimeOut = timeOut;
        mType = type;
        mIsAbtest = isAbtest;
    }

    public void setRate(int rate) {
        mRate = rate;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setLimitUnit(int limitUnit) {
        mLimitUnit = limitUnit;
    }

    public void setLimitCnt(int limitCnt) {
        mLimitCnt = limitCnt;
    }

    public void setNoCache(String noCache) {
        mNoCache = noCache;
    }

    public String getId() {
        return mId;
    }

    public String getSwitch() {
        return mSwitch;
    }

    public String getIsReal() {
        return mIsReal;
    }

    public int getTimeout() {
        return mTimeOut;
    }

    public String getType() {
        return mType;
    }

    public String getAbtest() {
        return mIsAbtest;
    }

    public String getNoCache() {
        return mNoCache;
    }

    public int getRate() {
        return mRate;
    }

    public String getCategory() {
        return mCategory;
    }

    public int getLimitUnit() {
        return mLimitUnit;
    }

    public int getLimitCnt() {
        return mLimitCnt;

    }

    public void setIdType(String idType) {
        mIdType = idType;
    }

    public String getIdType() {
        return mIdType;
    }

    public String getIsDefaultConfig() {
        return mIsDefaultConfig;
    }

    public void setIsDefaultConfig(String isDefaultConfig) {
        mIsDefaultConfig = isDefaultConfig;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string, so setVersion(null)
     * followed by getVersion() gives "0"; any non-empty text, even a single space, is returned as
     * is.
     */
    public String getVersion() {
        if (TextUtils.isEmpty(mVersion)) {
            return "0";
        } else {
            return mVersion;
        }
    }

    public void setReallog(String realLog) {
        mReallog = realLog;
    }

    public String getReallog() {
        return mReallog;
    }

    public void setGflow(String gflow) {
        mGFlow = gflow;
    }

    public String getGFlow() {
        return mGFlow;
    }

    public String getUploadType() {
        return mUploadType;
    }

    public void setUploadType(String uploadType) {
        mUploadType = uploadType;
    }

    public int getLocalCache() {
        return mLocalCache;
    }

    public void setLocalCache(int localCache) {
        this.mLocalCache = localCache;
    }

    /**
     * Every field is public and preset, and each setter returns this so calls chain; setters store
     * what they are given without checks, so a null passed in is copied into the built item.
     * Example: new Builder().setId("x").build() gives switch "1", isReal "0", timeout 720, type
     * "0" and uploadType "1".
     */
    public static final class Builder {
        public String mId = "1";
        public String mSwitch = "1";
        public String mIsReal = "0";
        public int mTimeOut = 720;
        public String mType = "0";
        public String mIsAbtest = "0";
        public String mIsDefaultConfig = "0";
        public String mReallog = "0";
        public String mVersion = "0";
        public String mGFlow = "";
        public String mUploadType = "1";

        public Builder setId(String id) {
            mId = id;
            return this;
        }

        public Builder setDefaultConfig(String defaultConfig) {
            mIsDefaultConfig = defaultConfig;
            return this;
        }

        public Builder setVersion(String version) {
            mVersion = version;
            return this;
        }

        public Builder setReallog(String reallog) {
            mReallog = reallog;
            return this;
        }

        public Builder setReal(String isReal) {
            mIsReal = isReal;
            return this;
        }

        public Builder setType(String type) {
            mType = type;
            return this;
        }


        public Builder setAbtest(String isAbtest) {
            mIsAbtest = isAbtest;
            return this;
        }


        public Builder setSwitch(String aSwitch) {
            mSwitch = aSwitch;
            return this;
        }

        public Builder setUploadType(String upLoadType) {
            mUploadType = upLoadType;
            return this;
        }

        /**
         * Creates a new instance per call from the builder's current values; Strings are immutable
         * and ints are copied, so later builder changes leave items built earlier unaffected.
         */
        public ConfigItemData build() {
            return new ConfigItemData(this);
        }
    }
}
