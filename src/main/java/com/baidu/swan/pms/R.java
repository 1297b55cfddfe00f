package com.baidu.swan.pms;

/**
 * Resource ids
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131820852;
        public static final int swan_launch_failed_default_dialog_msg = 2131822717;
        public static final int swan_launch_failed_default_toast_msg = 2131822718;
    }
}
