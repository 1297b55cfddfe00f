package com.baidu.browser.core;

public final class R {

    public static final class color {
        public static final int core_permission_dialog_info_color = 0x7f06023b;
        public static final int core_permission_go_setting_text_color = 0x7f06023c;
        public static final int core_permission_guide_icon_text_color = 0x7f06023d;
        public static final int core_permission_next_step_text_color = 0x7f06023e;
        public static final int core_permission_next_step_top_divider_color = 0x7f06023f;
    }

    public static final class dimen {
        public static final int core_permission_dialog_width = 0x7f07020b;
        public static final int core_permission_go_setting_button_margin_top = 0x7f07020c;
        public static final int core_permission_go_setting_cancel_button_margin_bottom = 0x7f07020d;
        public static final int core_permission_go_setting_cancel_button_margin_left = 0x7f07020e;
        public static final int core_permission_go_setting_padding = 0x7f07020f;
        public static final int core_permission_go_setting_text_size = 0x7f070210;
        public static final int core_permission_guide_dialog_button_height = 0x7f070211;
        public static final int core_permission_guide_dialog_button_width = 0x7f070212;
        public static final int core_permission_guide_dialog_divider_height = 0x7f070213;
        public static final int core_permission_guide_dialog_height = 0x7f070214;
        public static final int core_permission_guide_icon_margin = 0x7f070215;
        public static final int core_permission_guide_icon_margin_top = 0x7f070216;
        public static final int core_permission_guide_icon_size = 0x7f070217;
        public static final int core_permission_guide_icon_text_margin_top = 0x7f070218;
        public static final int core_permission_guide_icon_text_size = 0x7f070219;
        public static final int core_permission_guide_info_margin_top = 0x7f07021a;
        public static final int core_permission_guide_info_size = 0x7f07021b;
        public static final int core_permission_guide_title_size = 0x7f07021c;
    }

    public static final class drawable {
        public static final int core_permission_guide_next_step_button_bg = 0x7f0802c2;
        public static final int core_permission_location_icon = 0x7f0802c3;
        public static final int core_permission_phone_icon = 0x7f0802c4;
        public static final int core_permission_storage_icon = 0x7f0802c5;
        public static final int icon = 0x7f080008;
        public static final int permission_guide_dialog_bg = 0x7f080634;
    }

    public static final class id {
        public static final int core_permission_go_setting_button = 0x7f09028a;
        public static final int core_permission_go_setting_cancel_button = 0x7f09028b;
        public static final int core_permission_go_setting_message = 0x7f09028c;
    }

    public static final class layout {
        public static final int core_permission_go_setting = 0x7f0c00c7;
    }

    public static final class string {
        public static final int core_permission_go_setting = 0x7f11022b;
        public static final int core_permission_go_setting_cancel = 0x7f11022c;
        public static final int core_permission_go_setting_message = 0x7f11022d;
        public static final int core_permission_go_setting_title = 0x7f11022e;
        public static final int core_permission_guide_info = 0x7f11022f;
        public static final int core_permission_guide_next_step = 0x7f110230;
        public static final int core_permission_guide_title = 0x7f110231;
        public static final int core_permission_location_text = 0x7f110232;
        public static final int core_permission_phone_text = 0x7f110233;
        public static final int core_permission_show_permission_cycle = 0x7f110234;
        public static final int core_permission_storage_text = 0x7f110235;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f12000e;
        public static final int AppTheme = 0x7f120015;
        public static final int BdPermissionGotoSettingDialog = 0x7f1200f0;
        public static final int BdPermissionGotoSettingTitle = 0x7f1200f2;
        public static final int BdPermissionGuideDialog = 0x7f1200f3;
        public static final int BdPermissionGuideTitle = 0x7f1200f4;
        public static final int BdWaitingDialog = 0x7f1200f5;
    }

    private R() {
    }

}
