package com.baidu.browser.sailor;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class R {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public static final class color {
        public static Interceptable $ic;
        public static final int core_permission_dialog_info_color = 2131100219;
        public static final int core_permission_go_setting_text_color = 2131100220;
        public static final int core_permission_guide_icon_text_color = 2131100221;
        public static final int core_permission_next_step_text_color = 2131100222;
        public static final int core_permission_next_step_top_divider_color = 2131100223;
        public static final int sailor_common_black = 2131100997;
        public static final int sailor_safe_bg = 2131100998;
        public static final int sailor_safe_bg_night = 2131100999;
        public static final int sailor_safe_btn_bordor_color = 2131101000;
        public static final int sailor_safe_btn_bordor_color_night = 2131101001;
        public static final int sailor_safe_download_btn_color = 2131101002;
        public static final int sailor_safe_download_btn_color_night = 2131101003;
        public static final int sailor_safe_download_btn_text_color = 2131101004;
        public static final int sailor_safe_download_btn_text_color_night = 2131101005;
        public static final int sailor_safe_line_color = 2131101006;
        public static final int sailor_safe_line_color_night = 2131101007;
        public static final int sailor_safe_text_color = 2131101008;
        public static final int sailor_safe_text_color_night = 2131101009;
        public static final int sailor_safe_url_color = 2131101010;
        public static final int sailor_safe_url_color_night = 2131101011;
        public static final int sailor_ssl_text_label = 2131101012;
        public static final int sailor_ssl_text_value = 2131101013;
        public static final int sailor_web_loading_point = 2131101014;
        public static final int sailor_web_loading_point_select = 2131101015;
        public static final int sailor_web_loading_point_select_night = 2131101016;
        public static final int sailor_webview_bg = 2131101017;
        public static final int sailor_webview_bg_night = 2131101018;
        public static final int sailor_white = 2131101019;
        public transient FieldHolder $fh;

        private color() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class dimen {
        public static Interceptable $ic;
        public static final int core_permission_dialog_width = 2131165707;
        public static final int core_permission_go_setting_button_margin_top = 2131165708;
        public static final int core_permission_go_setting_cancel_button_margin_bottom = 2131165709;
        public static final int core_permission_go_setting_cancel_button_margin_left = 2131165710;
        public static final int core_permission_go_setting_padding = 2131165711;
        public static final int core_permission_go_setting_text_size = 2131165712;
        public static final int core_permission_guide_dialog_button_height = 2131165713;
        public static final int core_permission_guide_dialog_button_width = 2131165714;
        public static final int core_permission_guide_dialog_divider_height = 2131165715;
        public static final int core_permission_guide_dialog_height = 2131165716;
        public static final int core_permission_guide_icon_margin = 2131165717;
        public static final int core_permission_guide_icon_margin_top = 2131165718;
        public static final int core_permission_guide_icon_size = 2131165719;
        public static final int core_permission_guide_icon_text_margin_top = 2131165720;
        public static final int core_permission_guide_icon_text_size = 2131165721;
        public static final int core_permission_guide_info_margin_top = 2131165722;
        public static final int core_permission_guide_info_size = 2131165723;
        public static final int core_permission_guide_title_size = 2131165724;
        public transient FieldHolder $fh;

        private dimen() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class drawable {
        public static Interceptable $ic;
        public static final int core_permission_guide_next_step_button_bg = 2131231426;
        public static final int core_permission_location_icon = 2131231427;
        public static final int core_permission_phone_icon = 2131231428;
        public static final int core_permission_storage_icon = 2131231429;
        public static final int defaultIcon = 2131230728;
        public static final int permission_guide_dialog_bg = 2131232308;
        public static final int sailor_ssl_ic_dialog_browser_security_bad = 2131232353;
        public transient FieldHolder $fh;

        private drawable() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class id {
        public static Interceptable $ic;
        public static final int appIcon = 2131296500;
        public static final int core_permission_go_setting_button = 2131296906;
        public static final int core_permission_go_setting_cancel_button = 2131296907;
        public static final int core_permission_go_setting_message = 2131296908;
        public static final int progress_bar = 2131298195;
        public static final int progress_text = 2131298204;
        public static final int res_searchbox_background = 2131298318;
        public static final int sailor_address = 2131298387;
        public static final int sailor_address_header = 2131298388;
        public static final int sailor_by_common = 2131298389;
        public static final int sailor_by_common_header = 2131298390;
        public static final int sailor_by_org = 2131298391;
        public static final int sailor_by_org_header = 2131298392;
        public static final int sailor_by_org_unit = 2131298393;
        public static final int sailor_by_org_unit_header = 2131298394;
        public static final int sailor_error_page_tip = 2131298395;
        public static final int sailor_expires_on = 2131298396;
        public static final int sailor_expires_on_header = 2131298397;
        public static final int sailor_issued_by_header = 2131298398;
        public static final int sailor_issued_on = 2131298399;
        public static final int sailor_issued_on_header = 2131298400;
        public static final int sailor_issued_to_header = 2131298401;
        public static final int sailor_noapp_support_warnings_header = 2131298402;
        public static final int sailor_noapp_support_warnings_text = 2131298403;
        public static final int sailor_placeholder = 2131298404;
        public static final int sailor_title = 2131298405;
        public static final int sailor_title_separator = 2131298406;
        public static final int sailor_to_common = 2131298407;
        public static final int sailor_to_common_header = 2131298408;
        public static final int sailor_to_org = 2131298409;
        public static final int sailor_to_org_header = 2131298410;
        public static final int sailor_to_org_unit = 2131298411;
        public static final int sailor_to_org_unit_header = 2131298412;
        public static final int sailor_validity_header = 2131298413;
        public static final int sailor_warning = 2131298414;
        public static final int sailor_warnings_header = 2131298415;
        public static final int title = 2131298893;
        public transient FieldHolder $fh;

        private id() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class layout {
        public static Interceptable $ic;
        public static final int core_permission_go_setting = 2131493063;
        public static final int sailor_noapp_support_warnings = 2131493489;
        public static final int sailor_ssl_certificate = 2131493490;
        public static final int sailor_ssl_page_info = 2131493491;
        public static final int sailor_ssl_warning = 2131493492;
        public static final int sailor_ssl_warnings = 2131493493;
        public transient FieldHolder $fh;

        private layout() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class string {
        public static Interceptable $ic;
        public static final int core_permission_go_setting = 2131821099;
        public static final int core_permission_go_setting_cancel = 2131821100;
        public static final int core_permission_go_setting_message = 2131821101;
        public static final int core_permission_go_setting_title = 2131821102;
        public static final int core_permission_guide_info = 2131821103;
        public static final int core_permission_guide_next_step = 2131821104;
        public static final int core_permission_guide_title = 2131821105;
        public static final int core_permission_location_text = 2131821106;
        public static final int core_permission_phone_text = 2131821107;
        public static final int core_permission_show_permission_cycle = 2131821108;
        public static final int core_permission_storage_text = 2131821109;
        public static final int sailor_choose_upload = 2131822237;
        public static final int sailor_common_cancel = 2131822238;
        public static final int sailor_common_name = 2131822239;
        public static final int sailor_common_ok = 2131822240;
        public static final int sailor_error_page_maybe = 2131822241;
        public static final int sailor_error_page_network = 2131822242;
        public static final int sailor_error_page_reason1 = 2131822243;
        public static final int sailor_error_page_reason2 = 2131822244;
        public static final int sailor_error_page_reason3 = 2131822245;
        public static final int sailor_error_page_tip = 2131822246;
        public static final int sailor_errorpage_search_outsea_text = 2131822247;
        public static final int sailor_expires_on = 2131822248;
        public static final int sailor_issued_by = 2131822249;
        public static final int sailor_issued_on = 2131822250;
        public static final int sailor_issued_to = 2131822251;
        public static final int sailor_msg_activity_not_found = 2131822252;
        public static final int sailor_noapp_support_warning = 2131822253;
        public static final int sailor_noapp_support_warnings_header = 2131822254;
        public static final int sailor_org_name = 2131822255;
        public static final int sailor_org_unit = 2131822256;
        public static final int sailor_page_info = 2131822257;
        public static final int sailor_page_info_address = 2131822258;
        public static final int sailor_page_info_view = 2131822259;
        public static final int sailor_popup_copy_link = 2131822260;
        public static final int sailor_popup_open = 2131822261;
        public static final int sailor_popup_open_bg = 2131822262;
        public static final int sailor_popup_open_new = 2131822263;
        public static final int sailor_popup_select_text = 2131822264;
        public static final int sailor_popup_share = 2131822265;
        public static final int sailor_security_warning = 2131822266;
        public static final int sailor_ssl_certificate = 2131822267;
        public static final int sailor_ssl_certificate_is_valid = 2131822268;
        public static final int sailor_ssl_common_name = 2131822269;
        public static final int sailor_ssl_continue = 2131822270;
        public static final int sailor_ssl_expired = 2131822271;
        public static final int sailor_ssl_mismatch = 2131822272;
        public static final int sailor_ssl_not_yet_valid = 2131822273;
        public static final int sailor_ssl_untrusted = 2131822274;
        public static final int sailor_ssl_warnings_header = 2131822275;
        public static final int sailor_validity_period = 2131822276;
        public static final int sailor_view_certificate = 2131822277;
        public static final int share_popup_toast = 2131822628;
        public static final int zeus_popup_not_support_protocol_end = 2131823239;
        public static final int zeus_popup_not_support_protocol_start = 2131823240;
        public transient FieldHolder $fh;

        private string() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class style {
        public static Interceptable $ic;
        public static final int AppBaseTheme = 2131886094;
        public static final int AppTheme = 2131886101;
        public static final int BdPermissionGotoSettingDialog = 2131886320;
        public static final int BdPermissionGotoSettingTitle = 2131886322;
        public static final int BdPermissionGuideDialog = 2131886323;
        public static final int BdPermissionGuideTitle = 2131886324;
        public static final int BdWaitingDialog = 2131886325;
        public transient FieldHolder $fh;

        private style() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    private R() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
