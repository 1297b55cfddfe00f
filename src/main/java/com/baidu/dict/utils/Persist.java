/*
 * Maps each setting or cached blob of the app to a key in the shared SPHelper store and reads or
 * writes it through typed static accessors. Enum keys carry their default, and the default's boxed
 * class tells getString(Keys) how to read the stored value. Raw String keys are built by callers,
 * and the version check below builds its own from a tag. Named accessors wrap single keys, and
 * several setters are aliases that write the same key under a server-config name.
 */
package com.baidu.dict.utils;

import com.baidu.dict.BuildConfig;
import com.baidu.kc.conf.AppPreference;
import com.baidu.kc.sp.SPHelper;

import java.util.List;
import java.util.Map;

/**
 * The app's settings and cached data, kept in the kc SPHelper store. An enum key brings its own
 * default (returned while nothing is stored); a raw String key has none.
 * SPHelper must be initialised first (DictInitializer's constructor does it).
 */
public class Persist {

    /**
     * Each constant's argument is its default, and the literal's type fixes the key's value class:
     * 0L makes a Long key while 0 or 5 makes an Integer one. Changing a literal's type therefore
     * changes which SPHelper getter getString(Keys) goes through.
     */
    public enum Keys implements SPHelper.IDefaultValue {
        // settings
        KEY_NOTIFIY_BAR_SEARCH(true),
        KEY_CLIPBOARD_SEARCH(false),
        KEY_FONT_SIZE(1),
        KEY_BASE_API_HOST(""),
        // first-run hints
        KEY_FIRST_SHOW_NEW(true),
        KEY_FIRST_SHOW_DETAIL(true),
        KEY_FIRST_SHOW_POEM_DETAIL(true),
        KEY_IS_FIRST_READ(true),
        KEY_IS_FIRST_SMEAR(true),
        KEY_HOME_RED_POINT_CLICK_NEW(false),
        KEY_OFFLINE_PERSON_POINT_CLICK(false),
        KEY_FEEDBACK_TIPS_SHOW_COUNT(0),
        KEY_PICTRUE_BOOK_GUIDE_SHOWN(false),
        KEY_DICTATION_READY_TIP_USER_KNOWN(false),
        KEY_SELECT_GRADE_PAGE(false),
        KEY_PRIVACY_PAGE_SHOWN(false),
        // grade
        KEY_COURSE_GRADE(-1),
        KEY_GRADE_UPDATE_TIME(0L),
        KEY_SETTING_CHOOSE_GRADE(0),
        // poem filter
        KEY_FILTER_TYPE(""),
        KEY_FILTER_TYPE_VALUE(""),
        KEY_FILTER_DATA(""),
        KEY_LAST_FILTER_UPDATE_TIME(""),
        KEY_REC_POEMS_USER(""),
        KEY_CLASS_POETRY_GRADE_FILTER(""),
        KEY_POEM_DOWNLOADED(""),
        KEY_POEM_AUDIO_GRADE(0),
        KEY_POEM_AUDIO_GRADE_NAME(""),
        KEY_POEM_AUDIO_CATE(""),
        KEY_POEM_AUDIO_CATE_NAME(""),
        // dictation / textbook filter
        KEY_FILTER_GRADE_KEY(-1),
        KEY_FILTER_GRADE_KEY_ZH(""),
        KEY_FILTER_BOOK_KEY(1),
        KEY_FILTER_BOOK_KEY_ZH(""),
        KEY_FILTER_VERSION_KEY(""),
        KEY_FILTER_VERSION_KEY_ZH(""),
        KEY_FILTER_IF_NEED_KEY(0),
        KEY_DICTATION_READING_INTERVAL(4),
        KEY_DICTATION_READING_TIMES(2),
        KEY_DICTATION_READING_ORDER(0),
        KEY_DICTATION_SETTINGS_CHANGE_TYPE(0),
        KEY_DICTATION_READY_WRITE_ONLINE_SWITCH(false),
        // notebooks (JSON arrays)
        KEY_DEFAULT_NOTEBOOK(""),
        KEY_CUSTOM_NOTEBOOK(""),
        KEY_HISTORY_NOTEBOOK(""),
        KEY_OTHER_NOTEBOOK(""),
        // search
        KEY_SEARCH_HISTORY(""),
        KEY_COURSE_SEARCH_HISTORY(""),
        KEY_HOT_SEARCH_DATA(""),
        // offline databases
        KEY_DATABASE_INDEX(false),
        KEY_DB_BASIC_UPDATE_TIME(""),
        KEY_DB_WORD_UPDATE_TIME(""),
        KEY_OFFLINE_DB_DATA(""),
        KEY_APP_VERSION(""),
        // home / feed caches
        KEY_HOME_DATA(""),
        KEY_FEED_LIST_DATA(""),
        KEY_ADVERTISING_ID(0),
        // activities
        KEY_ACT_COUNTDOWN_DURATION(-1L),
        KEY_ACT_SPRING_POPUP(false),
        // server config (configInfoV5)
        KEY_AB_TEST_COURSE_TAB_SWITCH(false),
        KEY_SPLASH_AD_SWITCH(false),
        KEY_CHECK_IN_SWITCH(false),
        KEY_LOTTERY_SWITCH(false),
        KEY_MEMBER_PAGE_URL(""),
        KEY_COURSE_PAGE_URL(""),
        KEY_COURSE_NEW_TAG_VERSION(""),
        KEY_SURVEY_URL(""),
        KEY_CONTINUOUS_PERCENT(""),
        KEY_CONTINUOUS_DURATION_REMAIN(0L),
        KEY_AGILITY_CARD_DISPLAY_COUNT(5),
        KEY_AGILITY_CARD_VIEWED_COUNT(5),
        KEY_AGILITY_CARD_SHOW_SECOND(5);

