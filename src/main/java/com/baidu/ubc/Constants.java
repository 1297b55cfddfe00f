/*
 * Collects values shared by the ubc code: a debug switch, time and size numbers, monitor exception
 * type names, keys for stored settings, short codes for id types and flags, field names for
 * uploaded data, and the upload URL path. All members are static, and all except DEBUG are final
 * with constant initializers, so Java inlines them into calling code at compile time.
 */
package com.baidu.ubc;

import com.baidu.searchbox.config.AppConfig;

/**
 * ubc常量类
 */
public class Constants {

    /**
     * Not final and not a compile-time constant: it is read once from AppConfig.isDebug() when the
     * class initializes, so a later change in AppConfig is not seen, while assigning DEBUG changes
     * it for every reader.
     */
    public static boolean DEBUG = AppConfig.isDebug();

    public static final String DEBUG_TAG = "UBCDEBUG";

    public static final String CHARSET_NAME = "UTF-8";

    /**
     * RANDOM_BOUND equals MAX_SAMPLE_VALUE below, both 100.
     */
    public static final int RANDOM_BOUND = 100;

    public static final int SQL_IN_COUNT = 50;

    public static final int MILLISECOND = 1000;

    /**
     * TIME_MINUTE is 60,000 ms and TIME_DAY is 60,000 × 60 × 24 = 86,400,000, well inside int
     * range; multiplying TIME_DAY by 24 still fits (2,073,600,000), but by 25 it overflows past
     * 2,147,483,647.
     */
    public static final int TIME_MINUTE = 1000 * 60;
    public static final int TIME_DAY = TIME_MINUTE * 60 * 24;

    /**
     * The two bounds form a range with MIN (60) below MAX (90).
     */
    public static final int TIMEINTERFAL_MIN = 60;
    public static final int TIMEINTERFAL_MAX = 90;

    public static final String EXCEPTION_TYPE_REAL_TIME_COUNT = "realLimit";
    public static final String EXCEPTION_TYPE_DATABASE_DATA_LIMIT = "delLimit";
    public static final String EXCEPTION_TYPE_DATABASE_ERROR = "DBError";
    public static final String EXCEPTION_TYPE_DELETE_OLD_DATA = "expire";
    public static final String EXCEPTION_TYPE_SYN_FAIL = "sendFail";
    public static final String EXCEPTION_TYPE_DELETE_DB = "delDB";

    public static final String UBC_MONITOR_TYPE = "type";
    public static final String UBC_MONITOR_EXCEPTION = "exception";
    public static final String UBC_MONITOR_UBC_TYPE = "ubc_type";
    public static final String UBC_MONITOR_SERVER_CODE = "error_no";
    public static final String UBC_MONITOR_DB_LOG_SIZE = "db_log_size";
    public static final String UBC_MONITOR_DB_SIZE = "db_size";
    public static final String UBC_MONITOR_EXPIRE_TIME = "expire_time";
    public static final String UBC_MONITOR_DEL_FILE_SIZE = "del_file_size";
    public static final String UBC_MONITOR_DEL_FILE = "del_file";
    public static final String UBC_MONITOR_DATA_MD5 = "md5";
    public static final String UBC_OPTION = "option";
    public static final String UBC_MONITOR_COUNT = "count";
    public static final String UBC_DURATION = "duration";
    public static final String UBC_DB_SIZE = "dbsize";

    /**
     * The sample values are 0, 1 and 100, ordered NO < MIN < MAX.
     */
    public static final int MAX_SAMPLE_VALUE = 100;
    public static final int MIN_SAMPLE_VALUE = 1;
    public static final int NO_SAMPLE_VALUE = 0;

    public static final int EVENT_HANDLE_DEFAULT = -1;// 默认

    /**
     * Each key is prefixed "ubc_"; KEY_LAST_UPLOAD_TIME_LEVEL alone ends in an underscore, so it
     * reads as a prefix to which more text is joined.
     */
    public static final String KEY_DATABASE_LIMIT = "ubc_database_limit";
    public static final String KEY_VERSION_MD5 = "ubc_version_md5";

    public static final String KEY_SINGLE_LOG_MAX_LIMIT = "ubc_single_log_max_limit";
    public static final String KEY_LAUNCH_UPLOAD_MAX_LIMIT = "ubc_launch_upload_max_limit";

    public static final String KEY_REAL_TIME_COUNT = "ubc_real_time_count";
    public static final String KEY_RESET_REAL_TIME_COUNT_TIME = "ubc_reset_real_time_count_time";

