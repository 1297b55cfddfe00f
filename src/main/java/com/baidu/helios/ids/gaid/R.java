package com.baidu.helios.ids.gaid;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820852;

        private string() {
        }
    }
}
