package com.baidu.account;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int account_color_000000 = 0x7f06007e;
        public static final int account_color_194480 = 0x7f06007f;
        public static final int account_color_1f1f1f = 0x7f060080;
        public static final int account_color_263678 = 0x7f060081;
        public static final int account_color_3388ff = 0x7f060082;
        public static final int account_color_444444 = 0x7f060083;
        public static final int account_color_4d4d4d = 0x7f060084;
        public static final int account_color_4e6ff2 = 0x7f060085;
        public static final int account_color_525252 = 0x7f060086;
        public static final int account_color_666666 = 0x7f060087;
        public static final int account_color_7fffffff = 0x7f060088;
        public static final int account_color_858585 = 0x7f060089;
        public static final int account_color_999999 = 0x7f06008a;
        public static final int account_color_b8b8b8 = 0x7f06008b;
        public static final int account_color_cccccc = 0x7f06008c;
        public static final int account_color_ffffff = 0x7f06008d;

        private color() {
        }
    }

    public static final class drawable {
        public static final int account_component_btn_backgroud_default = 0x7f08005b;
        public static final int account_more_login_icon = 0x7f08005f;
        public static final int account_phone_login_icon = 0x7f080060;
        public static final int account_qq_login_icon = 0x7f080061;
        public static final int account_sina_login_icon = 0x7f080062;
        public static final int account_third_login_background = 0x7f080063;
        public static final int account_wx_login_icon = 0x7f080066;

        private drawable() {
        }
    }

    public static final class string {
        public static final int account_compontent_common_btn_hint = 0x7f110035;
        public static final int account_compontent_common_btn_text = 0x7f110036;
        public static final int account_compontent_onekey_agree = 0x7f110037;
        public static final int account_compontent_onekey_btn_hint = 0x7f110038;
        public static final int account_compontent_onkey_menu_agree = 0x7f110039;
        public static final int account_compontent_subtitle_hint = 0x7f11003a;
        public static final int account_compontent_subtitle_link = 0x7f11003b;
        public static final int account_compontent_subtitle_sms_tip = 0x7f11003c;
        public static final int account_compontent_subtitle_tip = 0x7f11003d;
        public static final int account_compontent_title_hint = 0x7f11003e;
        public static final int account_onekey_login_dx_agree_text = 0x7f110049;
        public static final int account_onekey_login_dx_service_text = 0x7f11004a;
        public static final int account_onekey_login_lt_agree_text = 0x7f11004b;
        public static final int account_onekey_login_lt_service_text = 0x7f11004c;
        public static final int account_onekey_login_yd_agree_text = 0x7f11004d;
        public static final int account_onekey_login_yd_service_text = 0x7f11004e;
        public static final int account_phone_title_common = 0x7f11004f;
        public static final int account_share_login_hint = 0x7f110052;
        public static final int account_share_login_menu_hint = 0x7f110053;
        public static final int activity_not_found = 0x7f110059;
        public static final int app_name = 0x7f110134;

        private string() {
        }
    }
}