    public static final String KEY_LAST_UPLOAD_TIME_LEVEL = "ubc_last_upload_time_level_";
    public static final String KEY_LAST_UPLOAD_NON_REAL_TIME_DATA_TIME = "ubc_last_upload_non_real";
    public static final String KEY_LAST_UPLOAD_FAILED_DATA_TIME = "ubc_last_upload_failed_data_time";
    public static final String KEY_LAST_UPLOAD_ALL_TIME = "ubc_last_upload_all_time";
    public static final String KEY_DATA_EXPIRE_TIME = "ubc_data_expire_time";

    /**
     * ID_TYPE_FLOW and ID_TYPE_MONTIOR are both "1", and ID_TYPE_PRODUCT and ID_TYPE_EVENT both
     * "0", so a stored id type cannot be told apart by comparing with these constants alone; most
     * flags below also share the values "1" and "0".
     */
    public static final String ID_TYPE_FLOW = "1";
    public static final String ID_TYPE_PRODUCT = "0";
    public static final String ID_TYPE_MONTIOR = "1";
    public static final String ID_TYPE_EVENT = "0";
    public static final String ID_SWITCH_OPEN = "1";
    public static final String ID_SWITCH_CLOSE = "0";
    public static final String ID_IS_REAL = "1";
    public static final String ID_NO_REAL = "0";
    public static final String ID_IS_ABTEST = "1";
    public static final String ID_HAS_ABTEST_DATA = "1";
    public static final String ID_NO_ABTEST_DATA = "0";
    public static final String ID_IS_REALLOG = "1";
    public static final String ID_IS_DEFALUTConfig = "1";
    public static final String ID_IS_NOCACHE = "1";

    /**
     * CATEGORY here is "id", the same as DATA_ID, while DATA_CATEGORY and ConfigItemData.CATEGORY
     * are "c".
     */
    public static final String CATEGORY = "id";

    /**
     * Flow states are "1" for start and "2" for end.
     */
    public static final String FLOW_STATE_START = "1";
    public static final String FLOW_STATE_END = "2";

    public static final String INFO = "info";
    public static final String PART = "part";

    public static final String DURATION = "d";

    public static final String UBC_CLOUDCONFIG_VERSION = "ubc_cloudconfig_version";

    public static final String UBC_CONFIG_REPLACE = "1"; //云控替换
    public static final String UBC_DATA_CONTROL = "1";//解析出来的of
    public static final String UBC_EXTEND_CONTROL = "ctr";

    public static final String DATA_ID = "id";
    public static final String DATA_CATEGORY = "c";
    public static final String DATA_ABTEST = "abtest";
    public static final String DATA_EVENT_LIST = "eventlist";
    public static final String DATA_CONTENT = "content";
    public static final String DATA_TIME_STAMP = "timestamp";
    public static final String DATA_TYPE = "type";
    public static final String DATA_TYPE_FILE_BACKEND = "1"; //文件消息落地
    public static final String DATA_TYPE_MEMORY_BACKEND = "0";
    public static final String DATA_CONTROL = "of";
    public static final String DATA_STRAT_TIME = "starttime";
    public static final String DATA_END_TIME = "endtime";
    /**
     * Upload file states are "0" while sending and "1" after a failure.
     */
    public static final String UPLOAD_FILE_STATE_SENDING = "0";
    public static final String UPLOAD_FILE_STATE_FAIL = "1";
    public static final String UPLOAD_DATA_DIR = "ubcsenddir";
    public static final String UPLOAD_DATA = "data";
    public static final String UPLOAD_DATA_META_DATA = "metadata";
    public static final String UPLOAD_DATA_CREATE_TIME = "createtime";
    public static final String UPLOAD_DATA_MIN_TIME = "mintime";
    public static final String UPLOAD_DATA_MAX_TIME = "maxtime";
    /**
     * Several upload field names share their text with other constants: "md5" with
     * UBC_MONITOR_DATA_MD5, "isreal" with ConfigItemData.ISREAL, "gflow" with ConfigItemData.GFLOW
     * and "isAbtest" with ConfigItemData.ISABTEST.
     */
    public static final String UPLOAD_DATA_MD5 = "md5";
    public static final String UPLOAD_DATA_IS_REAL = "isreal";
    public static final String UPLOAD_DATA_UPLOAD_TIME = "uploadtime";
    public static final String UBC_DATA_TYPE = "ubc_data_backend_type";
    public static final String UPLOAD_DATA_GFLOW = "gflow";
    public static final String UPLOAD_DATA_HAS_ABTEST = "isAbtest";

    /**
     * The path begins with a slash and already carries a query string, so it goes after a host,
     * and any further parameter joins with "&" rather than "?".
     */
    public static final String UPLOAD_URL_PATH = "/ztbox?action=zubc";
}