        /**
         * Never null for the declared keys; getValueClass calls getClass on it, so a key declared
         * with a null default would throw there.
         */
        private final Object defaultValue;

        Keys(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        @Override
        public Object getDefaultValue() {
            return defaultValue;
        }

        /**
         * The boxed class of the default, e.g. Integer for KEY_FONT_SIZE(1), Long for
         * KEY_GRADE_UPDATE_TIME(0L), String for KEY_FILTER_TYPE("") and Boolean for
         * KEY_CLIPBOARD_SEARCH(false).
         */
        @Override
        public Class getValueClass() {
            return defaultValue.getClass();
        }
    }

    /**
     * Looked up on every call rather than kept in a field, so each accessor uses whatever instance
     * SPHelper holds at that moment and works only after it has been initialised.
     */
    private static SPHelper sp() {
        return SPHelper.getInstance();
    }

    // ---- enum keys ----

    /** A key whose default is not a String is read as the text of its stored value. */
    public static String getString(Keys key) {
        // Compared with ==, so only the exact boxed classes match and a String-default key such as
        // KEY_CONTINUOUS_PERCENT falls through to the plain string read. For example,
        // KEY_DICTATION_READING_TIMES with nothing stored reads as "2".
        Class valueClass = key.getValueClass();
        if (valueClass == Integer.class) {
            return String.valueOf(getInt(key));
        } else if (valueClass == Boolean.class) {
            return String.valueOf(getBoolean(key));
        } else if (valueClass == Long.class) {
            return String.valueOf(getLong(key));
        }
        return sp().getString(key);
    }

    public static int getInt(Keys key) {
        return sp().getInt(key);
    }

    public static boolean getBoolean(Keys key) {
        return sp().getBoolean(key);
    }

    public static long getLong(Keys key) {
        return sp().getLong(key);
    }

    public static <E> List<E> getList(Keys key, Class<E> clazz) {
        return sp().getList(key, clazz);
    }

