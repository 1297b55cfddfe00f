/*
 * Shared constants for the statistics code: JSON field names for event, flow and upload payloads,
 * "0"/"1" values for config switches and types, preference keys, exception type labels, and time
 * and sampling numbers. The class holds no state and no methods. Several names share one value, so
 * a stored value alone cannot tell them apart.
 */
package com.baidu.swan.ubc;

public class Constants {
    /**
     * CATEGORY holds "id", the same value as EVENT_ID, while DATA_CATEGORY holds "c".
     */
    public static final String CATEGORY = "id";
    public static final String CERES_SWAN_APP_REQUEST_AVATAR_ID = "66";
    public static final String DATA_ABTEST = "abtest";
    public static final String DATA_CATEGORY = "c";
    public static final String DATA_CONTENT = "content";
    public static final String DATA_CONTROL = "of";
    public static final String DATA_END_TIME = "endtime";
    public static final String DATA_EVENT_LIST = "eventlist";
    public static final String DATA_ID = "bizId";
    public static final String DATA_STRAT_TIME = "starttime";
    public static final String DATA_TIME_STAMP = "timestamp";
    public static final String DATA_TYPE = "eventType";
    public static final boolean DEBUG = false;
    public static final String DEBUG_TAG = "OPEN_STAT";
    public static final String DURATION = "d";
    /**
     * Negative, so it differs from the 0 handle that the shorter Ceres.onEvent overloads pass.
     */
    public static final int EVENT_HANDLE_DEFAULT = -1;
    public static final String EVENT_ID = "id";
    /**
     * EXCEPTION_ID is an event id string; the EXCEPTION_TYPE_* values below are short labels for
     * exception kinds.
     */
    public static final String EXCEPTION_ID = "23";
    public static final String EXCEPTION_TYPE_DATABASE_DATA_LIMIT = "delLimit";
    public static final String EXCEPTION_TYPE_DATABASE_ERROR = "DBError";
    public static final String EXCEPTION_TYPE_DELETE_DB = "delDB";
    public static final String EXCEPTION_TYPE_DELETE_OLD_DATA = "expire";
    public static final String EXCEPTION_TYPE_REAL_TIME_COUNT = "realLimit";
    public static final String EXCEPTION_TYPE_SYN_FAIL = "sendFail";
    /**
     * Flow state markers are strings: "1" for start, "2" for end.
     */
    public static final String FLOW_STATE_END = "2";
    public static final String FLOW_STATE_START = "1";
    public static final int FRAME_APPS = 0;
    public static final int FRAME_GAMES = 1;
    /**
     * In the ID_* flags "1" means yes, open, real or A/B test and "0" means the opposite.
     * ID_TYPE_FLOW and ID_TYPE_MONTIOR share "1", and ID_TYPE_EVENT and ID_TYPE_PRODUCT share "0".
     */
    public static final String ID_HAS_ABTEST_DATA = "1";
    public static final String ID_IS_ABTEST = "1";
    public static final String ID_IS_REAL = "1";
    public static final String ID_NO_ABTEST_DATA = "0";
    public static final String ID_NO_REAL = "0";
    public static final String ID_SWITCH_CLOSE = "0";
    public static final String ID_SWITCH_OPEN = "1";
    public static final String ID_TYPE_EVENT = "0";
    public static final String ID_TYPE_FLOW = "1";
    public static final String ID_TYPE_MONTIOR = "1";
    public static final String ID_TYPE_PRODUCT = "0";
    public static final String INFO = "info";
    /**
     * The preference keys all start with "ubc_", like the "ubc_counter" prefix in Ceres.
     */
    public static final String KEY_DATABASE_LIMIT = "ubc_database_limit";
    public static final String KEY_DATA_EXPIRE_TIME = "ubc_data_expire_time";
    public static final String KEY_LAST_UPLOAD_ALL_TIME = "ubc_last_upload_all_time";
    public static final String KEY_LAST_UPLOAD_NON_REAL_TIME_DATA_TIME = "ubc_last_upload_non_real";
    public static final String KEY_LAST_UPLOAD_TIME_LEVEL = "ubc_last_upload_time_level_";
    public static final String KEY_REAL_TIME_COUNT = "ubc_real_time_count";
    public static final String KEY_RESET_REAL_TIME_COUNT_TIME = "ubc_reset_real_time_count_time";
    public static final String KEY_VERSION_MD5 = "ubc_version_md5";
    /**
     * Sample values run from 1 to 100, with 0 meaning no sampling; RANDOM_BOUND equals the
     * maximum, 100.
     */
    public static final int MAX_SAMPLE_VALUE = 100;
    /**
     * Milliseconds per second.
     */
    public static final int MILLISECOND = 1000;
    public static final int MIN_SAMPLE_VALUE = 1;
    public static final int NO_SAMPLE_VALUE = 0;
    public static final String PART = "part";
    public static final int RANDOM_BOUND = 100;
    public static final int SQL_IN_COUNT = 50;
    public static final String SWAN_TYPE_APPS = "swan";
    public static final String SWAN_TYPE_GAMES = "swangame";
    /**
     * TIME_DAY is 24 * 60 * 60 * 1000 = 86400000 ms and TIME_MINUTE is 60 * 1000 = 60000 ms. Both
     * fit in an int, but 30 days (2592000000 ms) would not, so larger spans need long arithmetic.
     */
    public static final int TIME_DAY = 86400000;
    public static final int TIME_MINUTE = 60000;
    public static final String UBC_DATA_CONTROL = "1";
    public static final String UBC_DB_SIZE = "dbsize";
    public static final String UBC_DURATION = "duration";
    public static final String UBC_EXTEND_CONTROL = "ctr";
    public static final String UBC_MONITOR_COUNT = "count";
    public static final String UBC_MONITOR_DATA_MD5 = "md5";
    public static final String UBC_MONITOR_DB_LOG_SIZE = "db_log_size";
    public static final String UBC_MONITOR_DB_SIZE = "db_size";
    public static final String UBC_MONITOR_DEL_FILE = "del_file";
    public static final String UBC_MONITOR_DEL_FILE_SIZE = "del_file_size";
    public static final String UBC_MONITOR_EXCEPTION = "exception";
    public static final String UBC_MONITOR_EXPIRE_TIME = "expire_time";
    public static final String UBC_MONITOR_SERVER_CODE = "error_no";
    public static final String UBC_MONITOR_TYPE = "type";
    public static final String UBC_MONITOR_UBC_TYPE = "ubc_type";
    public static final String UBC_OPTION = "option";
    public static final String UBC_SWAN_APP_REQUEST_AVATAR_ID = "1415";
    public static final String UPLOAD_DATA = "data";
    public static final String UPLOAD_DATA_CREATE_TIME = "createtime";
    public static final String UPLOAD_DATA_DIR = "statistics_data";
    public static final String UPLOAD_DATA_HAS_ABTEST = "isAbtest";
    public static final String UPLOAD_DATA_IS_REAL = "isreal";
    public static final String UPLOAD_DATA_MAX_TIME = "maxtime";
    public static final String UPLOAD_DATA_MD5 = "md5";
    public static final String UPLOAD_DATA_META_DATA = "metadata";
    public static final String UPLOAD_DATA_MIN_TIME = "mintime";
    public static final String UPLOAD_DATA_UPLOAD_TIME = "uploadtime";
    /**
     * Upload file states reuse "0" and "1": "0" means sending and "1" means failed.
     */
    public static final String UPLOAD_FILE_STATE_FAIL = "1";
    public static final String UPLOAD_FILE_STATE_SENDING = "0";
    /**
     * Begins with a slash and already carries its query string.
     */
    public static final String UPLOAD_URL_PATH = "/tcbox?action=ubc";
}
