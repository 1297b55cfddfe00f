package com.baidu.walletsdk;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class R {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private R() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public static final class anim {
        public static Interceptable $ic;
        public static final int dxm_ebpay_slide_from_down = 0x7f010053;
        public static final int dxm_ebpay_slide_from_up = 0x7f010054;
        public static final int dxm_wallet_base_bottom_dialog_from_down = 0x7f010055;
        public static final int dxm_wallet_base_bottom_dialog_to_down = 0x7f010056;
        public static final int dxm_wallet_base_dismiss_dialog_anim = 0x7f010057;
        public static final int dxm_wallet_base_new_six_number_pwd_view_line = 0x7f010058;
        public static final int dxm_wallet_base_safekeyboard_slide_from_down = 0x7f010059;
        public static final int dxm_wallet_base_safekeyboard_slide_to_down = 0x7f01005a;
        public static final int dxm_wallet_base_show_dialog_anim = 0x7f01005b;
        public static final int dxm_wallet_base_six_number_pwd_view_circle = 0x7f01005c;
        public static final int dxm_wallet_base_slide_from_left = 0x7f01005d;
        public static final int dxm_wallet_base_slide_from_right = 0x7f01005e;
        public static final int dxm_wallet_base_slide_to_left = 0x7f01005f;
        public static final int dxm_wallet_base_slide_to_right = 0x7f010060;
        public static final int ebpay_slide_from_down = 0x7f010061;
        public static final int ebpay_slide_from_up = 0x7f010062;
        public static final int fast_fade_in = 0x7f010066;
        public static final int fast_fade_out = 0x7f010067;
        public static final int wallet_base_bottom_dialog_from_down = 0x7f010105;
        public static final int wallet_base_bottom_dialog_to_down = 0x7f010106;
        public static final int wallet_base_dismiss_dialog_anim = 0x7f010107;
        public static final int wallet_base_new_six_number_pwd_view_line = 0x7f010108;
        public static final int wallet_base_rotate_down = 0x7f010109;
        public static final int wallet_base_rotate_up = 0x7f01010a;
        public static final int wallet_base_safekeyboard_slide_from_down = 0x7f01010b;
        public static final int wallet_base_safekeyboard_slide_to_down = 0x7f01010c;
        public static final int wallet_base_show_dialog_anim = 0x7f01010d;
        public static final int wallet_base_six_number_pwd_view_circle = 0x7f01010e;
        public static final int wallet_base_slide_from_left = 0x7f01010f;
        public static final int wallet_base_slide_from_right = 0x7f010110;
        public static final int wallet_base_slide_to_left = 0x7f010111;
        public static final int wallet_base_slide_to_right = 0x7f010112;
        public static final int wallet_dialog_slide_to_left = 0x7f010113;
        public static final int wallet_dialog_slide_to_right = 0x7f010114;
        public static final int wallet_langbridge_slide_from_left = 0x7f010115;
        public static final int wallet_langbridge_slide_from_right = 0x7f010116;
        public static final int wallet_langbridge_slide_to_left = 0x7f010117;
        public static final int wallet_langbridge_slide_to_right = 0x7f010118;
        public static final int wallet_personal_pop_bg_in = 0x7f010119;
        public static final int wallet_personal_pop_bg_out = 0x7f01011a;
        public transient FieldHolder $fh;

        private anim() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class array {
        public static Interceptable $ic;
        public static final int wallet_base_safeguard_tips = 0x7f030002;
        public transient FieldHolder $fh;

        private array() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class attr {
        public static Interceptable $ic;

        public static final int border_color = 0x7f04009a;

        public static final int border_width = 0x7f04009c;

        public static final int camera_mode_scan = 0x7f0400c4;

        public static final int camera_position = 0x7f0400c5;

        public static final int column_count = 0x7f040122;

        public static final int dividerWidth = 0x7f04017e;

        public static final int horizontal_spacing = 0x7f040223;

        public static final int ptrAdapterViewBackground = 0x7f0403fe;

        public static final int ptrAnimationStyle = 0x7f0403ff;

        public static final int ptrDrawable = 0x7f040400;

        public static final int ptrDrawableBottom = 0x7f040401;

        public static final int ptrDrawableEnd = 0x7f040402;

        public static final int ptrDrawableStart = 0x7f040403;

        public static final int ptrDrawableTop = 0x7f040404;

        public static final int ptrHeaderBackground = 0x7f040405;

        public static final int ptrHeaderSubTextColor = 0x7f040406;

        public static final int ptrHeaderTextAppearance = 0x7f040407;

        public static final int ptrHeaderTextColor = 0x7f040408;

        public static final int ptrListViewExtrasEnabled = 0x7f040409;

        public static final int ptrLoadingDimension = 0x7f04040a;

        public static final int ptrOverScroll = 0x7f04040c;

        public static final int ptrRefreshableViewBackground = 0x7f04040d;

        public static final int ptrRotateDrawableWhilePulling = 0x7f04040e;

        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f04040f;

        public static final int ptrShowIndicator = 0x7f040410;

        public static final int ptrSubHeaderTextAppearance = 0x7f040411;

        public static final int scan_bg = 0x7f040467;

        public static final int vertical_spacing = 0x7f0405b8;

        public transient FieldHolder $fh;

        private attr() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class bool {
        public static Interceptable $ic;
        public static final int bd_wallet_switch_global_debug = 0x7f050002;
        public static final int dxm_wallet_switch_global_debug = 0x7f050003;
        public transient FieldHolder $fh;

        private bool() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class color {
        public static Interceptable $ic;
        public static final int bd_extend_bankcardlist_bg1 = 0x7f060125;
        public static final int bd_extend_bankcardlist_bg2 = 0x7f060126;
        public static final int bd_extend_wallet_text_gray4 = 0x7f060127;
        public static final int bd_wallet_alpha50_white = 0x7f06012b;
        public static final int bd_wallet_bank_card_999999 = 0x7f06012c;
        public static final int bd_wallet_bank_card_bg = 0x7f06012d;
        public static final int bd_wallet_bank_card_cbcbcb = 0x7f06012e;
        public static final int bd_wallet_bank_card_e6e6e6 = 0x7f06012f;
        public static final int bd_wallet_bank_card_f8f8f8 = 0x7f060130;
        public static final int bd_wallet_base_f4b2b1 = 0x7f060131;
        public static final int bd_wallet_bg_color_gray = 0x7f060132;
        public static final int bd_wallet_bg_color_gray2 = 0x7f060133;
        public static final int bd_wallet_black = 0x7f060134;
        public static final int bd_wallet_black2 = 0x7f060135;
        public static final int bd_wallet_black3 = 0x7f060136;
        public static final int bd_wallet_black4 = 0x7f060137;
        public static final int bd_wallet_blue = 0x7f060138;
        public static final int bd_wallet_circle_blue = 0x7f060139;
        public static final int bd_wallet_circle_gray = 0x7f06013a;
        public static final int bd_wallet_color_f0695a = 0x7f06013b;
        public static final int bd_wallet_dialog_bg = 0x7f06013c;
        public static final int bd_wallet_dialog_btn_highlight_color = 0x7f06013d;
        public static final int bd_wallet_dialog_btn_normal_color = 0x7f06013e;
        public static final int bd_wallet_dialog_btndisable = 0x7f06013f;
        public static final int bd_wallet_dialog_btnpress_bg = 0x7f060140;
        public static final int bd_wallet_dialog_contenttext = 0x7f060141;
        public static final int bd_wallet_dialog_lineblue = 0x7f060142;
        public static final int bd_wallet_dialog_linegray = 0x7f060143;
        public static final int bd_wallet_dialog_linegray_d9d9d9 = 0x7f060144;
        public static final int bd_wallet_dialog_text_121c32 = 0x7f060145;
        public static final int bd_wallet_dialog_text_868e9e = 0x7f060146;
        public static final int bd_wallet_dialog_text_999999 = 0x7f060147;
        public static final int bd_wallet_dialog_text_e94643 = 0x7f060148;
        public static final int bd_wallet_dialog_titletext = 0x7f060149;
        public static final int bd_wallet_dialog_titletext_111111 = 0x7f06014a;
        public static final int bd_wallet_dialog_titletext_222222 = 0x7f06014b;
        public static final int bd_wallet_discount_normal = 0x7f06014c;
        public static final int bd_wallet_discount_selected = 0x7f06014d;
        public static final int bd_wallet_divide_line_gray = 0x7f06014e;
        public static final int bd_wallet_edittextdialog_textcolor_gray = 0x7f06014f;
        public static final int bd_wallet_edittextdialog_textcolor_normal = 0x7f060150;
        public static final int bd_wallet_fp_boader = 0x7f060151;
        public static final int bd_wallet_fp_disable = 0x7f060152;
        public static final int bd_wallet_fp_fix_character = 0x7f060153;
        public static final int bd_wallet_fp_fix_tip = 0x7f060154;
        public static final int bd_wallet_fp_history = 0x7f060155;
        public static final int bd_wallet_fp_history_pressed = 0x7f060156;
        public static final int bd_wallet_fp_select = 0x7f060157;
        public static final int bd_wallet_fp_text_error = 0x7f060158;
        public static final int bd_wallet_fp_text_white = 0x7f060159;
        public static final int bd_wallet_fp_txt_default = 0x7f06015a;
        public static final int bd_wallet_fp_txt_disable = 0x7f06015b;
        public static final int bd_wallet_fp_txt_select = 0x7f06015c;
        public static final int bd_wallet_gray = 0x7f06015d;
        public static final int bd_wallet_home_bg = 0x7f06015e;
        public static final int bd_wallet_home_cashback_text_color = 0x7f06015f;
        public static final int bd_wallet_home_fiancee_item_pressed_bg = 0x7f060160;
        public static final int bd_wallet_home_inner_separator = 0x7f060161;
        public static final int bd_wallet_home_item_normal_bg = 0x7f060162;
        public static final int bd_wallet_home_item_pressed_bg = 0x7f060163;
        public static final int bd_wallet_home_item_pressed_bg2 = 0x7f060164;
        public static final int bd_wallet_home_o2o_text_0 = 0x7f060165;
        public static final int bd_wallet_home_o2o_text_1 = 0x7f060166;
        public static final int bd_wallet_home_outer_separator = 0x7f060167;
        public static final int bd_wallet_home_text_black = 0x7f060168;
        public static final int bd_wallet_home_text_black_2 = 0x7f060169;
        public static final int bd_wallet_home_text_gray = 0x7f06016a;
        public static final int bd_wallet_home_text_highlight_dark = 0x7f06016b;
        public static final int bd_wallet_home_user_level_text_yellow = 0x7f06016c;
        public static final int bd_wallet_home_user_name_text_yellow = 0x7f06016d;
        public static final int bd_wallet_home_user_title_text_yellow = 0x7f06016e;
        public static final int bd_wallet_item_bg_blue = 0x7f06016f;
        public static final int bd_wallet_item_bg_blue_hover = 0x7f060170;
        public static final int bd_wallet_lightapp_title_background_color = 0x7f060171;
        public static final int bd_wallet_lightapp_title_btntext_sel = 0x7f060172;
        public static final int bd_wallet_listitem_bg_grey2 = 0x7f060173;
        public static final int bd_wallet_listitem_bg_pressed = 0x7f060174;
        public static final int bd_wallet_mytransrecords_queqiao_111111 = 0x7f060175;
        public static final int bd_wallet_mytransrecords_queqiao_aaaaaa = 0x7f060176;
        public static final int bd_wallet_pwdfree_faces_default_color = 0x7f060177;
        public static final int bd_wallet_pwdfree_faces_selected_color = 0x7f060178;
        public static final int bd_wallet_pwdfree_gray = 0x7f060179;
        public static final int bd_wallet_pwdfree_gray2 = 0x7f06017a;
        public static final int bd_wallet_pwdfree_protocol_text = 0x7f06017b;
        public static final int bd_wallet_pwdpay_light_gray = 0x7f06017c;
        public static final int bd_wallet_pwdpay_nopwd_protocol_text = 0x7f06017d;
        public static final int bd_wallet_pwdpay_text_before_channel = 0x7f06017e;
        public static final int bd_wallet_pwdpay_text_blue = 0x7f06017f;
        public static final int bd_wallet_pwdpay_title_bg = 0x7f060180;
        public static final int bd_wallet_red = 0x7f060181;
        public static final int bd_wallet_red_fa5050 = 0x7f060182;
        public static final int bd_wallet_safekeyboard_keynum_textcolor = 0x7f060183;
        public static final int bd_wallet_safekeyboard_linegray = 0x7f060184;
        public static final int bd_wallet_safekeyboard_title_bg = 0x7f060185;
        public static final int bd_wallet_safekeyboard_title_textcolor = 0x7f060186;
        public static final int bd_wallet_security_center_queqiao_cccccc = 0x7f060187;
        public static final int bd_wallet_security_center_queqiao_d9d9d9 = 0x7f060188;
        public static final int bd_wallet_selectbindcard_queqiao_ededed = 0x7f060189;
        public static final int bd_wallet_text_999999 = 0x7f06018a;
        public static final int bd_wallet_text_banner_bg_color = 0x7f06018b;
        public static final int bd_wallet_text_banner_color = 0x7f06018c;
        public static final int bd_wallet_text_banner_divider_color = 0x7f06018d;
        public static final int bd_wallet_text_e4e4e4 = 0x7f06018e;
        public static final int bd_wallet_text_gray = 0x7f06018f;
        public static final int bd_wallet_text_gray2 = 0x7f060190;
        public static final int bd_wallet_text_gray3 = 0x7f060191;
        public static final int bd_wallet_text_gray4 = 0x7f060192;
        public static final int bd_wallet_text_gray_color = 0x7f060193;
        public static final int bd_wallet_text_press_bg_color = 0x7f060194;
        public static final int bd_wallet_traffic_txt_default = 0x7f060195;
        public static final int bd_wallet_white = 0x7f060196;
        public static final int camera_bottom_black = 0x7f0601c4;
        public static final int camera_mask = 0x7f0601c5;
        public static final int dxm_camera_bottom_black = 0x7f06029a;
        public static final int dxm_camera_mask = 0x7f06029b;
        public static final int dxm_ebpay_33_fffff = 0x7f06029c;
        public static final int dxm_ebpay_F9644E = 0x7f06029d;
        public static final int dxm_ebpay_action_bar_line_ccccccc = 0x7f06029e;
        public static final int dxm_ebpay_bg_fafafafa = 0x7f06029f;
        public static final int dxm_ebpay_black = 0x7f0602a0;
        public static final int dxm_ebpay_black_20 = 0x7f0602a1;
        public static final int dxm_ebpay_black_transparent = 0x7f0602a2;
        public static final int dxm_ebpay_blue = 0x7f0602a3;
        public static final int dxm_ebpay_blue_3c76ff = 0x7f0602a4;
        public static final int dxm_ebpay_blue_fafdff = 0x7f0602a5;
        public static final int dxm_ebpay_button_disable_ec6d6b = 0x7f0602a6;
        public static final int dxm_ebpay_button_red = 0x7f0602a7;
        public static final int dxm_ebpay_color_dddddd = 0x7f0602a8;
        public static final int dxm_ebpay_color_f8f8f8 = 0x7f0602a9;
        public static final int dxm_ebpay_color_gray_494949 = 0x7f0602aa;
        public static final int dxm_ebpay_dash_rect_line_normal = 0x7f0602ab;
        public static final int dxm_ebpay_dash_rect_line_press = 0x7f0602ac;
        public static final int dxm_ebpay_gray = 0x7f0602ad;
        public static final int dxm_ebpay_gray2 = 0x7f0602ae;
        public static final int dxm_ebpay_gray3 = 0x7f0602af;
        public static final int dxm_ebpay_gray_999999 = 0x7f0602b0;
        public static final int dxm_ebpay_gray_disable = 0x7f0602b1;
        public static final int dxm_ebpay_gray_pressed = 0x7f0602b2;
        public static final int dxm_ebpay_item_divider_d9d9d9 = 0x7f0602b3;
        public static final int dxm_ebpay_item_divider_e5e5e5 = 0x7f0602b4;
        public static final int dxm_ebpay_list_ffe09f = 0x7f0602b5;
        public static final int dxm_ebpay_new_err_six_number_pwd_line_fb5555 = 0x7f0602b6;
        public static final int dxm_ebpay_new_six_number_pwd_line_54576a = 0x7f0602b7;
        public static final int dxm_ebpay_new_six_number_pwd_line_d0d3d9 = 0x7f0602b8;
        public static final int dxm_ebpay_red_dark = 0x7f0602b9;
        public static final int dxm_ebpay_scroll_bar = 0x7f0602ba;
        public static final int dxm_ebpay_six_number_pwd_9f9f9f = 0x7f0602bb;
        public static final int dxm_ebpay_six_number_pwd_cccccc = 0x7f0602bc;
        public static final int dxm_ebpay_sub_text_color = 0x7f0602bd;
        public static final int dxm_ebpay_text_111111 = 0x7f0602be;
        public static final int dxm_ebpay_text_121c32 = 0x7f0602bf;
        public static final int dxm_ebpay_text_222222 = 0x7f0602c0;
        public static final int dxm_ebpay_text_333 = 0x7f0602c1;
        public static final int dxm_ebpay_text_333333 = 0x7f0602c2;
        public static final int dxm_ebpay_text_3883d6 = 0x7f0602c3;
        public static final int dxm_ebpay_text_666666 = 0x7f0602c4;
        public static final int dxm_ebpay_text_999999 = 0x7f0602c5;
        public static final int dxm_ebpay_text_adadad = 0x7f0602c6;
        public static final int dxm_ebpay_text_blue = 0x7f0602c7;
        public static final int dxm_ebpay_text_blue2 = 0x7f0602c8;
        public static final int dxm_ebpay_text_blue3 = 0x7f0602c9;
        public static final int dxm_ebpay_text_blue_withdraw = 0x7f0602ca;
        public static final int dxm_ebpay_text_btn_disable = 0x7f0602cb;
        public static final int dxm_ebpay_text_btn_enable = 0x7f0602cc;
        public static final int dxm_ebpay_text_cashback_red = 0x7f0602cd;
        public static final int dxm_ebpay_text_copyright = 0x7f0602ce;
        public static final int dxm_ebpay_text_e85352 = 0x7f0602cf;
        public static final int dxm_ebpay_text_gray = 0x7f0602d0;
        public static final int dxm_ebpay_text_hint = 0x7f0602d1;
        public static final int dxm_ebpay_text_link_hover = 0x7f0602d2;
        public static final int dxm_ebpay_text_link_nomal = 0x7f0602d3;
        public static final int dxm_ebpay_text_negative = 0x7f0602d4;
        public static final int dxm_ebpay_text_normal = 0x7f0602d5;
        public static final int dxm_ebpay_text_orange = 0x7f0602d6;
        public static final int dxm_ebpay_text_orange1 = 0x7f0602d7;
        public static final int dxm_ebpay_text_re3 = 0x7f0602d8;
        public static final int dxm_ebpay_text_red = 0x7f0602d9;
        public static final int dxm_ebpay_text_red2 = 0x7f0602da;
        public static final int dxm_ebpay_text_red_queqiao = 0x7f0602db;
        public static final int dxm_ebpay_textcolor_scancode_logo_text = 0x7f0602dc;
        public static final int dxm_ebpay_title_bg = 0x7f0602dd;
        public static final int dxm_ebpay_toast_bg = 0x7f0602de;
        public static final int dxm_ebpay_translucence_color = 0x7f0602df;
        public static final int dxm_ebpay_transparent = 0x7f0602e0;
        public static final int dxm_ebpay_white = 0x7f0602e1;
        public static final int dxm_ebpay_white_7f = 0x7f0602e2;
        public static final int dxm_extend_wallet_text_gray4 = 0x7f0602e3;
        public static final int dxm_wallet_alpha50_white = 0x7f0602e4;
        public static final int dxm_wallet_bankcard_textcolorhint_cccccc = 0x7f0602e5;
        public static final int dxm_wallet_base_6c = 0x7f0602e6;
        public static final int dxm_wallet_base_actionbar_color = 0x7f0602e7;
        public static final int dxm_wallet_base_background1_color = 0x7f0602e8;
        public static final int dxm_wallet_base_background1_color_7f = 0x7f0602e9;
        public static final int dxm_wallet_base_bank_card_cert_code_color_selector = 0x7f0602ea;
        public static final int dxm_wallet_base_blue = 0x7f0602eb;
        public static final int dxm_wallet_base_border_btn_color_selector = 0x7f0602ec;
        public static final int dxm_wallet_base_bottom_btns_color = 0x7f0602ed;
        public static final int dxm_wallet_base_btn_send_sms_normal = 0x7f0602ee;
        public static final int dxm_wallet_base_btntext_color_selector = 0x7f0602ef;
        public static final int dxm_wallet_base_click_text1_color_selector = 0x7f0602f0;
    }
}