    public static void set(Keys key, String value) {
        sp().setString(key, value);
    }

    public static void set(Keys key, int value) {
        sp().setInt(key, value);
    }

    public static void set(Keys key, long value) {
        sp().setLong(key, value);
    }

    public static void set(Keys key, boolean value) {
        sp().setBoolean(key, value);
    }

    public static <E> void set(Keys key, List<E> value, Class<E> clazz) {
        sp().setList(key, value, clazz);
    }

    public static void putBoolean(Keys key, boolean value) {
        set(key, value);
    }

    // ---- raw keys ----

    public static String getString(String key) {
        return sp().getString(key);
    }

    /**
     * The caller's defaultValue stands in for a missing raw key; isFirstRunAppUpdated passes -1.
     */
    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static void set(String key, String value) {
        sp().setString(key, value);
    }

    public static void set(String key, int value) {
        sp().setInt(key, value);
    }

    // ---- named values ----

    public static boolean isPrivacyPageShown() {
        return getBoolean(Keys.KEY_PRIVACY_PAGE_SHOWN);
    }

    public static void setPrivacyPageShown(boolean shown) {
        set(Keys.KEY_PRIVACY_PAGE_SHOWN, shown);
    }

    /** Set by the kc initializer when this version code runs for the first time. */
    public static boolean isFirstEnterApp() {
        // Reads a key from AppPreference instead of Keys, so its default comes from that key
        // rather than from this enum.
        return sp().getBoolean(AppPreference.IS_FIRST_ENTER_APP);
    }

    public static void setFirstEnterApp(boolean first) {
        sp().setBoolean(AppPreference.IS_FIRST_ENTER_APP, first);
    }

    /**
     * True the first time the caller named by tag asks after the app's version code changed
     * (and on a first install); false after that.
     */
    public static boolean isFirstRunAppUpdated(String tag) {
        // Each tag keeps its own stored version code, so one caller's first-run answer does not
        // affect another's.
        String key = "first_run_app_updated_" + tag;
        // With 41 stored and VERSION_CODE 42, this returns true and stores 42, so the next call
        // with the same tag returns false. On a fresh install the -1 default differs from the
        // version code, which also gives true.
        if (getInt(key, -1) != BuildConfig.VERSION_CODE) {
            set(key, BuildConfig.VERSION_CODE);
            return true;
        }
        return false;
    }

    public static void setAppVersion(String versionName) {
        set(Keys.KEY_APP_VERSION, versionName);
    }

    public static String getSearchHistory() {
        return getString(Keys.KEY_SEARCH_HISTORY);
    }

    public static void setSearchHistory(String history) {
        set(Keys.KEY_SEARCH_HISTORY, history);
    }

    /** The stored search history's size as text, e.g. "0B". */
    public static String getSearchHistorySize() {
        String history = getSearchHistory();
        // Counts bytes in the platform default charset, which on Android is UTF-8, where a common
        // Chinese character takes three bytes. An empty history gives 0.
        long size = history == null ? 0 : history.getBytes().length;
        return FileUtil.getFileLength(size);
    }

    public static String getHotSearchData() {
        return getString(Keys.KEY_HOT_SEARCH_DATA);
    }

    public static void setHotSearchData(String data) {
        set(Keys.KEY_HOT_SEARCH_DATA, data);
    }

    public static String getHomeData() {
        return getString(Keys.KEY_HOME_DATA);
    }

    public static void setHomeData(String data) {
        set(Keys.KEY_HOME_DATA, data);
    }

    public static String getFeedListData() {
        return getString(Keys.KEY_FEED_LIST_DATA);
    }

    public static void setFeedListData(String data) {
        set(Keys.KEY_FEED_LIST_DATA, data);
    }

    public static String getOfflineDBData() {
        return getString(Keys.KEY_OFFLINE_DB_DATA);
    }

