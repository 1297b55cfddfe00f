/*
 * Holds one statistics configuration entry as public mutable fields, alongside string key
 * constants named after those fields.
 */
package com.baidu.swan.ubc;

public class ConfigItemData {
    public static final String APP_BLACK_LIST = "appblacklist";
    public static final String BIZID = "bizid";
    /**
     * The category key is "c", not the "id" used for ID.
     */
    public static final String CATEGORY = "c";
    public static final String ID = "id";
    public static final String ID_TYPE = "idtype";
    public static final String ISABTEST = "isAbtest";
    public static final String ISREAL = "isreal";
    public static final String LIMIT_CNT = "limitCnt";
    public static final String LIMIT_UNIT = "limitUnit";
    public static final String RATE = "rate";
    public static final String REAL_LOG = "reallog";
    public static final String SWITCH = "switch";
    public static final String TIMEOUT = "timeout";
    public static final String TYPE = "type";
    public static final String UBCID = "ubcid";
    public String mAppBlackList;
    public String mBizid;
    public String mCategory;
    public String mId;
    public String mIdType;
    public String mIsAbtest;
    public String mIsReal;
    public int mLimitCnt;
    public int mLimitUnit;
    public int mRate;
    public int mTimeOut;
    public String mType;
    public String mUbcid;
    public String mSwitch;

    /**
     * Sets both mId and mUbcid from ubcid; btnswitch goes to mSwitch and reallog to mIsReal.
     * mAppBlackList, mBizid, mCategory and mIdType stay null, and mLimitCnt, mLimitUnit and mRate
     * stay 0, until assigned directly.
     */
    public ConfigItemData(String ubcid, String btnswitch, String reallog, int timeout, String type, String isabtest) {
        this.mId = ubcid;
        this.mUbcid = ubcid;
        this.mSwitch = btnswitch;
        this.mIsReal = reallog;
        this.mTimeOut = timeout;
        this.mType = type;
        this.mIsAbtest = isabtest;
    }
}
