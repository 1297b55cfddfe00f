package com.baidu.kc.conf;

import com.baidu.kc.sp.SPHelper;

/**
 * Keys of the framework's own preferences, read and written through {@link SPHelper}; each key
 * carries its default value and value class.
 */
public enum AppPreference implements SPHelper.IDefaultValue {
    ANTI_SPAM_SIGN_A(""),
    ANTI_SPAM_SIGN_B(""),
    LOG_REPORT_ADDRESS(""),
    DEBUG_HOST(""),
    DEBUG_ORP_PREVIEW(false),
    DEBUG_INSPECT(false),
    LAST_SAVED_VERSION_CODE(0),
    IS_FIRST_ENTER_APP(false),
    ACCOUNT_UNAME(""),
    ACCOUNT_KS_UID("");

    private final Object defaultValue;

    AppPreference(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Class getValueClass() {
        return defaultValue.getClass();
    }
}
