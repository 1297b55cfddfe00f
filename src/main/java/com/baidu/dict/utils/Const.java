/*
 * Holds app-wide constants: request codes offset from REQUEST_CODE_BASE, result codes, numeric
 * type and mode flags, OCR and service entry ids, font-size, voice and repeat-speed levels, and
 * string keys for Intent extras. Several groups reuse the same numbers; for example, 101 is
 * REQUEST_CODE_LOGIN, LOCAL_PICTURE and NIGHT_SERVICE_ID. A value therefore only has meaning
 * together with the key or context it travels with.
 */
package com.baidu.dict.utils;

public class Const {

    /**
     * Each request code adds 1 to 4 to this base, giving 101 login, 102 logout, 103 detail and 104
     * add vocab. Changing the base shifts all four.
     */
    public static final int REQUEST_CODE_BASE = 100;

    public static final int REQUEST_CODE_LOGIN = REQUEST_CODE_BASE + 1;
    public static final int REQUEST_CODE_LOGOUT = REQUEST_CODE_BASE + 2;
    public static final int REQUEST_CODE_DETAIL = REQUEST_CODE_BASE + 3;
    public static final int REQUEST_CODE_ADD_VOCAB = REQUEST_CODE_BASE + 4;

    public static final int RESULT_FAILED = 1;
    /**
     * Evaluates to 10 (1 + 9), so success and failure never share a value.
     */
    public static final int RESULT_SUCCESS = RESULT_FAILED + 9;

    /**
     * These values overlap the groups below: 1 is also REVIEW_MODE, ALPHA_TYPE and WORD_MODE, so
     * values from different groups cannot be told apart.
     */
    public static final int CUSTOM_TYPE = 0; // 学生自定义类型
    public static final int K12_TYPE = 1; // K12教材匹配类型
    /**
     * 104 is also the value of REQUEST_CODE_ADD_VOCAB, and it continues the service ids 101–103
     * declared further down.
     */
    public static final int AUDIO_SERVICE_ID = 104;

    public static final int REVIEW_MODE = 1; // 用户类型
    public static final int EDIT_MODE = 2; // 用户编辑类型
    public static final int ADD_MODE = 3; // 用户添加类型

    public static final int ALPHA_TYPE = 1; // 字母类型
    public static final int DATETIME_TYPE = 2; // 日期类型
    public static final int HISTORY_TYPE = 3; // 学生历史类型
    public static final int OTHER_TYPE = 4; // 其它类型

    /**
     * Has the value 2, the same as DATETIME_TYPE and EDIT_MODE; the two strings below are keys,
     * not type values.
     */
    public static final int DEFAULT_TYPE = 2;
    public static final String SETTING_TYPE = "setting_type";
    public static final String SEARCH_TYPE = "search_type";

    public static final int WORD_MODE = 1; // 词条
    public static final int TERM_MODE = 2; // 字符串

    /**
     * The OCR values skip 2: take picture is 0, scrawl is 1 and local picture is 3.
     */
    public static final int OCR_TAKE_PIC = 0;
    public static final int OCR_SCRAW = 1;
    public static final int OCR_LOCAL_PIC = 3;

    public static final String INTENT_KEYWORD = "intent_keyword";
    public static final String INTENT_IDIOM_LIST = "intent_idiom_list";
    public static final String INTENT_NOTEBOOK_VID = "intent_notebook_vid";
    public static final String INTENT_NOTEBOOK_NAME = "intent_notebook_name";
    public static final String INTENT_NOTEBOOK_TYPE = "intent_notebook_type";
    public static final String INTENT_SEARCH_ATTR = "intent_search_attr";
    public static final String INTENT_CHINESE_DEFINE = "intent_chinese_define";
    public static final String INTENT_DATA_TYPE = "intent_data_type";
    public static final String INTENT_DATA_MODE = "intent_data_mode";
    public static final String INTENT_TERM_LIST = "intent_term_list";
    public static final String INTENT_CHINESE_TERM = "intent_chinese_term";
    public static final String INTENT_CHINESE_WORD_LIST = "intent_chinese_word_list";
    public static final String INTENT_CHINESE_WORD = "intent_chinese_word";
    public static final String INTENT_CHARACTER_WORD_INTERPRETION = "intent_character_word_interpretion";
    public static final String INTENT_CONTENT = "intent_content";
    public static final String INTENT_FROM = "intent_from";
    public static final String INTENT_QUERY = "intent_query";

    public static final String INTENT_EXTRA_CHINESE_CHARACTER = "intent_extra_chinese_character";
    public static final String INTENT_EXTRA_RADICAL_NAME = "intent_extra_radical_name";
    public static final String INTENT_EXTRA_STROKE_COUNT = "intent_extra_stroke_count";
    public static final String INTENT_PTYPE = "intent_ptype";
    public static final String INTENT_FRAGMENT_INDEX = "intent_fragment_index";
    public static final String INTENT_SEARCH_URL = "intent_search_url";
    public static final String INTENT_ACCOUNT = "intent_account";
    public static final String INTENT_SORT_TYPE = "intent_sort_type";
    /**
     * The key string is "intent_setting_type", which does not follow the constant's name, so
     * readers and writers should both use this constant rather than a literal.
     */
    public static final String INTENT_NOTIFY_TYPE = "intent_setting_type";

    public static final String INTENT_ANTONYM_LIST = "intent_antonym_list";
    public static final String INTENT_SYNONYM_LIST = "intent_synonym_list";
    /** 应用传递到后台的入口来源 */
    public static final String FROM = "from";


    /**
     * These three take 101–103, the same values as REQUEST_CODE_LOGIN through REQUEST_CODE_DETAIL
     * and the three service ids below. A single switch over these groups could not distinguish
     * them.
     */
    public static final int LOCAL_PICTURE = 101;

    public static final int PHOTO_READ = 102;

    public static final int PHOTO_SMEAR = 103;

    /** 夜间模式ID */
    public static final int NIGHT_SERVICE_ID = 101;

    /** 条形码识别入口id */
    public static final int BAR_SEARCH_SERVICE_ID = 102;

    /** 剪贴板取词入口id */
    public static final int CLIPBOARD_SEARCH_SERVICE_ID = 103;

    /**
     * Font sizes are ordered levels from 1 (normal) to 3 (huge).
     */
    public static final int NORMAL_FONT_SIZE = 1;

    public static final int BIG_FONT_SIZE = 2;

    public static final int HUGE_FONT_SIZE = 3;

    /**
     * 1: 男声
     * 2: 女声
     */
    public static final int VOICE_MALE = 1;
    public static final int VOICE_FEMALE = 2;

    /**
     * Speeds run from 1 (fast) to 3 (low), so a larger value means slower repetition.
     */
    public static final int REPEAT_SPEED_FAST = 1;

    public static final int REPEAT_SPEED_MIDDLE = 2;

    public static final int REPEAT_SPEED_LOW = 3;

}