    public static void setOfflineDBData(String data) {
        set(Keys.KEY_OFFLINE_DB_DATA, data);
    }

    public static boolean getSplashAdSwitch() {
        return getBoolean(Keys.KEY_SPLASH_AD_SWITCH);
    }

    public static void setSplashAdSwitch(boolean on) {
        set(Keys.KEY_SPLASH_AD_SWITCH, on);
    }

    public static void setAdEnabled(boolean on) {
        // Alias of setSplashAdSwitch; the value is read back through getSplashAdSwitch, since
        // there is no separate ad key.
        setSplashAdSwitch(on);
    }

    public static Boolean getCheckInSwitch() {
        // Boxed from the primitive getter, so the returned Boolean is never null.
        return getBoolean(Keys.KEY_CHECK_IN_SWITCH);
    }

    public static void setCheckInSwitch(boolean on) {
        set(Keys.KEY_CHECK_IN_SWITCH, on);
    }

    public static void setCheckInEnabled(boolean on) {
        // Alias writing KEY_CHECK_IN_SWITCH, read back through getCheckInSwitch.
        setCheckInSwitch(on);
    }

    public static Boolean getLotterySwitch() {
        return getBoolean(Keys.KEY_LOTTERY_SWITCH);
    }

    public static void setLotterySwitch(boolean on) {
        set(Keys.KEY_LOTTERY_SWITCH, on);
    }

    public static void setLotteryEnabled(boolean on) {
        // Alias writing KEY_LOTTERY_SWITCH, read back through getLotterySwitch.
        setLotterySwitch(on);
    }

    public static String getMemberPageUrl() {
        return getString(Keys.KEY_MEMBER_PAGE_URL);
    }

    public static void setMemberPageUrl(String url) {
        set(Keys.KEY_MEMBER_PAGE_URL, url);
    }

    /** The config's tools page is the member tab's page. */
    public static void setToolsPageUrl(String url) {
        setMemberPageUrl(url);
    }

    public static String getCoursePageUrl() {
        return getString(Keys.KEY_COURSE_PAGE_URL);
    }

    public static void setCoursePageUrl(String url) {
        set(Keys.KEY_COURSE_PAGE_URL, url);
    }

    public static Map<String, Integer> getCourseNewTagVersion() {
        // This key's default is "", so its value class is String and getString(Keys) would treat
        // it as a plain string key; read it as a map only through this method.
        return sp().getMap(Keys.KEY_COURSE_NEW_TAG_VERSION, Integer.class);
    }

    public static void setCourseNewTagVersion(Map<String, Integer> versions) {
        sp().setMap(Keys.KEY_COURSE_NEW_TAG_VERSION, versions, Integer.class);
    }

    public static void setSurveyUrl(String url) {
        set(Keys.KEY_SURVEY_URL, url);
    }

    /**
     * Stored as text under a String key, e.g. 0.75 becomes "0.75", so it is read back with
     * getString and parsed by the caller.
     */
    public static void setContinuousPercent(double percent) {
        set(Keys.KEY_CONTINUOUS_PERCENT, String.valueOf(percent));
    }

    /**
     * Uses the long overload, which matches the key's 0L default and keeps its value class Long.
     */
    public static void setContinuousDurationRemain(long remain) {
        set(Keys.KEY_CONTINUOUS_DURATION_REMAIN, remain);
    }

    /**
     * The three KEY_AGILITY_CARD_* keys read as 5 until these setters store a value.
     */
    public static void setAgilityCardDisplayCount(int count) {
        set(Keys.KEY_AGILITY_CARD_DISPLAY_COUNT, count);
    }

    public static void setAgilityCardViewedCount(int count) {
        set(Keys.KEY_AGILITY_CARD_VIEWED_COUNT, count);
    }

    public static void setAgilityCardShowSecond(int second) {
        set(Keys.KEY_AGILITY_CARD_SHOW_SECOND, second);
    }
}
