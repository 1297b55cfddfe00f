package com.baidu.walletsdk;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.InterceptResult;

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

        public static final int wallet_base_font_text6Color_7f = 0x7f0606c1;
        public static final int wallet_base_font_text6Color_half = 0x7f0606c2;
        public static final int wallet_base_font_text7Color = 0x7f0606c3;
        public static final int wallet_base_font_text8Color = 0x7f0606c4;
        public static final int wallet_base_font_text9Color = 0x7f0606c5;
        public static final int wallet_base_mainColor = 0x7f0606c6;
        public static final int wallet_base_mainColor1 = 0x7f0606c7;
        public static final int wallet_base_menu_item_pressed_color = 0x7f0606c8;
        public static final int wallet_base_menu_item_separateColor = 0x7f0606c9;
        public static final int wallet_base_pay_type_free_amount = 0x7f0606ca;
        public static final int wallet_base_pressedColor = 0x7f0606cb;
        public static final int wallet_base_primary_color = 0x7f0606cc;
        public static final int wallet_base_promotion_bg = 0x7f0606cd;
        public static final int wallet_base_safekeyboard_confirm_text_color_selector = 0x7f0606ce;
        public static final int wallet_base_secondary_color = 0x7f0606cf;
        public static final int wallet_base_separate2Color = 0x7f0606d0;
        public static final int wallet_base_separate2Color1 = 0x7f0606d1;
        public static final int wallet_base_separateColor = 0x7f0606d2;
        public static final int wallet_base_separator_color = 0x7f0606d3;
        public static final int wallet_base_separator_color_focus = 0x7f0606d4;
        public static final int wallet_base_text_blue = 0x7f0606d5;
        public static final int wallet_base_text_red = 0x7f0606d6;
        public static final int wallet_base_text_selector = 0x7f0606d7;
        public static final int wallet_base_textcolor_adadad = 0x7f0606d8;
        public static final int wallet_base_textcolor_e85352 = 0x7f0606d9;
        public static final int wallet_base_transparent = 0x7f0606da;
        public static final int wallet_base_whiteColor = 0x7f0606db;
        public static final int wallet_base_whiteColor_7f = 0x7f0606dc;
        public static final int wallet_base_window_bg = 0x7f0606dd;
        public static final int wallet_base_window_bg2 = 0x7f0606de;
        public static final int wallet_bindcard_ffe5e5 = 0x7f0606df;
        public static final int wallet_color_base_dialog_bg = 0x7f0606e0;
        public static final int wallet_color_base_title_hint = 0x7f0606e1;
        public static final int wallet_color_base_title_left = 0x7f0606e2;
        public static final int wallet_color_link_text_normal = 0x7f0606e3;
        public static final int wallet_coupon_00439f = 0x7f0606e4;
        public static final int wallet_coupon_3883d6 = 0x7f0606e5;
        public static final int wallet_coupon_blue = 0x7f0606e6;
        public static final int wallet_coupon_btn_txt_blue = 0x7f0606e7;
        public static final int wallet_coupon_date_message_expire = 0x7f0606e8;
        public static final int wallet_coupon_detail_blue = 0x7f0606e9;
        public static final int wallet_coupon_detail_btn_unuseable = 0x7f0606ea;
        public static final int wallet_coupon_detail_btn_useable = 0x7f0606eb;
        public static final int wallet_coupon_detail_red = 0x7f0606ec;
        public static final int wallet_coupon_red = 0x7f0606ed;
        public static final int wallet_coupon_txt_222222 = 0x7f0606ee;
        public static final int wallet_coupon_txt_999999 = 0x7f0606ef;
        public static final int wallet_coupon_txt_disable = 0x7f0606f0;
        public static final int wallet_extend_base_background1_color = 0x7f0606f1;
        public static final int wallet_extend_base_whiteColor = 0x7f0606f2;
        public static final int wallet_extend_color_actionbar_bg = 0x7f0606f3;
        public static final int wallet_extend_home_nh_separate_bright = 0x7f0606f4;
        public static final int wallet_fastpay_color_text = 0x7f0606f5;
        public static final int wallet_fastpay_color_ubable_line = 0x7f0606f6;
        public static final int wallet_fastpay_color_unable = 0x7f0606f7;
        public static final int wallet_fp_main_327de7 = 0x7f0606f8;
        public static final int wallet_fp_main_color = 0x7f0606f9;
        public static final int wallet_fp_promotion_bg = 0x7f0606fa;
        public static final int wallet_fp_promtion_text = 0x7f0606fb;
        public static final int wallet_fp_promtion_text_new = 0x7f0606fc;
        public static final int wallet_fp_record_tip_coloe_397BE6 = 0x7f0606fd;
        public static final int wallet_fp_record_tip_color_error = 0x7f0606fe;
        public static final int wallet_fp_red_color = 0x7f0606ff;
        public static final int wallet_fp_translucent = 0x7f060700;
        public static final int wallet_fp_translucent1 = 0x7f060701;
        public static final int wallet_hce_gray = 0x7f060702;
        public static final int wallet_hce_no_connect_qian = 0x7f060703;
        public static final int wallet_hce_pay_text_color = 0x7f060704;
        public static final int wallet_home_4_0_80ffffff = 0x7f060705;
        public static final int wallet_home_4_0_a55553 = 0x7f060706;
        public static final int wallet_home_4_0_e85352 = 0x7f060707;
        public static final int wallet_home_4_0_e94643 = 0x7f060708;
        public static final int wallet_home_4_0_eaeaea = 0x7f060709;
        public static final int wallet_home_4_0_ebebeb = 0x7f06070a;
        public static final int wallet_home_4_0_efeff4 = 0x7f06070b;
        public static final int wallet_invalid_coupon_detail_000000 = 0x7f06070c;
        public static final int wallet_invalid_coupon_detail_D7D7D7 = 0x7f06070d;
        public static final int wallet_lightapp_bcbcbc = 0x7f06070e;
        public static final int wallet_pwdfree_faces_text_color = 0x7f06070f;
        public static final int wallet_web_view_btn_text = 0x7f060710;
        public transient FieldHolder $fh;

        // Lets the Titan runtime intercept construction when a patch is installed.
        private color() {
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

    public static final class dimen {
        public static Interceptable $ic;
        public static final int bd_wallet_base_menu_margin = 0x7f070131;
        public static final int bd_wallet_bindcard_margin = 0x7f070132;
        public static final int bd_wallet_contact_name_width = 0x7f070133;
        public static final int bd_wallet_coupon_height = 0x7f070134;
        public static final int bd_wallet_dialog_bottombutton_height = 0x7f070135;
        public static final int bd_wallet_dialog_title_height = 0x7f070136;
        public static final int bd_wallet_dialog_title_height_90 = 0x7f070137;
        public static final int bd_wallet_empty_view_logo_height = 0x7f070138;
        public static final int bd_wallet_empty_view_logo_width = 0x7f070139;
        public static final int bd_wallet_fix_line_height_1px = 0x7f07013a;
        public static final int bd_wallet_fix_line_width_1px = 0x7f07013b;
        public static final int bd_wallet_fp_text_size_fix_tip = 0x7f07013c;
        public static final int bd_wallet_fp_text_size_history_mobile = 0x7f07013d;
        public static final int bd_wallet_fp_text_size_history_name = 0x7f07013e;
        public static final int bd_wallet_fp_text_size_largest = 0x7f07013f;
        public static final int bd_wallet_fp_text_size_mobile = 0x7f070140;
        public static final int bd_wallet_fp_text_size_mobile_hint = 0x7f070141;
        public static final int bd_wallet_fp_text_size_msg = 0x7f070142;
        public static final int bd_wallet_fp_text_size_small = 0x7f070143;
        public static final int bd_wallet_header_max_padding = 0x7f070144;
        public static final int bd_wallet_home_group_gap_width = 0x7f070145;
        public static final int bd_wallet_home_separator_line_width = 0x7f070146;
        public static final int bd_wallet_identity_h5_margin_left = 0x7f070147;
        public static final int bd_wallet_identity_height = 0x7f070148;
        public static final int bd_wallet_identity_margin_top = 0x7f070149;
        public static final int bd_wallet_item_padding_left = 0x7f07014a;
        public static final int bd_wallet_lightapp_titlebar_height = 0x7f07014b;
        public static final int bd_wallet_menu_item_height = 0x7f07014c;
        public static final int bd_wallet_menu_item_margin = 0x7f07014d;
        public static final int bd_wallet_menu_item_margin_drawable = 0x7f07014e;
        public static final int bd_wallet_menu_item_width = 0x7f07014f;
        public static final int bd_wallet_normal_item_height = 0x7f070150;
        public static final int bd_wallet_normal_item_left_margin = 0x7f070151;
        public static final int bd_wallet_normal_item_top_margin = 0x7f070152;
        public static final int bd_wallet_normal_line_height_1dp = 0x7f070153;
        public static final int bd_wallet_normal_line_height_1px = 0x7f070154;
        public static final int bd_wallet_normal_margin_9dp = 0x7f070155;
        public static final int bd_wallet_paysetting_item_height = 0x7f070156;
        public static final int bd_wallet_pwdpay_item_height = 0x7f070157;
        public static final int bd_wallet_pwdpay_item_padding_right = 0x7f070158;
        public static final int bd_wallet_pwdpay_select_payment_title_height = 0x7f070159;
        public static final int bd_wallet_safekeyboard_button_height = 0x7f07015a;
        public static final int bd_wallet_safekeyboard_button_height_mini = 0x7f07015b;
        public static final int bd_wallet_safekeyboard_closebtn_marginright = 0x7f07015c;
        public static final int bd_wallet_safekeyboard_grayline_width_0_5 = 0x7f07015d;
        public static final int bd_wallet_safekeyboard_grayline_width_1 = 0x7f07015e;
        public static final int bd_wallet_safekeyboard_keynum_textsize = 0x7f07015f;
        public static final int bd_wallet_safekeyboard_keynum_textsize_mini = 0x7f070160;
        public static final int bd_wallet_safekeyboard_logo_marginright = 0x7f070161;
        public static final int bd_wallet_safekeyboard_title_height = 0x7f070162;
        public static final int bd_wallet_safekeyboard_title_textsize = 0x7f070163;
        public static final int bd_wallet_tab_home_tabhost_height = 0x7f070164;
        public static final int bd_wallet_tab_indicator_line_height_low = 0x7f070165;
        public static final int bd_wallet_tab_indicator_line_height_tall = 0x7f070166;
        public static final int bd_wallet_text_size_large = 0x7f070167;
        public static final int bd_wallet_text_size_largest = 0x7f070168;
        public static final int bd_wallet_text_size_medium = 0x7f070169;
        public static final int bd_wallet_text_size_normal = 0x7f07016a;
        public static final int bd_wallet_text_size_small = 0x7f07016b;
        public static final int bd_wallet_text_size_xsmall = 0x7f07016c;
        public static final int bd_wallet_text_size_xxxlarge = 0x7f07016d;
        public static final int bd_wallet_transfer_confirm_money = 0x7f07016e;
        public static final int bd_wallet_transfer_item_height = 0x7f07016f;
        public static final int bd_wallet_transfer_item_margin_horizontal = 0x7f070170;
        public static final int card_detection_line_width = 0x7f0701b1;
        public static final int dxm_dxm_wallet_identity_margin_top = 0x7f070276;
        public static final int dxm_ebpay_bt_height = 0x7f070277;
        public static final int dxm_ebpay_dialog_img_height = 0x7f070278;
        public static final int dxm_ebpay_dialog_img_width = 0x7f070279;
        public static final int dxm_ebpay_dialog_width = 0x7f07027a;
        public static final int dxm_ebpay_dimen_0dp = 0x7f07027b;
        public static final int dxm_ebpay_dimen_10dp = 0x7f07027c;
        public static final int dxm_ebpay_dimen_15dp = 0x7f07027d;
        public static final int dxm_ebpay_dimen_20dp = 0x7f07027e;
        public static final int dxm_ebpay_dimen_30dp = 0x7f07027f;
        public static final int dxm_ebpay_dimen_50dp = 0x7f070280;
        public static final int dxm_ebpay_dimen_5dp = 0x7f070281;
        public static final int dxm_ebpay_fast_max_width = 0x7f070282;
        public static final int dxm_ebpay_line_height_0_5 = 0x7f070283;
        public static final int dxm_ebpay_line_height_47 = 0x7f070284;
        public static final int dxm_ebpay_line_height_50 = 0x7f070285;
        public static final int dxm_ebpay_line_height_80 = 0x7f070286;
        public static final int dxm_ebpay_line_margin_10 = 0x7f070287;
        public static final int dxm_ebpay_line_margin_12 = 0x7f070288;
        public static final int dxm_ebpay_line_margin_15 = 0x7f070289;
        public static final int dxm_ebpay_line_margin_17 = 0x7f07028a;
        public static final int dxm_ebpay_line_margin_20 = 0x7f07028b;
        public static final int dxm_ebpay_line_width_0_5 = 0x7f07028c;
        public static final int dxm_ebpay_order_padding_bottom = 0x7f07028d;
        public static final int dxm_ebpay_order_padding_top = 0x7f07028e;
        public static final int dxm_ebpay_order_success_min_height = 0x7f07028f;
        public static final int dxm_ebpay_order_text_pitch = 0x7f070290;
        public static final int dxm_ebpay_six_number_cell_width = 0x7f070291;
        public static final int dxm_ebpay_six_number_layout_height = 0x7f070292;
        public static final int dxm_ebpay_six_number_pwd_height = 0x7f070293;
        public static final int dxm_ebpay_text_size_12 = 0x7f070294;
        public static final int dxm_ebpay_text_size_13 = 0x7f070295;
        public static final int dxm_ebpay_text_size_14 = 0x7f070296;
        public static final int dxm_ebpay_text_size_15 = 0x7f070297;
        public static final int dxm_ebpay_text_size_16 = 0x7f070298;
        public static final int dxm_ebpay_text_size_17 = 0x7f070299;
        public static final int dxm_ebpay_text_size_18 = 0x7f07029a;
        public static final int dxm_ebpay_text_size_20 = 0x7f07029b;
        public static final int dxm_ebpay_text_size_25 = 0x7f07029c;
        public static final int dxm_ebpay_text_size_30 = 0x7f07029d;
        public static final int dxm_ebpay_text_size_32 = 0x7f07029e;
        public static final int dxm_ebpay_text_size_35 = 0x7f07029f;
        public static final int dxm_ebpay_text_size_36 = 0x7f0702a0;
        public static final int dxm_ebpay_text_size_40 = 0x7f0702a1;
        public static final int dxm_ebpay_text_size_50 = 0x7f0702a2;
        public static final int dxm_ebpay_title_heigth = 0x7f0702a3;
        public static final int dxm_ebpay_white_line_height = 0x7f0702a4;
        public static final int dxm_notification_bar_height = 0x7f0702a5;
        public static final int dxm_security_text_margin_top = 0x7f0702a6;
        public static final int dxm_security_text_padding_btm = 0x7f0702a7;
        public static final int dxm_wallet_balance_main_margin_top = 0x7f0702a8;
        public static final int dxm_wallet_base_15dp = 0x7f0702a9;
        public static final int dxm_wallet_base_25dp = 0x7f0702aa;
        public static final int dxm_wallet_base_57dp = 0x7f0702ab;
        public static final int dxm_wallet_base_5dp = 0x7f0702ac;
        public static final int dxm_wallet_base_8dp = 0x7f0702ad;
        public static final int dxm_wallet_base_cashdesk_progressview_height = 0x7f0702ae;
        public static final int dxm_wallet_base_dialog_background_radius = 0x7f0702af;
        public static final int dxm_wallet_base_dialog_content_padding = 0x7f0702b0;
        public static final int dxm_wallet_base_dialog_margin_left = 0x7f0702b1;
        public static final int dxm_wallet_base_dialog_margin_right = 0x7f0702b2;
        public static final int dxm_wallet_base_dialog_padding_bottom = 0x7f0702b3;
        public static final int dxm_wallet_base_dialog_padding_top = 0x7f0702b4;
        public static final int dxm_wallet_base_dialog_title_content_interval = 0x7f0702b5;
        public static final int dxm_wallet_base_empty_view_tip_margin = 0x7f0702b6;
        public static final int dxm_wallet_base_footer_height = 0x7f0702b7;
        public static final int dxm_wallet_base_header_max_padding = 0x7f0702b8;
        public static final int dxm_wallet_base_item_height_49dp = 0x7f0702b9;
        public static final int dxm_wallet_base_level10Font = 0x7f0702ba;
        public static final int dxm_wallet_base_level11Font = 0x7f0702bb;
        public static final int dxm_wallet_base_level12Font = 0x7f0702bc;
        public static final int dxm_wallet_base_level13Font = 0x7f0702bd;
        public static final int dxm_wallet_base_level14Font = 0x7f0702be;
        public static final int dxm_wallet_base_level15Font = 0x7f0702bf;
        public static final int dxm_wallet_base_level16Font = 0x7f0702c0;
        public static final int dxm_wallet_base_level17Font = 0x7f0702c1;
        public static final int dxm_wallet_base_level18Font = 0x7f0702c2;
        public static final int dxm_wallet_base_level19Font = 0x7f0702c3;
        public static final int dxm_wallet_base_level20Font = 0x7f0702c4;
        public static final int dxm_wallet_base_level21Font = 0x7f0702c5;
        public static final int dxm_wallet_base_level22Font = 0x7f0702c6;
        public static final int dxm_wallet_base_level23Font = 0x7f0702c7;
        public static final int dxm_wallet_base_level24Font = 0x7f0702c8;
        public static final int dxm_wallet_base_level25Font = 0x7f0702c9;
        public static final int dxm_wallet_base_level26Font = 0x7f0702ca;
        public static final int dxm_wallet_base_level27Font = 0x7f0702cb;
        public static final int dxm_wallet_base_level28Font = 0x7f0702cc;
        public static final int dxm_wallet_base_level29Font = 0x7f0702cd;
        public static final int dxm_wallet_base_level30Font = 0x7f0702ce;
        public static final int dxm_wallet_base_level31Font = 0x7f0702cf;
        public static final int dxm_wallet_base_level32Font = 0x7f0702d0;
        public static final int dxm_wallet_base_level33Font = 0x7f0702d1;
        public static final int dxm_wallet_base_level34Font = 0x7f0702d2;
        public static final int dxm_wallet_base_level35Font = 0x7f0702d3;
        public static final int dxm_wallet_base_level36Font = 0x7f0702d4;
        public static final int dxm_wallet_base_level45Font = 0x7f0702d5;
        public static final int dxm_wallet_base_level50Font = 0x7f0702d6;
        public static final int dxm_wallet_base_level60Font = 0x7f0702d7;
        public static final int dxm_wallet_base_margin = 0x7f0702d8;
        public static final int dxm_wallet_base_menu_margin = 0x7f0702d9;
        public static final int dxm_wallet_base_sendsms_button_width = 0x7f0702da;
        public static final int dxm_wallet_base_sendsms_edittext_marginleft = 0x7f0702db;
        public static final int dxm_wallet_base_text_size_27dp = 0x7f0702dc;
        public static final int dxm_wallet_base_text_size_normal = 0x7f0702dd;
        public static final int dxm_wallet_base_textsize_17dp = 0x7f0702de;
        public static final int dxm_wallet_base_toast_background_radius = 0x7f0702df;
        public static final int dxm_wallet_contact_name_width = 0x7f0702e0;
        public static final int dxm_wallet_dialog_bottombutton_height = 0x7f0702e1;
        public static final int dxm_wallet_dialog_title_height = 0x7f0702e2;
        public static final int dxm_wallet_dialog_title_height_90 = 0x7f0702e3;
        public static final int dxm_wallet_empty_view_logo_height = 0x7f0702e4;
        public static final int dxm_wallet_empty_view_logo_width = 0x7f0702e5;
        public static final int dxm_wallet_fix_line_height_1px = 0x7f0702e6;
        public static final int dxm_wallet_fix_line_width_1px = 0x7f0702e7;
        public static final int dxm_wallet_fp_button_padding_top = 0x7f0702e8;
        public static final int dxm_wallet_fp_face_padding_top = 0x7f0702e9;
        public static final int dxm_wallet_fp_operator_small_size = 0x7f0702ea;
        public static final int dxm_wallet_fp_text_size_fix_tip = 0x7f0702eb;
        public static final int dxm_wallet_fp_text_size_history_mobile = 0x7f0702ec;
        public static final int dxm_wallet_fp_text_size_history_name = 0x7f0702ed;
        public static final int dxm_wallet_fp_text_size_largest = 0x7f0702ee;
        public static final int dxm_wallet_fp_text_size_mobile = 0x7f0702ef;
        public static final int dxm_wallet_fp_text_size_mobile_hint = 0x7f0702f0;
        public static final int dxm_wallet_fp_text_size_msg = 0x7f0702f1;
        public static final int dxm_wallet_fp_text_size_small = 0x7f0702f2;
        public static final int dxm_wallet_hce_pwd_tips_textsize = 0x7f0702f3;
        public static final int dxm_wallet_header_max_padding = 0x7f0702f4;
        public static final int dxm_wallet_home_group_gap_width = 0x7f0702f5;
        public static final int dxm_wallet_home_separator_line_width = 0x7f0702f6;
        public static final int dxm_wallet_identity_h5_margin_left = 0x7f0702f7;
        public static final int dxm_wallet_identity_height = 0x7f0702f8;
        public static final int dxm_wallet_identity_margin_top = 0x7f0702f9;
        public static final int dxm_wallet_item_padding_left = 0x7f0702fa;
        public static final int dxm_wallet_lightapp_titlebar_height = 0x7f0702fb;
        public static final int dxm_wallet_menu_item_height = 0x7f0702fc;
        public static final int dxm_wallet_menu_item_margin = 0x7f0702fd;
        public static final int dxm_wallet_menu_item_margin_drawable = 0x7f0702fe;
        public static final int dxm_wallet_menu_item_width = 0x7f0702ff;
        public static final int dxm_wallet_normal_item_height = 0x7f070300;
        public static final int dxm_wallet_normal_item_left_margin = 0x7f070301;
        public static final int dxm_wallet_normal_item_top_margin = 0x7f070302;
        public static final int dxm_wallet_normal_line_height_1dp = 0x7f070303;
        public static final int dxm_wallet_normal_line_height_1px = 0x7f070304;
        public static final int dxm_wallet_normal_margin_9dp = 0x7f070305;
        public static final int dxm_wallet_paysetting_item_height = 0x7f070306;
        public static final int dxm_wallet_pwdpay_item_height = 0x7f070307;
        public static final int dxm_wallet_pwdpay_item_padding_right = 0x7f070308;
        public static final int dxm_wallet_pwdpay_select_payment_title_height = 0x7f070309;
        public static final int dxm_wallet_safekeyboard_button_height = 0x7f07030a;
        public static final int dxm_wallet_safekeyboard_button_height_mini = 0x7f07030b;

        public static final int dxm_wallet_safekeyboard_closebtn_marginright = 2131165964;
        public static final int dxm_wallet_safekeyboard_grayline_width_0_5 = 2131165965;
        public static final int dxm_wallet_safekeyboard_grayline_width_1 = 2131165966;
        public static final int dxm_wallet_safekeyboard_keynum_textsize = 2131165967;
        public static final int dxm_wallet_safekeyboard_keynum_textsize_mini = 2131165968;
        public static final int dxm_wallet_safekeyboard_logo_marginright = 2131165969;
        public static final int dxm_wallet_safekeyboard_title_height = 2131165970;
        public static final int dxm_wallet_safekeyboard_title_textsize = 2131165971;
        public static final int dxm_wallet_tab_home_tabhost_height = 2131165972;
        public static final int dxm_wallet_tab_indicator_line_height_low = 2131165973;
        public static final int dxm_wallet_tab_indicator_line_height_tall = 2131165974;
        public static final int dxm_wallet_text_size_large = 2131165975;
        public static final int dxm_wallet_text_size_largest = 2131165976;
        public static final int dxm_wallet_text_size_medium = 2131165977;
        public static final int dxm_wallet_text_size_normal = 2131165978;
        public static final int dxm_wallet_text_size_small = 2131165979;
        public static final int dxm_wallet_text_size_xsmall = 2131165980;
        public static final int dxm_wallet_text_size_xxxlarge = 2131165981;
        public static final int dxm_wallet_transfer_confirm_money = 2131165982;
        public static final int dxm_wallet_transfer_item_height = 2131165983;
        public static final int dxm_wallet_transfer_item_margin_horizontal = 2131165984;
        public static final int ebpay_bind_card_bank_info_height = 2131165985;
        public static final int ebpay_bind_card_bank_info_height2 = 2131165986;
        public static final int ebpay_bind_card_button_left_margin = 2131165987;
        public static final int ebpay_bind_card_edittext_hint_txt_size = 2131165988;
        public static final int ebpay_bind_card_icon_width = 2131165989;
        public static final int ebpay_bind_card_info_below_height = 2131165990;
        public static final int ebpay_bind_card_info_discount_height = 2131165991;
        public static final int ebpay_bind_card_input_height = 2131165992;
        public static final int ebpay_bind_card_input_txt_size = 2131165993;
        public static final int ebpay_bind_card_input_txt_size18 = 2131165994;
        public static final int ebpay_bind_card_item_top_margin = 2131165995;
        public static final int ebpay_bind_card_left_title_width = 2131165996;
        public static final int ebpay_bind_card_scroll_head_height_onecents = 2131165997;
        public static final int ebpay_bind_card_txt_left_padding = 2131165998;
        public static final int ebpay_bt_height = 2131165999;
        public static final int ebpay_card_list_tips_txt_size9 = 2131166000;
        public static final int ebpay_dialog_img_height = 2131166001;
        public static final int ebpay_dialog_img_width = 2131166002;
        public static final int ebpay_dialog_width = 2131166003;
        public static final int ebpay_dimen_0dp = 2131166004;
        public static final int ebpay_dimen_10dp = 2131166005;
        public static final int ebpay_dimen_15dp = 2131166006;
        public static final int ebpay_dimen_20dp = 2131166007;
        public static final int ebpay_dimen_30dp = 2131166008;
        public static final int ebpay_dimen_50dp = 2131166009;
        public static final int ebpay_dimen_5dp = 2131166010;
        public static final int ebpay_fast_max_width = 2131166011;
        public static final int ebpay_line_height_0_5 = 2131166012;
        public static final int ebpay_line_height_47 = 2131166013;
        public static final int ebpay_line_height_50 = 2131166014;
        public static final int ebpay_line_height_80 = 2131166015;
        public static final int ebpay_line_margin_10 = 2131166016;
        public static final int ebpay_line_margin_12 = 2131166017;
        public static final int ebpay_line_margin_15 = 2131166018;
        public static final int ebpay_line_margin_17 = 2131166019;
        public static final int ebpay_line_margin_20 = 2131166020;
        public static final int ebpay_line_width_0_5 = 2131166021;
        public static final int ebpay_order_padding_bottom = 2131166022;
        public static final int ebpay_order_padding_top = 2131166023;
        public static final int ebpay_order_success_min_height = 2131166024;
        public static final int ebpay_order_text_pitch = 2131166025;
        public static final int ebpay_six_number_cell_width = 2131166026;
        public static final int ebpay_six_number_layout_height = 2131166027;
        public static final int ebpay_six_number_pwd_height = 2131166028;
        public static final int ebpay_text_size_12 = 2131166029;
        public static final int ebpay_text_size_13 = 2131166030;
        public static final int ebpay_text_size_14 = 2131166031;
        public static final int ebpay_text_size_15 = 2131166032;
        public static final int ebpay_text_size_16 = 2131166033;
        public static final int ebpay_text_size_17 = 2131166034;
        public static final int ebpay_text_size_18 = 2131166035;
        public static final int ebpay_text_size_20 = 2131166036;
        public static final int ebpay_text_size_25 = 2131166037;
        public static final int ebpay_text_size_30 = 2131166038;
        public static final int ebpay_text_size_32 = 2131166039;
        public static final int ebpay_text_size_35 = 2131166040;
        public static final int ebpay_text_size_36 = 2131166041;
        public static final int ebpay_text_size_40 = 2131166042;
        public static final int ebpay_text_size_50 = 2131166043;
        public static final int ebpay_title_heigth = 2131166044;
        public static final int ebpay_white_line_height = 2131166045;
        public static final int header_footer_left_right_padding = 2131166071;
        public static final int header_footer_top_bottom_padding = 2131166072;
        public static final int indicator_corner_radius = 2131166103;
        public static final int indicator_internal_padding = 2131166104;
        public static final int indicator_right_padding = 2131166116;
        public static final int notification_bar_height = 2131166383;
        public static final int security_text_margin_top = 2131166520;
        public static final int security_text_padding_btm = 2131166521;
        public static final int wallet_balance_main_margin_top = 2131166773;
        public static final int wallet_base_15dp = 2131166774;
        public static final int wallet_base_25dp = 2131166775;
        public static final int wallet_base_57dp = 2131166776;
        public static final int wallet_base_5dp = 2131166777;
        public static final int wallet_base_8dp = 2131166778;
        public static final int wallet_base_button_height = 2131166779;
        public static final int wallet_base_button_text_size = 2131166780;
        public static final int wallet_base_cashdesk_progressview_height = 2131166781;
        public static final int wallet_base_dialog_background_radius = 2131166782;
        public static final int wallet_base_dialog_content_padding = 2131166783;
        public static final int wallet_base_dialog_margin_left = 2131166784;
        public static final int wallet_base_dialog_margin_right = 2131166785;
        public static final int wallet_base_dialog_padding_bottom = 2131166786;
        public static final int wallet_base_dialog_padding_top = 2131166787;
        public static final int wallet_base_dialog_title_content_interval = 2131166788;
        public static final int wallet_base_empty_view_tip_margin = 2131166789;
        public static final int wallet_base_footer_height = 2131166790;
        public static final int wallet_base_header_max_padding = 2131166791;
        public static final int wallet_base_height_separator_line = 2131166792;
        public static final int wallet_base_height_separator_line_focus = 2131166793;
        public static final int wallet_base_item_height_49dp = 2131166794;
        public static final int wallet_base_level10Font = 2131166795;
        public static final int wallet_base_level11Font = 2131166796;
        public static final int wallet_base_level12Font = 2131166797;
        public static final int wallet_base_level13Font = 2131166798;
        public static final int wallet_base_level14Font = 2131166799;
        public static final int wallet_base_level15Font = 2131166800;
        public static final int wallet_base_level16Font = 2131166801;
        public static final int wallet_base_level17Font = 2131166802;
        public static final int wallet_base_level18Font = 2131166803;
        public static final int wallet_base_level19Font = 2131166804;
        public static final int wallet_base_level20Font = 2131166805;
        public static final int wallet_base_level21Font = 2131166806;
        public static final int wallet_base_level22Font = 2131166807;
        public static final int wallet_base_level23Font = 2131166808;
        public static final int wallet_base_level24Font = 2131166809;
        public static final int wallet_base_level25Font = 2131166810;
        public static final int wallet_base_level26Font = 2131166811;
        public static final int wallet_base_level27Font = 2131166812;
        public static final int wallet_base_level28Font = 2131166813;
        public static final int wallet_base_level29Font = 2131166814;
        public static final int wallet_base_level30Font = 2131166815;
        public static final int wallet_base_level31Font = 2131166816;
        public static final int wallet_base_level32Font = 2131166817;
        public static final int wallet_base_level33Font = 2131166818;
        public static final int wallet_base_level34Font = 2131166819;
        public static final int wallet_base_level35Font = 2131166820;
        public static final int wallet_base_level36Font = 2131166821;
        public static final int wallet_base_level45Font = 2131166822;
        public static final int wallet_base_level50Font = 2131166823;
        public static final int wallet_base_level60Font = 2131166824;
        public static final int wallet_base_margin = 2131166825;
        public static final int wallet_base_sendsms_button_width = 2131166826;
        public static final int wallet_base_sendsms_edittext_marginleft = 2131166827;
        public static final int wallet_base_text_size_27dp = 2131166828;
        public static final int wallet_base_text_size_normal = 2131166829;
        public static final int wallet_base_textsize_17dp = 2131166830;
        public static final int wallet_base_toast_background_radius = 2131166831;
        public static final int wallet_footer_height = 2131166832;
        public static final int wallet_fp_button_padding_top = 2131166833;
        public static final int wallet_fp_face_padding_top = 2131166834;
        public static final int wallet_fp_operator_small_size = 2131166835;
        public static final int wallet_hce_pwd_tips_textsize = 2131166836;
        public static final int wallet_header_height = 2131166837;
        public transient FieldHolder $fh;

        private dimen() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int bits = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class drawable {
        public static Interceptable $ic;
        public static final int btn_all_corner_radius22_line397be6 = 2131231309;
        public static final int dxm_btn_all_corner_radius22_line397be6 = 2131231515;
        public static final int dxm_right_arrow = 2131231516;
        public static final int dxm_wallet_base_actionbar_back_arrow = 2131231517;
        public static final int dxm_wallet_base_actionbar_back_arrow_press = 2131231518;
        public static final int dxm_wallet_base_actionbar_back_selector = 2131231519;
        public static final int dxm_wallet_base_actionbar_back_selector_white = 2131231521;
        public static final int dxm_wallet_base_actionbar_close_selector = 2131231522;
        public static final int dxm_wallet_base_actionbar_close_selector_white = 2131231523;
        public static final int dxm_wallet_base_actionbar_more = 2131231524;
        public static final int dxm_wallet_base_actionbar_more_press = 2131231525;
        public static final int dxm_wallet_base_actionbar_more_selector = 2131231526;
        public static final int dxm_wallet_base_actionbar_more_selector_white = 2131231527;
        public static final int dxm_wallet_base_actionbar_white_back_arrow = 2131231528;
        public static final int dxm_wallet_base_actionbar_white_back_arrow_press = 2131231529;
        public static final int dxm_wallet_base_actionbar_white_more = 2131231530;
        public static final int dxm_wallet_base_actionbar_white_more_press = 2131231531;
        public static final int dxm_wallet_base_ation_bar_icon_safe = 2131231532;
        public static final int dxm_wallet_base_bg_clear_selector = 2131231533;
        public static final int dxm_wallet_base_bindcard_box = 2131231534;
        public static final int dxm_wallet_base_blue_397be6_btn = 2131231535;
        public static final int dxm_wallet_base_blue_397be6_corner_radius_50_btn_bg = 2131231536;
        public static final int dxm_wallet_base_blue_397be6_corner_radius_50_btn_disable = 2131231537;
        public static final int dxm_wallet_base_blue_397be6_corner_radius_50_btn_pressed = 2131231538;
        public static final int dxm_wallet_base_blue_border = 2131231539;
        public static final int dxm_wallet_base_blue_border_pressed = 2131231540;
        public static final int dxm_wallet_base_border_btn_selector = 2131231541;
        public static final int dxm_wallet_base_btn = 2131231542;
        public static final int dxm_wallet_base_btn_blue = 2131231543;
        public static final int dxm_wallet_base_btn_blue_pressed = 2131231544;
        public static final int dxm_wallet_base_btn_default_off = 2131231545;
        public static final int dxm_wallet_base_btn_gray = 2131231546;
        public static final int dxm_wallet_base_btn_pressed_on = 2131231547;
        public static final int dxm_wallet_base_btn_switch = 2131231548;
        public static final int dxm_wallet_base_camera_back_btn = 2131231549;
        public static final int dxm_wallet_base_camera_flashlight_close_n = 2131231550;
        public static final int dxm_wallet_base_camera_flashlight_close_p = 2131231551;
        public static final int dxm_wallet_base_camera_flashlight_off_btn = 2131231552;
        public static final int dxm_wallet_base_camera_flashlight_on_btn = 2131231553;
        public static final int dxm_wallet_base_camera_flashlight_open_n = 2131231554;
        public static final int dxm_wallet_base_camera_flashlight_open_p = 2131231555;
        public static final int dxm_wallet_base_camera_picture_back_n = 2131231556;
        public static final int dxm_wallet_base_camera_picture_back_p = 2131231557;
        public static final int dxm_wallet_base_camera_scan_btn_normal = 2131231558;
        public static final int dxm_wallet_base_camera_scan_btn_press = 2131231559;
        public static final int dxm_wallet_base_camera_scan_btn_selector = 2131231560;
        public static final int dxm_wallet_base_clear_normal = 2131231561;
        public static final int dxm_wallet_base_clear_pressed = 2131231562;
        public static final int dxm_wallet_base_clear_white_normal = 2131231563;
        public static final int dxm_wallet_base_clear_white_pressed = 2131231564;
        public static final int dxm_wallet_base_dashline = 2131231565;
        public static final int dxm_wallet_base_delete = 2131231566;
        public static final int dxm_wallet_base_delete_normal = 2131231567;
        public static final int dxm_wallet_base_delete_pressed = 2131231568;
        public static final int dxm_wallet_base_dialog_bg = 2131231569;
        public static final int dxm_wallet_base_dialog_btn_selector = 2131231570;
        public static final int dxm_wallet_base_dialog_left_btn_bg = 2131231571;
        public static final int dxm_wallet_base_dialog_left_btn_pressed_bg = 2131231572;
        public static final int dxm_wallet_base_dialog_leftbtn_selector = 2131231573;
        public static final int dxm_wallet_base_dialog_right_btn_bg = 2131231574;
        public static final int dxm_wallet_base_dialog_right_btn_pressed_bg = 2131231575;
        public static final int dxm_wallet_base_dialog_rightbtn_selector = 2131231576;
        public static final int dxm_wallet_base_dialog_single_btn_bg = 2131231577;
        public static final int dxm_wallet_base_dialog_single_btn_pressed_bg = 2131231578;
        public static final int dxm_wallet_base_emptyview_progress_rotate = 2131231579;
        public static final int dxm_wallet_base_first_item_pressed_bg = 2131231580;
        public static final int dxm_wallet_base_gray_border = 2131231581;
        public static final int dxm_wallet_base_halfscreen_bg = 2131231582;
        public static final int dxm_wallet_base_icon_logo = 2131231583;
        public static final int dxm_wallet_base_indicator_arrow = 2131231584;
        public static final int dxm_wallet_base_item_normal_not_pressed = 2131231585;
        public static final int dxm_wallet_base_loading_dot01 = 2131231586;
        public static final int dxm_wallet_base_loading_dot02 = 2131231587;
        public static final int dxm_wallet_base_loading_dot03 = 2131231588;
        public static final int dxm_wallet_base_loading_logo = 2131231589;
        public static final int dxm_wallet_base_menu_bg = 2131231590;
        public static final int dxm_wallet_base_menu_bg_selector = 2131231591;
        public static final int dxm_wallet_base_menu_bg_white_corner = 2131231592;
        public static final int dxm_wallet_base_menu_first_item_bg = 2131231593;
        public static final int dxm_wallet_base_menu_first_item_normal_bg = 2131231594;
        public static final int dxm_wallet_base_menu_item_bg = 2131231595;
        public static final int dxm_wallet_base_menu_last_item_bg = 2131231596;
        public static final int dxm_wallet_base_menu_last_item_normal_bg = 2131231597;
        public static final int dxm_wallet_base_menu_last_item_pressed_bg = 2131231598;
        public static final int dxm_wallet_base_more_menu_txt_color = 2131231599;
        public static final int dxm_wallet_base_mybankcar_icon = 2131231600;
        public static final int dxm_wallet_base_new_six_number_pwd_view_circle = 2131231601;
        public static final int dxm_wallet_base_no_net = 2131231602;
        public static final int dxm_wallet_base_one_menu_item_bg = 2131231603;
        public static final int dxm_wallet_base_one_menu_item_pressed_bg = 2131231604;
        public static final int dxm_wallet_base_orderconfirm_bgtop = 2131231605;
        public static final int dxm_wallet_base_pay_type_free_amount_border = 2131231606;
        public static final int dxm_wallet_base_paytype_balance = 2131231607;
        public static final int dxm_wallet_base_paytype_credit = 2131231608;
        public static final int dxm_wallet_base_paytype_item_right_arrow = 2131231609;
        public static final int dxm_wallet_base_promotion_close = 2131231610;
        public static final int dxm_wallet_base_promotion_close_normal = 2131231611;
        public static final int dxm_wallet_base_promotion_close_pressed = 2131231612;
        public static final int dxm_wallet_base_refresh_loading_img = 2131231613;
        public static final int dxm_wallet_base_repeat_dashline = 2131231614;
        public static final int dxm_wallet_base_result_paying = 2131231615;
        public static final int dxm_wallet_base_result_time_axis_check_1 = 2131231616;
        public static final int dxm_wallet_base_result_time_axis_wait = 2131231617;
        public static final int dxm_wallet_base_safekeyboard_confirm_color_selector = 2131231618;
        public static final int dxm_wallet_base_safekeyboard_delete_icon = 2131231619;
        public static final int dxm_wallet_base_safekeyboard_delete_icon_mini = 2131231620;
        public static final int dxm_wallet_base_safekeyboard_delkey_selector = 2131231621;
        public static final int dxm_wallet_base_safekeyboard_hide = 2131231622;
        public static final int dxm_wallet_base_safekeyboard_hide_mini = 2131231623;
        public static final int dxm_wallet_base_safekeyboard_numkey_selector = 2131231624;
        public static final int dxm_wallet_base_safekeyboard_six_number_circle_black = 2131231625;
        public static final int dxm_wallet_base_service_squared_item_bg = 2131231626;
        public static final int dxm_wallet_base_setting_txt_color = 2131231627;
        public static final int dxm_wallet_base_shape_scrollbar = 2131231628;
        public static final int dxm_wallet_base_textview_bg_selector = 2131231629;
        public static final int dxm_wallet_base_tip_bg = 2131231630;
        public static final int dxm_wallet_base_toast_background = 2131231631;
        public static final int dxm_wallet_base_welcome_loading = 2131231632;
        public static final int dxm_wallet_base_white_item_selector = 2131231633;
        public static final int dxm_wallet_cashdesk_coupon_icon = 2131231634;
        public static final int dxm_wallet_cashdesk_fp_succ = 2131231635;
        public static final int dxm_wallet_cashdesk_item_coupon_bg = 2131231636;
        public static final int dxm_wallet_cashdesk_rating_gold = 2131231637;
        public static final int dxm_wallet_cashdesk_rating_gray = 2131231638;
        public static final int idcard_btn_all_corner_radius16_line1c1d22 = 2131232056;
        public static final int idcard_btn_all_corner_radius23_line3961d5 = 2131232057;
        public static final int wallet_auth_tip_icon = 2131232752;
        public static final int wallet_base_actionbar_back_arrow = 2131232753;
        public static final int wallet_base_actionbar_bubble_bg = 2131232754;
        public static final int wallet_base_actionbar_clear_normal = 2131232755;
        public static final int wallet_base_actionbar_clear_white_normal = 2131232756;
        public static final int wallet_base_actionbar_more = 2131232757;
        public static final int wallet_base_actionbar_white_back_arrow = 2131232758;
        public static final int wallet_base_actionbar_white_more = 2131232759;
        public static final int wallet_base_album = 2131232760;
        public static final int wallet_base_album_btn_n = 2131232761;
        public static final int wallet_base_apply_coupon_n = 2131232762;

        public static final int wallet_base_apply_coupon_p = 2131232763;
        public static final int wallet_base_ation_bar_icon_safe = 2131232764;
        public static final int wallet_base_auto_bg_input_translucent = 2131232765;
        public static final int wallet_base_b_coupon_background = 2131232766;
        public static final int wallet_base_bank_card_bg = 2131232767;
        public static final int wallet_base_bank_item_bg = 2131232768;
        public static final int wallet_base_bank_item_hover_bg = 2131232769;
        public static final int wallet_base_bank_item_selector = 2131232770;
        public static final int wallet_base_banklogo_defult = 2131232771;
        public static final int wallet_base_bg_clear_selector = 2131232772;
        public static final int wallet_base_bind_card_pic = 2131232773;
        public static final int wallet_base_bindcard_input_selector = 2131232774;
        public static final int wallet_base_blue_397be6_btn = 2131232775;
        public static final int wallet_base_blue_397be6_corner_radius_50_btn_bg = 2131232776;
        public static final int wallet_base_blue_397be6_corner_radius_50_btn_disable = 2131232777;
        public static final int wallet_base_blue_397be6_corner_radius_50_btn_pressed = 2131232778;
        public static final int wallet_base_blue_border = 2131232779;
        public static final int wallet_base_blue_border_pressed = 2131232780;
        public static final int wallet_base_border_btn_selector = 2131232781;
        public static final int wallet_base_bottom_1 = 2131232782;
        public static final int wallet_base_bottom_1_hover = 2131232783;
        public static final int wallet_base_btn = 2131232784;
        public static final int wallet_base_btn_blue = 2131232785;
        public static final int wallet_base_btn_blue_pressed = 2131232786;
        public static final int wallet_base_btn_default_off = 2131232787;
        public static final int wallet_base_btn_disable = 2131232788;
        public static final int wallet_base_btn_gray = 2131232789;
        public static final int wallet_base_btn_pressed_on = 2131232790;
        public static final int wallet_base_btn_switch = 2131232791;
        public static final int wallet_base_business_sign_step_dot = 2131232792;
        public static final int wallet_base_camera_back_btn = 2131232793;
        public static final int wallet_base_camera_flashlight_close_n = 2131232794;
        public static final int wallet_base_camera_flashlight_close_p = 2131232795;
        public static final int wallet_base_camera_flashlight_off_btn = 2131232796;
        public static final int wallet_base_camera_flashlight_on_btn = 2131232797;
        public static final int wallet_base_camera_flashlight_open_n = 2131232798;
        public static final int wallet_base_camera_flashlight_open_p = 2131232799;
        public static final int wallet_base_camera_picture_back_n = 2131232800;
        public static final int wallet_base_camera_picture_back_p = 2131232801;
        public static final int wallet_base_camera_scan_btn_normal = 2131232802;
        public static final int wallet_base_camera_scan_btn_press = 2131232803;
        public static final int wallet_base_camera_switch_btn = 2131232804;
        public static final int wallet_base_camera_switch_n = 2131232805;
        public static final int wallet_base_camera_switch_p = 2131232806;
        public static final int wallet_base_cashdesk_order_btn_img_selector = 2131232807;
        public static final int wallet_base_cashdesk_payresult_dialog_market_close = 2131232808;
        public static final int wallet_base_certifcate_dialog = 2131232809;
        public static final int wallet_base_clear_normal = 2131232810;
        public static final int wallet_base_clear_pressed = 2131232811;
        public static final int wallet_base_clear_white_normal = 2131232812;
        public static final int wallet_base_clear_white_pressed = 2131232813;
        public static final int wallet_base_common_empty = 2131232814;
        public static final int wallet_base_corners_bg = 2131232815;
        public static final int wallet_base_corners_coupon_bg = 2131232816;
        public static final int wallet_base_corners_top = 2131232817;
        public static final int wallet_base_coupon_dash_line = 2131232818;
        public static final int wallet_base_coupon_date_icon = 2131232819;
        public static final int wallet_base_coupon_item_left_bg = 2131232820;
        public static final int wallet_base_coupon_to = 2131232821;
        public static final int wallet_base_dashline = 2131232822;
        public static final int wallet_base_delete = 2131232823;
        public static final int wallet_base_delete_normal = 2131232824;
        public static final int wallet_base_delete_pressed = 2131232825;
        public static final int wallet_base_dialog_bg = 2131232826;
        public static final int wallet_base_dialog_btn_selector = 2131232827;
        public static final int wallet_base_dialog_left_btn_bg = 2131232828;
        public static final int wallet_base_dialog_left_btn_pressed_bg = 2131232829;
        public static final int wallet_base_dialog_leftbtn_selector = 2131232830;
        public static final int wallet_base_dialog_right_btn_bg = 2131232831;
        public static final int wallet_base_dialog_right_btn_pressed_bg = 2131232832;
        public static final int wallet_base_dialog_rightbtn_selector = 2131232833;
        public static final int wallet_base_dialog_single_btn_bg = 2131232834;
        public static final int wallet_base_dialog_single_btn_pressed_bg = 2131232835;
        public static final int wallet_base_edit_text_board_for_nfc = 2131232836;
        public static final int wallet_base_emptyview_progress_rotate = 2131232837;
        public static final int wallet_base_first_item_pressed_bg = 2131232838;
        public static final int wallet_base_fp_contacts_icon_normal = 2131232839;
        public static final int wallet_base_fp_contacts_icon_pressed = 2131232840;
        public static final int wallet_base_fp_contacts_selector = 2131232841;
        public static final int wallet_base_gray_border = 2131232842;
        public static final int wallet_base_half_screen_container_bg = 2131232843;
        public static final int wallet_base_halfscreen_actionbar_close = 2131232844;
        public static final int wallet_base_halfscreen_actionbar_close_old = 2131232845;
        public static final int wallet_base_halfscreen_bg = 2131232846;
        public static final int wallet_base_help_cvv = 2131232847;
        public static final int wallet_base_help_date = 2131232848;
        public static final int wallet_base_history_item_selector = 2131232849;
        public static final int wallet_base_historyfix_item_selector = 2131232850;
        public static final int wallet_base_icon_bank_default = 2131232851;
        public static final int wallet_base_icon_history_normal = 2131232852;
        public static final int wallet_base_icon_history_press = 2131232853;
        public static final int wallet_base_icon_info_noraml = 2131232854;
        public static final int wallet_base_icon_info_press = 2131232855;
        public static final int wallet_base_icon_logo = 2131232856;
        public static final int wallet_base_icon_more = 2131232857;
        public static final int wallet_base_id_card_picture_guohui = 2131232858;
        public static final int wallet_base_id_card_picture_pop = 2131232859;
        public static final int wallet_base_id_detect_img_btn_back = 2131232860;
        public static final int wallet_base_id_detect_scan_back = 2131232861;
        public static final int wallet_base_idcards_btn_takepic_n = 2131232862;
        public static final int wallet_base_idcards_btn_takepic_p = 2131232863;
        public static final int wallet_base_idcards_detection_start_btn = 2131232864;
        public static final int wallet_base_idcards_open_album_btn = 2131232865;
        public static final int wallet_base_idcards_open_album_n = 2131232866;
        public static final int wallet_base_idcards_open_album_p = 2131232867;
        public static final int wallet_base_indicator_arrow = 2131232868;
        public static final int wallet_base_indicator_selector = 2131232869;
        public static final int wallet_base_indicators = 2131232870;
        public static final int wallet_base_info_btn_selector = 2131232871;
        public static final int wallet_base_item_normal_not_pressed = 2131232872;
        public static final int wallet_base_loading_dialog_for_light_app_bg = 2131232873;
        public static final int wallet_base_loading_dot01 = 2131232874;
        public static final int wallet_base_loading_dot02 = 2131232875;
        public static final int wallet_base_loading_dot03 = 2131232876;
        public static final int wallet_base_loading_logo = 2131232877;
        public static final int wallet_base_menu_bg = 2131232878;
        public static final int wallet_base_menu_bg_selector = 2131232879;
        public static final int wallet_base_menu_bg_white = 2131232880;
        public static final int wallet_base_menu_bg_white_corner = 2131232881;
        public static final int wallet_base_menu_first_item_bg = 2131232882;
        public static final int wallet_base_menu_first_item_normal_bg = 2131232883;
        public static final int wallet_base_menu_item_bg = 2131232884;
        public static final int wallet_base_menu_item_bg_selector = 2131232885;
        public static final int wallet_base_menu_item_normal_bg = 2131232886;
        public static final int wallet_base_menu_item_normal_pressed_bg = 2131232887;
        public static final int wallet_base_menu_item_selector = 2131232888;
        public static final int wallet_base_menu_last_item_bg = 2131232889;
        public static final int wallet_base_menu_last_item_normal_bg = 2131232890;
        public static final int wallet_base_menu_last_item_pressed_bg = 2131232891;
        public static final int wallet_base_mini_loading = 2131232892;
        public static final int wallet_base_mini_progress_rotate = 2131232893;
        public static final int wallet_base_more_menu_txt_color = 2131232894;
        public static final int wallet_base_mybankcar_icon = 2131232895;
        public static final int wallet_base_neg_btn_normal = 2131232896;
        public static final int wallet_base_neg_btn_pressed = 2131232897;
        public static final int wallet_base_new_halfscreen_actionbar_back = 2131232898;
        public static final int wallet_base_new_six_number_pwd_view_circle = 2131232899;
        public static final int wallet_base_no_net = 2131232900;
        public static final int wallet_base_o2o_bg_pay_more = 2131232901;
        public static final int wallet_base_one_menu_item_bg = 2131232902;
        public static final int wallet_base_one_menu_item_pressed_bg = 2131232903;
        public static final int wallet_base_orderconfirm_bg = 2131232904;
        public static final int wallet_base_orderconfirm_bgtop = 2131232905;
        public static final int wallet_base_passfree_cb_selected = 2131232906;
        public static final int wallet_base_passfree_cb_unselected = 2131232907;
        public static final int wallet_base_pay_type_free_amount_border = 2131232908;
        public static final int wallet_base_payset_checked = 2131232909;
        public static final int wallet_base_payset_unchecked = 2131232910;
        public static final int wallet_base_paytype_add_newcard = 2131232911;
        public static final int wallet_base_paytype_balance = 2131232912;
        public static final int wallet_base_paytype_item_right_arrow_new = 2131232913;
        public static final int wallet_base_progressbar = 2131232914;
        public static final int wallet_base_promotion_close = 2131232915;
        public static final int wallet_base_promotion_close_normal = 2131232916;
        public static final int wallet_base_promotion_close_pressed = 2131232917;
        public static final int wallet_base_pwd_item_selector = 2131232918;
        public static final int wallet_base_pwdfree_checkbox_selector = 2131232919;
        public static final int wallet_base_pwdfree_faces_selector = 2131232920;
        public static final int wallet_base_radiobutton_selector = 2131232921;
        public static final int wallet_base_red_dot = 2131232922;
        public static final int wallet_base_red_fa5050_border = 2131232923;
        public static final int wallet_base_refresh_arrow = 2131232924;
        public static final int wallet_base_refresh_loading = 2131232925;
        public static final int wallet_base_refresh_loading_img = 2131232926;
        public static final int wallet_base_refresh_loading_small = 2131232927;
        public static final int wallet_base_refresh_loading_small_img = 2131232928;
        public static final int wallet_base_repeat_dashline = 2131232929;
        public static final int wallet_base_result_card_shadow_img = 2131232930;
        public static final int wallet_base_result_icon_littlereduce = 2131232931;
        public static final int wallet_base_result_line = 2131232932;
        public static final int wallet_base_result_main_bg_bottom = 2131232933;
        public static final int wallet_base_result_main_bg_bottom_repeat = 2131232934;
        public static final int wallet_base_result_main_success = 2131232935;
        public static final int wallet_base_result_success = 2131232936;
        public static final int wallet_base_result_time_axis_check_1 = 2131232937;
        public static final int wallet_base_result_time_axis_wait = 2131232938;
        public static final int wallet_base_right_arrow = 2131232939;
        public static final int wallet_base_safekeyboard_close_default = 2131232940;
        public static final int wallet_base_safekeyboard_confirm_color_selector = 2131232941;
        public static final int wallet_base_safekeyboard_delete_icon = 2131232942;
        public static final int wallet_base_safekeyboard_delete_icon_mini = 2131232943;
        public static final int wallet_base_safekeyboard_delkey_selector = 2131232944;
        public static final int wallet_base_safekeyboard_hide = 2131232945;
        public static final int wallet_base_safekeyboard_hide_mini = 2131232946;
        public static final int wallet_base_safekeyboard_lock = 2131232947;
        public static final int wallet_base_safekeyboard_logo = 2131232948;
        public static final int wallet_base_safekeyboard_numkey_selector = 2131232949;
        public static final int wallet_base_safekeyboard_six_number_circle_black = 2131232950;
        public static final int wallet_base_safekeyboard_six_number_rect_black = 2131232951;
        public static final int wallet_base_scancode_close = 2131232952;
        public static final int wallet_base_scancode_corners_bottom = 2131232953;
        public static final int wallet_base_security_icon = 2131232954;
        public static final int wallet_base_security_icon_pressed = 2131232955;
        public static final int wallet_base_sendsms_btn_selector = 2131232956;
        public static final int wallet_base_service_img = 2131232957;
        public static final int wallet_base_service_squared_item_bg = 2131232958;
        public static final int wallet_base_setting_txt_color = 2131232959;
        public static final int wallet_base_shape_indic_normal = 2131232960;
        public static final int wallet_base_shape_indic_selected = 2131232961;
        public static final int wallet_base_shape_scrollbar = 2131232962;
        public static final int wallet_base_single_item_bg = 2131232963;
        public static final int wallet_base_single_item_hover_bg = 2131232964;
        public static final int wallet_base_single_item_selector = 2131232965;
        public static final int wallet_base_tab_bar_bg = 2131232966;
        public static final int wallet_base_text6color_selector = 2131232967;
        public static final int wallet_base_textview_bg_selector = 2131232968;
        public static final int wallet_base_tip_bg = 2131232969;
        public static final int wallet_base_title = 2131232970;
        public static final int wallet_base_titlebar_rightup_normal = 2131232971;
        public static final int wallet_base_titlebar_rightup_pressed = 2131232972;
        public static final int wallet_base_toast_background = 2131232973;
        public static final int wallet_base_toast_bg = 2131232974;
        public static final int wallet_base_trans_default_icon = 2131232975;
        public static final int wallet_base_view_record = 2131232976;
        public static final int wallet_base_welcome_loading = 2131232977;
        public static final int wallet_base_wenhao = 2131232978;
        public static final int wallet_base_white_item_selector = 2131232979;
        public static final int wallet_cashdesk_base_item_selector = 2131232980;
        public static final int wallet_cashdesk_base_item_selector_old = 2131232981;
        public static final int wallet_cashdesk_divider_padding = 2131232982;
        public static final int wallet_cashdesk_feedbacktag_checked_shape = 2131232983;
        public static final int wallet_cashdesk_feedbacktag_uncheck_shape = 2131232984;
        public static final int wallet_cashdesk_fp_logo = 2131232985;
        public static final int wallet_cashdesk_go_icon = 2131232986;
        public static final int wallet_cashdesk_icon_versions = 2131232987;
        public static final int wallet_cashdesk_item_coupon_bg = 2131232988;
        public static final int wallet_cashdesk_item_select = 2131232989;
        public static final int wallet_cashdesk_item_select_old = 2131232990;
        public static final int wallet_cashdesk_logo = 2131232991;
        public static final int wallet_cashdesk_market_bg = 2131232992;
        public static final int wallet_cashdesk_paytype_recommended = 2131232993;
        public static final int wallet_cashdesk_rating_gold = 2131232994;
        public static final int wallet_cashdesk_rating_gray = 2131232995;
        public static final int wallet_cashdesk_remote_splash_logo = 2131232996;
        public static final int wallet_cashdesk_selectbindcard_bg_selector = 2131232997;
        public static final int wallet_fingerprint_icon_guide = 2131232998;
        public static final int wallet_fingerprint_little_icon = 2131232999;
        public static final int wallet_fingerprint_little_icon_red = 2131233000;
        public static final int wallet_fp_divier_line = 2131233001;
        public static final int wallet_langbridge_actionbar_more = 2131233002;
        public static final int wallet_langbridge_menu_background = 2131233003;
        public static final int wallet_langbrige_icon_close = 2131233004;
        public static final int wallet_langbrige_icon_refresh = 2131233005;
        public static final int wallet_langbrige_icon_share = 2131233006;
        public static final int wallet_pay_default_image = 2131233007;
        public static final int wallet_personal_my_bank_card_add = 2131233008;
        public static final int wallet_personal_my_bank_card_list_item_bg_normal = 2131233009;
        public static final int wallet_personal_my_bank_card_list_item_bg_pressed = 2131233010;
        public static final int wallet_personal_pop_select_item_selected = 2131233011;
        public static final int wallet_personal_refund_arrow_rectangle = 2131233012;
        public static final int wallet_personal_trans_refund_down_arrow = 2131233013;
        public static final int wallet_personal_trans_refund_up_arrow = 2131233014;
        public static final int wallet_pwdfree_faces_image_icon_default = 2131233015;
        public static final int wallet_pwdfree_faces_image_icon_selected = 2131233016;
        public static final int wallet_shape_indic_normal = 2131233017;
        public static final int wallet_shape_indic_selected = 2131233018;
        public static final int wallet_web_view_btn_bg = 2131233019;
        public transient FieldHolder $fh;

        private drawable() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
        }
    }

    public static final class id {
        public static Interceptable $ic;
        public static final int TextView1 = 2131296283;
        public static final int action_bar_left_img = 2131296329;
        public static final int action_bar_left_txt = 2131296330;
        public static final int action_bar_title = 2131296334;
        public static final int actionbar_statusbar_top = 2131296345;
        public static final int auth_info_view = 2131296513;
        public static final int authorize_fee_tip = 2131296528;
        public static final int authorize_text = 2131296529;
        public static final int back = 2131296538;
        public static final int back_btn = 2131296539;
        public static final int bank_card_check_btn = 2131296544;
        public static final int bank_card_select_image_view = 2131296545;
        public static final int bank_item_layout = 2131296546;
        public static final int bank_item_title_layout = 2131296547;
        public static final int bank_logo = 2131296548;
        public static final int bank_name = 2131296549;
        public static final int base_parent = 2131296563;
        public static final int base_scroll = 2131296564;
        public static final int bd_Wallet_bank_sel_imge = 2131296569;
        public static final int bd_ab_container = 2131296570;
        public static final int bd_ab_ic_close = 2131296571;
        public static final int bd_langbridge_slide = 2131296575;
        public static final int bd_trans_container = 2131296576;
        public static final int bd_wallet_account_arrow_icon = 2131296577;
        public static final int bd_wallet_bank_info = 2131296578;
        public static final int bd_wallet_bank_listview = 2131296579;
        public static final int bd_wallet_bind_card_title = 2131296580;
        public static final int bd_wallet_cashier_loading_view = 2131296581;
        public static final int bd_wallet_coupon_container = 2131296582;
        public static final int bd_wallet_coupon_useless = 2131296583;
        public static final int bd_wallet_credit = 2131296584;
        public static final int bd_wallet_credit_tab = 2131296585;
        public static final int bd_wallet_debit = 2131296586;
        public static final int bd_wallet_debit_tab = 2131296587;
        public static final int bd_wallet_first_tab = 2131296588;
        public static final int bd_wallet_id_base_order = 2131296589;
        public static final int bd_wallet_id_base_order_account = 2131296590;
        public static final int bd_wallet_id_base_order_account_name = 2131296591;
        public static final int bd_wallet_id_base_order_account_value = 2131296592;
        public static final int bd_wallet_id_base_order_back = 2131296593;
        public static final int bd_wallet_id_base_order_ebpay_account = 2131296594;
        public static final int bd_wallet_id_base_order_ebpay_account_icon = 2131296595;
        public static final int bd_wallet_id_base_order_ebpay_account_layout = 2131296596;
        public static final int bd_wallet_id_base_order_goods = 2131296597;
        public static final int bd_wallet_id_base_order_goods_discount = 2131296598;
        public static final int bd_wallet_id_base_order_goods_discount_title = 2131296599;
        public static final int bd_wallet_id_base_order_goods_discount_type = 2131296600;
        public static final int bd_wallet_id_base_order_pay_price = 2131296601;
        public static final int bd_wallet_id_base_order_pay_title = 2131296602;

        public transient FieldHolder $fh;
        private id() {
            if ($ic != null) {  // wrapped by Titan
                InitContext localInitContext = TitanRuntime.newInitContext();
                $ic.invokeUnInit(65536, localInitContext);
                int i = localInitContext.flag;
                if ((i & 0x1) != 0)
                {
                    final int nouse = i & 0x2;
                    localInitContext.thisArg = this;
                    $ic.invokeInitBody(65536, localInitContext);
                    return;
                }
            }
        }
        public static final int title_right_imgzone2_notify_triangle = 2131298933; // id/title_right_imgzone2_notify_triangle
        public static final int title_right_imgzone2_notify_zone = 2131298934; // id/title_right_imgzone2_notify_zone
        public static final int top_divider = 2131298993; // id/top_divider
        public static final int top_txt_banner = 2131298998; // id/top_txt_banner
        public static final int tracking = 2131299002; // id/tracking
        public static final int true_name_area = 2131299011; // id/true_name_area
        public static final int tv_amount_phone = 2131299024; // id/tv_amount_phone
        public static final int tv_amount_tips = 2131299025; // id/tv_amount_tips
        public static final int tv_auth_desc = 2131299030; // id/tv_auth_desc
        public static final int tv_auth_pay_txt = 2131299031; // id/tv_auth_pay_txt
        public static final int tv_discount = 2131299074; // id/tv_discount
        public static final int tv_discount_tips = 2131299075; // id/tv_discount_tips
        public static final int tv_order_amount = 2131299131; // id/tv_order_amount
        public static final int tv_order_amount_tips = 2131299132; // id/tv_order_amount_tips
        public static final int tv_pay_amount = 2131299137; // id/tv_pay_amount
        public static final int tv_protocol_txt = 2131299163; // id/tv_protocol_txt
        public static final int tv_sp_action = 2131299200; // id/tv_sp_action
        public static final int tv_sp_name = 2131299201; // id/tv_sp_name
        public static final int valid_data = 2131299278; // id/valid_data
        public static final int valid_date_area = 2131299279; // id/valid_date_area
        public static final int verify_code_input_container = 2131299282; // id/verify_code_input_container
        public static final int view_bottom = 2131299312; // id/view_bottom
        public static final int view_left = 2131299317; // id/view_left
        public static final int view_right = 2131299327; // id/view_right
        public static final int view_top = 2131299331; // id/view_top
        public static final int walelt_app_host_background = 2131299354; // id/walelt_app_host_background
        public static final int walelt_base_light_app_host = 2131299355; // id/walelt_base_light_app_host
        public static final int wallet_auto_focus = 2131299356; // id/wallet_auto_focus
        public static final int wallet_balance_bankcard_select = 2131299357; // id/wallet_balance_bankcard_select
        public static final int wallet_balance_new_card_logo = 2131299358; // id/wallet_balance_new_card_logo
        public static final int wallet_banner_gallery = 2131299359; // id/wallet_banner_gallery
        public static final int wallet_banner_indicators = 2131299360; // id/wallet_banner_indicators
        public static final int wallet_base_bindcard_item_image = 2131299361; // id/wallet_base_bindcard_item_image
        public static final int wallet_base_bindcard_item_separator = 2131299362; // id/wallet_base_bindcard_item_separator
        public static final int wallet_base_bindcard_item_title = 2131299363; // id/wallet_base_bindcard_item_title
        public static final int wallet_base_bindcard_item_value = 2131299364; // id/wallet_base_bindcard_item_value
        public static final int wallet_base_bindcard_item_value_block = 2131299365; // id/wallet_base_bindcard_item_value_block
        public static final int wallet_base_btn_image = 2131299366; // id/wallet_base_btn_image
        public static final int wallet_base_cashdesk_result_dialog_market_close = 2131299367; // id/wallet_base_cashdesk_result_dialog_market_close
        public static final int wallet_base_cashdesk_result_dialog_market_imageview = 2131299368; // id/wallet_base_cashdesk_result_dialog_market_imageview
        public static final int wallet_base_lightbridge_contract_group_title_tv = 2131299369; // id/wallet_base_lightbridge_contract_group_title_tv
        public static final int wallet_base_lightbridge_contract_info_divier = 2131299370; // id/wallet_base_lightbridge_contract_info_divier
        public static final int wallet_base_lightbridge_contract_name_text = 2131299371; // id/wallet_base_lightbridge_contract_name_text
        public static final int wallet_base_lv = 2131299372; // id/wallet_base_lv
        public static final int wallet_base_red_dot = 2131299373; // id/wallet_base_red_dot
        public static final int wallet_base_safekeyboard_confirm = 2131299374; // id/wallet_base_safekeyboard_confirm
        public static final int wallet_base_safekeyboard_hide = 2131299375; // id/wallet_base_safekeyboard_hide
        public static final int wallet_base_toast_icon = 2131299376; // id/wallet_base_toast_icon
        public static final int wallet_base_toast_message = 2131299377; // id/wallet_base_toast_message
        public static final int wallet_base_type = 2131299378; // id/wallet_base_type
        public static final int wallet_bind_card_subtitle = 2131299379; // id/wallet_bind_card_subtitle
        public static final int wallet_bind_card_subtitle_sec1 = 2131299380; // id/wallet_bind_card_subtitle_sec1
        public static final int wallet_bind_card_subtitle_sec2 = 2131299381; // id/wallet_bind_card_subtitle_sec2
        public static final int wallet_bind_card_subtitle_sec3 = 2131299382; // id/wallet_bind_card_subtitle_sec3
        public static final int wallet_bindcard_credit_error_cvv2 = 2131299383; // id/wallet_bindcard_credit_error_cvv2
        public static final int wallet_bindcard_credit_error_date = 2131299384; // id/wallet_bindcard_credit_error_date
        public static final int wallet_bindcard_errormsg_tip_name = 2131299385; // id/wallet_bindcard_errormsg_tip_name
        public static final int wallet_bindcard_errormsg_tip_value = 2131299386; // id/wallet_bindcard_errormsg_tip_value
        public static final int wallet_bindcard_item_error = 2131299387; // id/wallet_bindcard_item_error
        public static final int wallet_bindcard_tip = 2131299388; // id/wallet_bindcard_tip
        public static final int wallet_bindcard_userinfo_error_idcard = 2131299389; // id/wallet_bindcard_userinfo_error_idcard
        public static final int wallet_bindcard_userinfo_error_mobile = 2131299390; // id/wallet_bindcard_userinfo_error_mobile
        public static final int wallet_bindcard_userinfo_error_name = 2131299391; // id/wallet_bindcard_userinfo_error_name
        public static final int wallet_camera_control_area = 2131299392; // id/wallet_camera_control_area
        public static final int wallet_cashdesk_card_info_check_content = 2131299393; // id/wallet_cashdesk_card_info_check_content
        public static final int wallet_charge_promotion_image_del = 2131299394; // id/wallet_charge_promotion_image_del
        public static final int wallet_charge_promotion_img = 2131299395; // id/wallet_charge_promotion_img
        public static final int wallet_image_no_net = 2131299396; // id/wallet_image_no_net
        public static final int wallet_light_app_menu_item = 2131299397; // id/wallet_light_app_menu_item
        public static final int wallet_lightbridge_contract_empty_view = 2131299398; // id/wallet_lightbridge_contract_empty_view
        public static final int wallet_lightbridge_contract_lv = 2131299399; // id/wallet_lightbridge_contract_lv
        public static final int wallet_mobile_divide_line1 = 2131299400; // id/wallet_mobile_divide_line1
        public static final int wallet_mobile_divide_line2 = 2131299401; // id/wallet_mobile_divide_line2
        public static final int wallet_mobile_fix_layout = 2131299402; // id/wallet_mobile_fix_layout
        public static final int wallet_mobile_fix_line1 = 2131299403; // id/wallet_mobile_fix_line1
        public static final int wallet_mobile_fix_list = 2131299404; // id/wallet_mobile_fix_list
        public static final int wallet_mobile_fix_msg = 2131299405; // id/wallet_mobile_fix_msg
        public static final int wallet_mobile_fix_select = 2131299406; // id/wallet_mobile_fix_select
        public static final int wallet_mobile_layout = 2131299407; // id/wallet_mobile_layout
        public static final int wallet_name = 2131299408; // id/wallet_name
        public static final int wallet_name_fix = 2131299409; // id/wallet_name_fix
        public static final int wallet_o2o_menu_item_text = 2131299410; // id/wallet_o2o_menu_item_text
        public static final int wallet_personal_my_bank_card_icon = 2131299411; // id/wallet_personal_my_bank_card_icon
        public static final int wallet_phone = 2131299412; // id/wallet_phone
        public static final int wallet_phone_fix = 2131299413; // id/wallet_phone_fix
        public static final int wallet_promotion_all = 2131299414; // id/wallet_promotion_all
        public static final int wallet_promotion_big_image = 2131299415; // id/wallet_promotion_big_image
        public static final int wallet_promotion_image_del = 2131299416; // id/wallet_promotion_image_del
        public static final int wallet_promotion_img = 2131299417; // id/wallet_promotion_img
        public static final int wallet_promotion_txt = 2131299418; // id/wallet_promotion_txt
        public static final int wallet_sms_clear = 2131299419; // id/wallet_sms_clear
        public static final int wallet_text_no_net = 2131299420; // id/wallet_text_no_net
        public static final int wallet_titlebar_left_imgzone2_close = 2131299421; // id/wallet_titlebar_left_imgzone2_close
        public static final int wallet_transfer_image_del = 2131299422; // id/wallet_transfer_image_del
        public static final int warning_tips = 2131299423; // id/warning_tips
        public static final int webview = 2131299434; // id/webview
        public static final int welcome_page = 2131299437; // id/welcome_page
        public static final int what_is_pay_password = 2131299438; // id/what_is_pay_password
    }

    public static final class integer {
        public transient FieldHolder $fh;
        private integer() {
            if ($ic != null) {  // wrapped by Titan
                InitContext localInitContext = TitanRuntime.newInitContext();
                $ic.invokeUnInit(65536, localInitContext);
                int i = localInitContext.flag;
                if ((i & 0x1) != 0)
                {
                    final int nouse = i & 0x2;
                    localInitContext.thisArg = this;
                    $ic.invokeInitBody(65536, localInitContext);
                    return;
                }
            }
        }
        public static final int dxm_wallet_base_lightapp_menu_maxems = 2131361806; // integer/dxm_wallet_base_lightapp_menu_maxems
        public static final int dxm_wallet_base_titlebar_centertext_maxems = 2131361807; // integer/dxm_wallet_base_titlebar_centertext_maxems
        public static final int dxm_wallet_base_titlebar_centertext_maxems_1 = 2131361809; // integer/dxm_wallet_base_titlebar_centertext_maxems_1
        public static final int wallet_base_lightapp_menu_maxems = 2131361829; // integer/wallet_base_lightapp_menu_maxems
        public static final int wallet_base_titlebar_centertext_maxems = 2131361830; // integer/wallet_base_titlebar_centertext_maxems
        public static final int wallet_base_titlebar_centertext_maxems_1 = 2131361831; // integer/wallet_base_titlebar_centertext_maxems_1
        public static final int wallet_langbridge_slide_duration = 2131361832; // integer/wallet_langbridge_slide_duration
        public static Interceptable $ic;
    }

    public static final class layout {
        public transient FieldHolder $fh;
        private layout() {
            if ($ic != null) {  // wrapped by Titan
                InitContext localInitContext = TitanRuntime.newInitContext();
                $ic.invokeUnInit(65536, localInitContext);
                int i = localInitContext.flag;
                if ((i & 0x1) != 0)
                {
                    final int nouse = i & 0x2;
                    localInitContext.thisArg = this;
                    $ic.invokeInitBody(65536, localInitContext);
                    return;
                }
            }
        }
        public static final int dxm_wallet_base_action_bar = 2131493096; // layout/dxm_wallet_base_action_bar
        public static final int dxm_wallet_base_dialog_logout = 2131493097; // layout/dxm_wallet_base_dialog_logout
        public static final int dxm_wallet_base_dialog_notitle = 2131493098; // layout/dxm_wallet_base_dialog_notitle
        public static final int dxm_wallet_base_empty_layout = 2131493099; // layout/dxm_wallet_base_empty_layout
        public static final int dxm_wallet_base_layout_common_dialog = 2131493100; // layout/dxm_wallet_base_layout_common_dialog
        public static final int dxm_wallet_base_layout_common_dialog_btn = 2131493101; // layout/dxm_wallet_base_layout_common_dialog_btn
        public static final int dxm_wallet_base_layout_common_dialog_multibtn = 2131493102; // layout/dxm_wallet_base_layout_common_dialog_multibtn
        public static final int dxm_wallet_base_layout_common_dialog_singlebtn = 2131493103; // layout/dxm_wallet_base_layout_common_dialog_singlebtn
        public static final int dxm_wallet_base_layout_content_dialog = 2131493104; // layout/dxm_wallet_base_layout_content_dialog
        public static final int dxm_wallet_base_layout_dialog = 2131493105; // layout/dxm_wallet_base_layout_dialog
        public static final int dxm_wallet_base_layout_image_dialog = 2131493106; // layout/dxm_wallet_base_layout_image_dialog
        public static final int dxm_wallet_base_layout_loading = 2131493107; // layout/dxm_wallet_base_layout_loading
        public static final int dxm_wallet_base_layout_multibtn_dialog = 2131493108; // layout/dxm_wallet_base_layout_multibtn_dialog
        public static final int dxm_wallet_base_layout_no_title_content_dialog = 2131493109; // layout/dxm_wallet_base_layout_no_title_content_dialog
        public static final int dxm_wallet_base_layout_tip_dialog = 2131493110; // layout/dxm_wallet_base_layout_tip_dialog
        public static final int dxm_wallet_base_logo_layout = 2131493111; // layout/dxm_wallet_base_logo_layout
        public static final int dxm_wallet_base_menu_item_view = 2131493112; // layout/dxm_wallet_base_menu_item_view
        public static final int dxm_wallet_base_menu_item_web_view = 2131493113; // layout/dxm_wallet_base_menu_item_web_view
        public static final int dxm_wallet_base_new_view_six_pwd = 2131493114; // layout/dxm_wallet_base_new_view_six_pwd
        public static final int dxm_wallet_base_safekeyboard_popupwindow = 2131493115; // layout/dxm_wallet_base_safekeyboard_popupwindow
        public static final int dxm_wallet_base_safekeyboard_popupwindow_mini = 2131493116; // layout/dxm_wallet_base_safekeyboard_popupwindow_mini
        public static final int dxm_wallet_base_safekeyboard_popupwindow_new = 2131493117; // layout/dxm_wallet_base_safekeyboard_popupwindow_new
        public static final int dxm_wallet_base_safekeyboard_popupwindow_new_mini = 2131493118; // layout/dxm_wallet_base_safekeyboard_popupwindow_new_mini
        public static final int dxm_wallet_base_toast = 2131493119; // layout/dxm_wallet_base_toast
        public static final int dxm_wallet_base_webview_layout = 2131493120; // layout/dxm_wallet_base_webview_layout
        public static final int dxm_wallet_camera_detection = 2131493121; // layout/dxm_wallet_camera_detection
        public static final int wallet_balance_bank_card_dialog_add_card_item = 2131493641; // layout/wallet_balance_bank_card_dialog_add_card_item
        public static final int wallet_base_action_bar = 2131493642; // layout/wallet_base_action_bar
        public static final int wallet_base_bank_card_dialog_content_layout = 2131493643; // layout/wallet_base_bank_card_dialog_content_layout
        public static final int wallet_base_bank_card_dialog_item = 2131493644; // layout/wallet_base_bank_card_dialog_item
        public static final int wallet_base_bankinfo_item = 2131493645; // layout/wallet_base_bankinfo_item
        public static final int wallet_base_banner_notice_layout = 2131493646; // layout/wallet_base_banner_notice_layout
        public static final int wallet_base_banner_vip = 2131493647; // layout/wallet_base_banner_vip
        public static final int wallet_base_dialog_logout = 2131493648; // layout/wallet_base_dialog_logout
        public static final int wallet_base_dialog_notitle = 2131493649; // layout/wallet_base_dialog_notitle
        public static final int wallet_base_empty_layout = 2131493650; // layout/wallet_base_empty_layout
        public static final int wallet_base_fix_item = 2131493651; // layout/wallet_base_fix_item
        public static final int wallet_base_half_sign_guide_activity = 2131493652; // layout/wallet_base_half_sign_guide_activity
        public static final int wallet_base_history_item = 2131493653; // layout/wallet_base_history_item
        public static final int wallet_base_id_detect = 2131493654; // layout/wallet_base_id_detect
        public static final int wallet_base_identity_card_detection_activity = 2131493655; // layout/wallet_base_identity_card_detection_activity
        public static final int wallet_base_identity_h5_detection_activity = 2131493656; // layout/wallet_base_identity_h5_detection_activity
        public static final int wallet_base_layout_common_dialog = 2131493657; // layout/wallet_base_layout_common_dialog
        public static final int wallet_base_layout_common_dialog_btn = 2131493658; // layout/wallet_base_layout_common_dialog_btn
        public static final int wallet_base_layout_common_dialog_multibtn = 2131493659; // layout/wallet_base_layout_common_dialog_multibtn
        public static final int wallet_base_layout_common_dialog_singlebtn = 2131493660; // layout/wallet_base_layout_common_dialog_singlebtn
        public static final int wallet_base_layout_content_dialog = 2131493661; // layout/wallet_base_layout_content_dialog
        public static final int wallet_base_layout_dialog = 2131493662; // layout/wallet_base_layout_dialog
        public static final int wallet_base_layout_dialog_base = 2131493663; // layout/wallet_base_layout_dialog_base
        public static final int wallet_base_layout_edit_dialog = 2131493664; // layout/wallet_base_layout_edit_dialog
        public static final int wallet_base_layout_image_dialog = 2131493665; // layout/wallet_base_layout_image_dialog
        public static final int wallet_base_layout_loading = 2131493666; // layout/wallet_base_layout_loading
        public static final int wallet_base_layout_multibtn_dialog = 2131493667; // layout/wallet_base_layout_multibtn_dialog
        public static final int wallet_base_layout_no_title_content_dialog = 2131493668; // layout/wallet_base_layout_no_title_content_dialog
        public static final int wallet_base_layout_tip_dialog = 2131493669; // layout/wallet_base_layout_tip_dialog
        public static final int wallet_base_lightapp_webview_fragment = 2131493670; // layout/wallet_base_lightapp_webview_fragment
        public static final int wallet_base_load_more = 2131493671; // layout/wallet_base_load_more
        public static final int wallet_base_loading_dialog_for_light_app = 2131493672; // layout/wallet_base_loading_dialog_for_light_app
        public static final int wallet_base_logo_layout = 2131493673; // layout/wallet_base_logo_layout
        public static final int wallet_base_menu_cert_item_view = 2131493674; // layout/wallet_base_menu_cert_item_view
        public static final int wallet_base_menu_item_view = 2131493675; // layout/wallet_base_menu_item_view
        public static final int wallet_base_menu_item_web_view = 2131493676; // layout/wallet_base_menu_item_web_view
        public static final int wallet_base_mobile_phone_history_fix = 2131493677; // layout/wallet_base_mobile_phone_history_fix
        public static final int wallet_base_new_view_six_pwd = 2131493678; // layout/wallet_base_new_view_six_pwd
        public static final int wallet_base_o2o_bankinfo_item = 2131493679; // layout/wallet_base_o2o_bankinfo_item
        public static final int wallet_base_o2o_menu_item_view = 2131493680; // layout/wallet_base_o2o_menu_item_view
        public static final int wallet_base_orderconfirmation = 2131493681; // layout/wallet_base_orderconfirmation
        public static final int wallet_base_outer_horizontal_seperator = 2131493682; // layout/wallet_base_outer_horizontal_seperator
        public static final int wallet_base_promotion_layout = 2131493683; // layout/wallet_base_promotion_layout
        public static final int wallet_base_promotion_view = 2131493684; // layout/wallet_base_promotion_view
        public static final int wallet_base_result_step_layout = 2131493685; // layout/wallet_base_result_step_layout
        public static final int wallet_base_safekeyboard_popupwindow = 2131493686; // layout/wallet_base_safekeyboard_popupwindow
        public static final int wallet_base_safekeyboard_popupwindow_mini = 2131493687; // layout/wallet_base_safekeyboard_popupwindow_mini
        public static final int wallet_base_safekeyboard_popupwindow_new = 2131493688; // layout/wallet_base_safekeyboard_popupwindow_new
        public static final int wallet_base_safekeyboard_popupwindow_new_mini = 2131493689; // layout/wallet_base_safekeyboard_popupwindow_new_mini
        public static final int wallet_base_sms = 2131493690; // layout/wallet_base_sms
        public static final int wallet_base_title_activity = 2131493691; // layout/wallet_base_title_activity
        public static final int wallet_base_toast = 2131493692; // layout/wallet_base_toast
        public static final int wallet_base_view_six_pwd = 2131493693; // layout/wallet_base_view_six_pwd
        public static final int wallet_base_webview_layout = 2131493694; // layout/wallet_base_webview_layout
        public static final int wallet_base_widget_button_with_image = 2131493695; // layout/wallet_base_widget_button_with_image
        public static final int wallet_base_withhold_pay_layout = 2131493696; // layout/wallet_base_withhold_pay_layout
        public static final int wallet_camera_detection = 2131493697; // layout/wallet_camera_detection
        public static final int wallet_cashdesk_activity_for_remote_splash = 2131493698; // layout/wallet_cashdesk_activity_for_remote_splash
        public static final int wallet_cashdesk_authorize_info_view = 2131493699; // layout/wallet_cashdesk_authorize_info_view
        public static final int wallet_cashdesk_authorize_sign_activity = 2131493700; // layout/wallet_cashdesk_authorize_sign_activity
        public static final int wallet_cashdesk_bind_base_activity = 2131493701; // layout/wallet_cashdesk_bind_base_activity
        public static final int wallet_cashdesk_bind_base_half_screen = 2131493702; // layout/wallet_cashdesk_bind_base_half_screen
        public static final int wallet_cashdesk_bind_card_bankinfo_view = 2131493703; // layout/wallet_cashdesk_bind_card_bankinfo_view
        public static final int wallet_cashdesk_bind_card_head_view = 2131493704; // layout/wallet_cashdesk_bind_card_head_view
        public static final int wallet_cashdesk_bind_card_item = 2131493705; // layout/wallet_cashdesk_bind_card_item
        public static final int wallet_cashdesk_bind_card_userinfo_view = 2131493706; // layout/wallet_cashdesk_bind_card_userinfo_view
        public static final int wallet_cashdesk_bind_card_view = 2131493707; // layout/wallet_cashdesk_bind_card_view
        public static final int wallet_cashdesk_bind_card_view_half_screen = 2131493708; // layout/wallet_cashdesk_bind_card_view_half_screen
        public static final int wallet_cashdesk_bind_cardinfo_view = 2131493709; // layout/wallet_cashdesk_bind_cardinfo_view
        public static final int wallet_cashdesk_bind_creditinfo_view = 2131493710; // layout/wallet_cashdesk_bind_creditinfo_view
        public static final int wallet_cashdesk_bindcard_errormsg_view = 2131493711; // layout/wallet_cashdesk_bindcard_errormsg_view
        public static final int wallet_cashdesk_bindcard_half_screen_title_area = 2131493712; // layout/wallet_cashdesk_bindcard_half_screen_title_area
        public static final int wallet_cashdesk_bindcard_subtitle_area = 2131493713; // layout/wallet_cashdesk_bindcard_subtitle_area
        public static final int wallet_cashdesk_bond_card_activity = 2131493714; // layout/wallet_cashdesk_bond_card_activity
        public static final int wallet_cashdesk_card_info_check_layout = 2131493715; // layout/wallet_cashdesk_card_info_check_layout
        public static final int wallet_cashdesk_coupon_item_view = 2131493716; // layout/wallet_cashdesk_coupon_item_view
        public static final int wallet_cashdesk_coupon_list = 2131493717; // layout/wallet_cashdesk_coupon_list
        public static final int wallet_cashdesk_discount_info_group = 2131493718; // layout/wallet_cashdesk_discount_info_group
        public static final int wallet_cashdesk_feedback_dialog = 2131493719; // layout/wallet_cashdesk_feedback_dialog
        public static final int wallet_cashdesk_fingerprint_dialog = 2131493720; // layout/wallet_cashdesk_fingerprint_dialog
        public static final int wallet_cashdesk_half_scrren_actionbar = 2131493721; // layout/wallet_cashdesk_half_scrren_actionbar
        public static final int wallet_cashdesk_half_scrren_activity = 2131493722; // layout/wallet_cashdesk_half_scrren_activity
        public static final int wallet_cashdesk_imageview = 2131493723; // layout/wallet_cashdesk_imageview
        public static final int wallet_cashdesk_order_confirm_layout = 2131493724; // layout/wallet_cashdesk_order_confirm_layout
        public static final int wallet_cashdesk_pay_result_common_activity = 2131493725; // layout/wallet_cashdesk_pay_result_common_activity
        public static final int wallet_cashdesk_pay_way_list = 2131493726; // layout/wallet_cashdesk_pay_way_list
        public static final int wallet_cashdesk_paysort_tip_layout = 2131493727; // layout/wallet_cashdesk_paysort_tip_layout
        public static final int wallet_cashdesk_paytyep_item_section = 2131493728; // layout/wallet_cashdesk_paytyep_item_section
        public static final int wallet_cashdesk_paytype_item_view = 2131493729; // layout/wallet_cashdesk_paytype_item_view
        public static final int wallet_cashdesk_pwd_pay_layout = 2131493730; // layout/wallet_cashdesk_pwd_pay_layout
        public static final int wallet_cashdesk_select_bindcard_list_item_view = 2131493731; // layout/wallet_cashdesk_select_bindcard_list_item_view
        public static final int wallet_cashdesk_set_half_screen_pwd_activity = 2131493732; // layout/wallet_cashdesk_set_half_screen_pwd_activity
        public static final int wallet_cashdesk_set_pwd_activity = 2131493733; // layout/wallet_cashdesk_set_pwd_activity
        public static final int wallet_cashdesk_setandconfirm_pwd_activity = 2131493734; // layout/wallet_cashdesk_setandconfirm_pwd_activity
        public static final int wallet_cashdesk_sign_bank_info = 2131493735; // layout/wallet_cashdesk_sign_bank_info
        public static final int wallet_cashdesk_sign_channel_list_activity = 2131493736; // layout/wallet_cashdesk_sign_channel_list_activity
        public static final int wallet_cashdesk_sign_channel_page = 2131493737; // layout/wallet_cashdesk_sign_channel_page
        public static final int wallet_coupon_useless_layout1 = 2131493738; // layout/wallet_coupon_useless_layout1
        public static final int wallet_fingerprint_open_guide = 2131493739; // layout/wallet_fingerprint_open_guide
        public static final int wallet_langbridge_contact = 2131493740; // layout/wallet_langbridge_contact
        public static final int wallet_langbridge_contact_info = 2131493741; // layout/wallet_langbridge_contact_info
        public static final int wallet_langbridge_contact_phone = 2131493742; // layout/wallet_langbridge_contact_phone
        public static final int wallet_langbridge_contact_phone_item = 2131493743; // layout/wallet_langbridge_contact_phone_item
        public static final int wallet_langbridge_menu = 2131493744; // layout/wallet_langbridge_menu
        public static final int wallet_langbridge_menu_item = 2131493745; // layout/wallet_langbridge_menu_item
        public static final int wallet_langbridge_no_net_error_layout = 2131493746; // layout/wallet_langbridge_no_net_error_layout
        public static final int wallet_langbridge_sub_menu_bubble = 2131493747; // layout/wallet_langbridge_sub_menu_bubble
        public static final int wallet_langbrige_action_bar = 2131493748; // layout/wallet_langbrige_action_bar
        public static final int wallet_langbrige_cell = 2131493749; // layout/wallet_langbrige_cell
        public static final int wallet_langbrige_webview = 2131493750; // layout/wallet_langbrige_webview
        public static final int wallet_login_sapi_exception = 2131493751; // layout/wallet_login_sapi_exception
        public static final int wallet_login_sapi_exception_layout = 2131493752; // layout/wallet_login_sapi_exception_layout
        public static final int wallet_title_left = 2131493753; // layout/wallet_title_left
        public static final int wallet_ui_refresh_bar = 2131493754; // layout/wallet_ui_refresh_bar
        public static Interceptable $ic;
    }

    public static final class string {
        public static final int app_name = 2131820852; // string/app_name
        public static final int bank_card_dialog_no_support = 2131820858; // string/bank_card_dialog_no_support
        public static final int bank_card_dialog_title = 2131820859; // string/bank_card_dialog_title
        public static final int base_wallet_bankcard_detect_tips = 2131820863; // string/base_wallet_bankcard_detect_tips
        public static final int base_wallet_bankcard_detect_to_detect = 2131820864; // string/base_wallet_bankcard_detect_to_detect
        public static final int bd_wallet_add_new_card = 2131820865; // string/bd_wallet_add_new_card
        public static final int bd_wallet_auth_cancel_auth = 2131820866; // string/bd_wallet_auth_cancel_auth
        public static final int bd_wallet_auth_card_need_detail = 2131820867; // string/bd_wallet_auth_card_need_detail
        public static final int bd_wallet_auth_check_xieyi = 2131820868; // string/bd_wallet_auth_check_xieyi
        public static final int bd_wallet_auth_confirm_to_cancel = 2131820869; // string/bd_wallet_auth_confirm_to_cancel
        public static final int bd_wallet_auth_newcard_submit_sign = 2131820870; // string/bd_wallet_auth_newcard_submit_sign
        public static final int bd_wallet_auth_primary_pay_method = 2131820871; // string/bd_wallet_auth_primary_pay_method
        public static final int bd_wallet_auth_protocol_text1 = 2131820872; // string/bd_wallet_auth_protocol_text1
        public static final int bd_wallet_auth_sel_bank_card_tip = 2131820873; // string/bd_wallet_auth_sel_bank_card_tip
        public static final int bd_wallet_auth_submit_sign = 2131820874; // string/bd_wallet_auth_submit_sign
        public static final int bd_wallet_balance_charge_records = 2131820875; // string/bd_wallet_balance_charge_records
        public static final int bd_wallet_balance_pwd_setting_tip2 = 2131820876; // string/bd_wallet_balance_pwd_setting_tip2
        public static final int bd_wallet_balance_withdraw_records = 2131820877; // string/bd_wallet_balance_withdraw_records
        public static final int bd_wallet_base_third_login_bindphone = 2131820878; // string/bd_wallet_base_third_login_bindphone
        public static final int bd_wallet_base_third_login_giveup = 2131820879; // string/bd_wallet_base_third_login_giveup
        public static final int bd_wallet_base_third_login_negative = 2131820880; // string/bd_wallet_base_third_login_negative
        public static final int bd_wallet_base_third_login_normalize = 2131820881; // string/bd_wallet_base_third_login_normalize
        public static final int bd_wallet_base_third_login_passauth = 2131820882; // string/bd_wallet_base_third_login_passauth
        public static final int bd_wallet_base_third_login_positive = 2131820883; // string/bd_wallet_base_third_login_positive
        public static final int bd_wallet_base_third_login_title = 2131820884; // string/bd_wallet_base_third_login_title
        public static final int bd_wallet_base_to_input_pay_pwd = 2131820885; // string/bd_wallet_base_to_input_pay_pwd
        public static final int bd_wallet_base_to_retry = 2131820886; // string/bd_wallet_base_to_retry
        public static final int bd_wallet_bind_card_first = 2131820887; // string/bd_wallet_bind_card_first
        public static final int bd_wallet_bind_card_first_pay = 2131820888; // string/bd_wallet_bind_card_first_pay
        public static final int bd_wallet_bind_card_number_overrun = 2131820889; // string/bd_wallet_bind_card_number_overrun
        public static final int bd_wallet_bind_card_second = 2131820890; // string/bd_wallet_bind_card_second
        public static final int bd_wallet_blank = 2131820891; // string/bd_wallet_blank
        public static final int bd_wallet_cancel_bind_title = 2131820892; // string/bd_wallet_cancel_bind_title
        public static final int bd_wallet_close_trans = 2131820893; // string/bd_wallet_close_trans
        public static final int bd_wallet_common_scheme = 2131820894; // string/bd_wallet_common_scheme
        public static final int bd_wallet_coupon_money_unit = 2131820895; // string/bd_wallet_coupon_money_unit
        public static final int bd_wallet_credit = 2131820896; // string/bd_wallet_credit
        public static final int bd_wallet_debit = 2131820897; // string/bd_wallet_debit
        public static final int bd_wallet_download_prompt = 2131820898; // string/bd_wallet_download_prompt
        public static final int bd_wallet_error = 2131820899; // string/bd_wallet_error
        public static final int bd_wallet_fail_tips = 2131820900; // string/bd_wallet_fail_tips
        public static final int bd_wallet_fingerprint_auth_failed = 2131820901; // string/bd_wallet_fingerprint_auth_failed
        public static final int bd_wallet_fingerprint_close_tip = 2131820902; // string/bd_wallet_fingerprint_close_tip
        public static final int bd_wallet_fingerprint_enable_dialog_title = 2131820903; // string/bd_wallet_fingerprint_enable_dialog_title

		public static Interceptable $ic;
		private string() {
			Interceptable interceptable = $ic;
			if (interceptable != null) {
				InitContext context = TitanRuntime.newInitContext();
				interceptable.invokeUnInit(65536, context);
				int flag = context.flag;
				if ((flag & 1) != 0) {
					int initFlag = flag & 2;
					context.thisArg = this;
					interceptable.invokeInitBody(65536, context);
					return;
				}
			}
		}
		public static final int wallet_fp_reopen_success=0x7f110a32;
		public static final int wallet_fp_select_wrong_number=0x7f110a33;
		public static final int wallet_fp_sys_too_low=0x7f110a34;
		public static final int wallet_fp_try_too_many_times_try_later=0x7f110a35;
		public static final int wallet_fp_unsupport_cancle_open=0x7f110a36;
		public static final int wallet_fp_upgrade_content=0x7f110a37;
		public static final int wallet_fp_upgrade_failed=0x7f110a38;
		public static final int wallet_fp_upgrade_success=0x7f110a39;
		public static final int wallet_hce_do_auth=0x7f110a3a;
		public static final int wallet_hce_pay_failed=0x7f110a3b;
		public static final int wallet_home_feedback=0x7f110a3c;
		public static final int wallet_home_find_more=0x7f110a3d;
		public static final int wallet_langbridge_url_outer=0x7f110a3e;
		public static final int wallet_lightapp_close=0x7f110a3f;
		public static final int wallet_lightapp_contact_no_contact=0x7f110a40;
		public static final int wallet_lightapp_contact_please_select_phone=0x7f110a41;
		public static final int wallet_lightapp_contact_title=0x7f110a42;
		public static final int wallet_lightapp_refresh=0x7f110a43;
		public static final int wallet_lightapp_return=0x7f110a44;
		public static final int wallet_lightapp_share=0x7f110a45;
		public static final int wallet_lightapp_url_outer=0x7f110a46;
		public static final int wallet_personal_bank_card_tip_info=0x7f110a47;
		public static final int wallet_personal_coupon_detail_btn_txt=0x7f110a48;
		public static final int wallet_phone_charge_payresult_paydesc=0x7f110a49;
		public static final int wallet_phone_charge_result_desc=0x7f110a4a;
		public static final int wallet_phone_charge_result_paying=0x7f110a4b;
		public static final int wallet_phone_charge_result_title=0x7f110a4c;
		public static final int wallet_phone_traffic_payresult_paydesc=0x7f110a4d;
		public static final int wallet_plugin_downloading=0x7f110a4e;
		public static final int wallet_plugin_network_style_tips=0x7f110a4f;
		public static final int wallet_plugin_update_content_tips=0x7f110a50;
		public static final int wallet_plugin_update_tips=0x7f110a51;
		public static final int wallet_plugin_updateing_tips=0x7f110a52;
		public static final int wallet_promote_limit=0x7f110a53;
		public static final int wallet_qrscancode_safe_tips=0x7f110a54;
		public static final int wallet_query_limit=0x7f110a55;
		public static final int wallet_query_process=0x7f110a56;
		public static final int wallet_recommend_tag=0x7f110a57;
		public static final int wallet_refresh_loading=0x7f110a58;
		public static final int wallet_refresh_no_more=0x7f110a59;
		public static final int wallet_refresh_pull_down=0x7f110a5a;
		public static final int wallet_refresh_release=0x7f110a5b;
		public static final int wallet_scancode_album_error=0x7f110a5c;
		public static final int wallet_scancode_cancel=0x7f110a5d;
		public static final int wallet_scancode_continue_open=0x7f110a5e;
		public static final int wallet_scancode_copy=0x7f110a5f;
		public static final int wallet_scancode_copy_success=0x7f110a60;
		public static final int wallet_scancode_desc=0x7f110a61;
		public static final int wallet_scancode_error=0x7f110a62;
		public static final int wallet_scancode_title=0x7f110a63;
		public static final int wallet_tab_pull_to_refresh_from_bottom_pull_label=0x7f110a64;
		public static final int wallet_tab_pull_to_refresh_from_bottom_refreshing_label=0x7f110a65;
		public static final int wallet_tab_pull_to_refresh_from_bottom_release_label=0x7f110a66;
		public static final int wallet_title_for_finance=0x7f110a67;
		public static final int wallet_transfe_pay_success=0x7f110a68;
		public static final int wallet_transfe_transfer_success=0x7f110a69;
		public static final int wallet_transfer_record=0x7f110a6a;
		public static final int wallet_varify_quick=0x7f110a6b;
		public transient FieldHolder $fh;
    }

    public static final class styleable {
		public static Interceptable $ic;
		public transient FieldHolder $fh;

		// When the class-init interceptor takes over, the index arrays are left unset.
		static {
			ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
			boolean intercepted = false;
			if (interceptable != null) {
				InterceptResult result = interceptable.invokeClinit(61539550, "Lcom/baidu/walletsdk/R$styleable;");
				if (result != null) {
					Interceptable interceptor = result.interceptor;
					if (interceptor != null) {
						$ic = interceptor;
					}
					if ((result.flags & 1) != 0) {
						interceptable.invokePostClinit(61539550, "Lcom/baidu/walletsdk/R$styleable;");
						intercepted = true;
					}
				}
			}
			if (intercepted) {
				CircleImageView = null;
				GridLayout = null;
				HorizontalListView = null;
				LaserScannerForScan = null;
				PullToRefresh = null;
				SurfaceViewForScan = null;
			} else {
				CircleImageView = new int[]{
					0x7f04009a,0x7f04009b,0x7f04009c
				};
				GridLayout = new int[]{
					0x7f040033,0x7f040120,0x7f040121,0x7f040122,
					0x7f040223,0x7f040389,0x7f040446,0x7f040447,
					0x7f0405b1,0x7f0405b8
				};
				HorizontalListView = new int[]{
					0x010100e0,0x01010129,0x010103a5,0x7f04017e
				};
				LaserScannerForScan = new int[]{
					0x7f040467
				};
				PullToRefresh = new int[]{
					0x7f0403fe,0x7f0403ff,0x7f040400,0x7f040401,
					0x7f040402,0x7f040403,0x7f040404,0x7f040405,
					0x7f040406,0x7f040407,0x7f040408,0x7f040409,
					0x7f04040a,0x7f04040b,0x7f04040c,0x7f04040d,
					0x7f04040e,0x7f04040f,0x7f040410,0x7f040411
				};
				SurfaceViewForScan = new int[]{
					0x7f0400c4,0x7f0400c5
				};
			}
		}

		private styleable() {
			Interceptable interceptable = $ic;
			if (interceptable != null) {
				InitContext context = TitanRuntime.newInitContext();
				interceptable.invokeUnInit(65537, context);
				int flag = context.flag;
				if ((flag & 1) != 0) {
					int initFlag = flag & 2;
					context.thisArg = this;
					interceptable.invokeInitBody(65537, context);
					return;
				}
			}
		}

		public static final int[] CircleImageView;

		public static final int CircleImageView_border_color=0;
		public static final int CircleImageView_border_overlay=1;
		public static final int CircleImageView_border_width=2;
		public static final int[] GridLayout;
		public static final int GridLayout_alignmentMode=0;
		public static final int GridLayout_columnCount=1;
		public static final int GridLayout_columnOrderPreserved=2;
		public static final int GridLayout_column_count=3;
		public static final int GridLayout_horizontal_spacing=4;
		public static final int GridLayout_orientation=5;
		public static final int GridLayout_rowCount=6;
		public static final int GridLayout_rowOrderPreserved=7;
		public static final int GridLayout_useDefaultMargins=8;
		public static final int GridLayout_vertical_spacing=9;
		public static final int[] HorizontalListView;
		public static final int HorizontalListView_android_divider=1;
		public static final int HorizontalListView_android_fadingEdgeLength=0;
		public static final int HorizontalListView_android_requiresFadingEdge=2;
		public static final int HorizontalListView_dividerWidth=3;
		public static final int[] LaserScannerForScan;
		public static final int LaserScannerForScan_scan_bg=0;
		public static final int[] PullToRefresh;
		public static final int PullToRefresh_ptrAdapterViewBackground=0;
		public static final int PullToRefresh_ptrAnimationStyle=1;
		public static final int PullToRefresh_ptrDrawable=2;
		public static final int PullToRefresh_ptrDrawableBottom=3;
		public static final int PullToRefresh_ptrDrawableEnd=4;
		public static final int PullToRefresh_ptrDrawableStart=5;
		public static final int PullToRefresh_ptrDrawableTop=6;
		public static final int PullToRefresh_ptrHeaderBackground=7;
		public static final int PullToRefresh_ptrHeaderSubTextColor=8;
		public static final int PullToRefresh_ptrHeaderTextAppearance=9;
		public static final int PullToRefresh_ptrHeaderTextColor=10;
		public static final int PullToRefresh_ptrListViewExtrasEnabled=11;
		public static final int PullToRefresh_ptrLoadingDimension=12;
		public static final int PullToRefresh_ptrMode=13;
		public static final int PullToRefresh_ptrOverScroll=14;
		public static final int PullToRefresh_ptrRefreshableViewBackground=15;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling=16;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=17;
		public static final int PullToRefresh_ptrShowIndicator=18;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance=19;
		public static final int[] SurfaceViewForScan;
		public static final int SurfaceViewForScan_camera_mode_scan=0;
		public static final int SurfaceViewForScan_camera_position=1;
    }

    public static final class xml {
		public static Interceptable $ic;
		private xml() {
			Interceptable interceptable = $ic;
			if (interceptable != null) {
				InitContext context = TitanRuntime.newInitContext();
				interceptable.invokeUnInit(65536, context);
				int flag = context.flag;
				if ((flag & 1) != 0) {
					int initFlag = flag & 2;
					context.thisArg = this;
					interceptable.invokeInitBody(65536, context);
					return;
				}
			}
		}
		public static final int file_paths=0x7f140000;
		public transient FieldHolder $fh;
    }

    public static final class style {
		public static Interceptable $ic;
		private style() {
			Interceptable interceptable = $ic;
			if (interceptable != null) {
				InitContext context = TitanRuntime.newInitContext();
				interceptable.invokeUnInit(65536, context);
				int flag = context.flag;
				if ((flag & 1) != 0) {
					int initFlag = flag & 2;
					context.thisArg = this;
					interceptable.invokeInitBody(65536, context);
					return;
				}
			}
		}
		public static final int CameraMist=0x7f1200fd;
		public static final int CameraMistForSystem26=0x7f1200fe;
		public static final int DialogWindowAnim=0x7f12010c;
		public static final int DxmCameraMist=0x7f12010f;
		public static final int DxmCameraMistForSystem26=0x7f120110;
		public static final int DxmDialogWindowAnim=0x7f120111;
		public static final int DxmEbpayActivityAnim=0x7f120112;
		public static final int DxmEbpayActivityAnim2=0x7f120113;
		public static final int DxmEbpayPromptDialog=0x7f120114;
		public static final int DxmEbpayThemeActivit=0x7f120115;
		public static final int DxmEbpayThemeActivitTranslucent=0x7f120116;
		public static final int DxmEbpayThemeActivitTranslucentForSystem26=0x7f120117;
		public static final int DxmEbpayThemeActivityBase=0x7f120119;
		public static final int DxmEbpayThemeActivityWelcome=0x7f12011a;
		public static final int DxmEbpayThemeActivityWelcomeDialogForSystem26=0x7f12011d;
		public static final int DxmEbpayThemeActivityWelcomeForSystem26=0x7f12011e;
		public static final int DxmEbpayThemeActivityWelcome_CustomAnimation=0x7f12011b;
		public static final int DxmEbpayThemeActivityWelcome_Dialog=0x7f12011c;
		public static final int DxmEbpayTranslucentActivityAnim=0x7f12011f;
		public static final int DxmEditCommonStyle=0x7f120120;
		public static final int DxmIdcardDetectStyle=0x7f120121;
		public static final int DxmLoadingDialog=0x7f120122;
		public static final int DxmVoicePrint=0x7f120123;
		public static final int DxmWalletTheme=0x7f120124;
		public static final int DxmWalletTheme_Translucent=0x7f120125;
		public static final int DxmWalletTheme_TranslucentDialog=0x7f120126;
		public static final int EbpayActivityAnim=0x7f120127;
		public static final int EbpayActivityAnim2=0x7f120128;
		public static final int EbpayPromptDialog=0x7f120129;
		public static final int EbpayThemeActivit=0x7f12012a;
		public static final int EbpayThemeActivitTranslucent=0x7f12012b;
		public static final int EbpayThemeActivitTranslucentForSystem26=0x7f12012c;
		public static final int EbpayThemeActivityBase=0x7f12012d;
		public static final int EbpayThemeActivityWelcome=0x7f12012e;
		public static final int EbpayThemeActivityWelcomeDialogForSystem26=0x7f120131;
		public static final int EbpayThemeActivityWelcomeForSystem26=0x7f120133;
		public static final int EbpayThemeActivityWelcome_CustomAnimation=0x7f12012f;
		public static final int EbpayThemeActivityWelcome_Dialog=0x7f120130;
		public static final int EbpayTranslucentActivityAnim=0x7f120134;
		public static final int EditCommonStyle=0x7f120137;
		public static final int IdcardDetectStyle=0x7f12013a;
		public static final int LoadingDialog=0x7f12013c;
		public static final int Voiceprint=0x7f12029c;
		public static final int WalletTheme=0x7f12029d;
		public static final int WalletTheme_Translucent=0x7f12029e;
		public static final int WalletTheme_TranslucentDialog=0x7f12029f;
		public static final int bd_wallet_custom_dialog_theme=0x7f12039f;
		public static final int bd_wallet_divier_left_margin=0x7f1203a0;
		public static final int bd_wallet_divier_long=0x7f1203a1;
		public static final int bd_wallet_divier_short=0x7f1203a2;
		public static final int bd_wallet_next_btn=0x7f1203a3;
		public static final int bd_wallet_plugin_update_progressbar=0x7f1203a4;
		public static final int bd_wallet_safekeyboard_popwindown_anim=0x7f1203a5;
		public static final int bd_wallet_title_bar_title=0x7f1203a6;
		public static final int bindCardBlock=0x7f1203a8;
		public static final int bindCardItemImage=0x7f1203a9;
		public static final int bindCardItemSeparator=0x7f1203aa;
		public static final int bindCardItemTitle=0x7f1203ab;
		public static final int bindCardItemValue=0x7f1203ac;
		public static final int dxmFreeAmount=0x7f1203bb;
		public static final int dxmItemLineStyle=0x7f1203bc;
		public static final int dxm_title_center_safe_icon=0x7f1203bd;
		public static final int dxm_wallet_base_borderButton_style=0x7f1203be;
		public static final int dxm_wallet_base_bottom_dialog_anim=0x7f1203bf;
		public static final int dxm_wallet_base_commonButton_style=0x7f1203c0;
		public static final int dxm_wallet_base_text_222222_28px=0x7f1203c1;
		public static final int dxm_wallet_base_text_222222_28px_singline=0x7f1203c2;
		public static final int dxm_wallet_base_text_222222_32px=0x7f1203c3;
		public static final int dxm_wallet_base_text_222222_32px_singline=0x7f1203c4;
		public static final int dxm_wallet_base_text_222222_36px=0x7f1203c5;
		public static final int dxm_wallet_base_text_222222_36px_singline=0x7f1203c6;
		public static final int dxm_wallet_base_text_666666_30px=0x7f1203c7;
		public static final int dxm_wallet_base_text_666666_30px_singline=0x7f1203c8;
		public static final int dxm_wallet_base_text_666666_32px=0x7f1203c9;
		public static final int dxm_wallet_base_text_666666_32px_singline=0x7f1203ca;
		public static final int dxm_wallet_base_text_666666_34px=0x7f1203cb;
		public static final int dxm_wallet_base_text_666666_34px_singline=0x7f1203cc;
		public static final int dxm_wallet_base_text_999999_24px=0x7f1203cd;
		public static final int dxm_wallet_base_text_999999_24px_singline=0x7f1203ce;
		public static final int dxm_wallet_base_text_999999_36px=0x7f1203cf;
		public static final int dxm_wallet_base_text_999999_36px_singline=0x7f1203d0;
		public static final int dxm_wallet_base_text_adadad_28px=0x7f1203d1;
		public static final int dxm_wallet_base_text_adadad_28px_singline=0x7f1203d2;
		public static final int dxm_wallet_base_text_cccccc_28px=0x7f1203d3;
		public static final int dxm_wallet_base_text_cccccc_28px_singline=0x7f1203d4;
		public static final int dxm_wallet_bindcard_edittext_common_style=0x7f1203d5;
		public static final int dxm_wallet_bindcard_edittext_style=0x7f1203d6;
		public static final int dxm_wallet_bindcard_unable_edittext_style=0x7f1203d7;
		public static final int dxm_wallet_custom_dialog_theme=0x7f1203d8;
		public static final int dxm_wallet_divier_left_margin=0x7f1203d9;
		public static final int dxm_wallet_divier_long=0x7f1203da;
		public static final int dxm_wallet_divier_short=0x7f1203db;
		public static final int dxm_wallet_next_btn=0x7f1203dc;
		public static final int dxm_wallet_safekeyboard_popwindown_anim=0x7f1203dd;
		public static final int dxm_wallet_style_base_dialog=0x7f1203de;
		public static final int dxm_wallet_style_dialog_content=0x7f1203df;
		public static final int dxm_wallet_style_dialog_no_title_content=0x7f1203e0;
		public static final int dxm_wallet_style_dialog_title=0x7f1203e1;
		public static final int dxm_wallet_title=0x7f1203e2;
		public static final int dxm_wallet_title_bar_title=0x7f1203e3;
		public static final int dxm_wallet_titlebar_bottom_seperator=0x7f1203e4;
		public static final int dxm_wallet_titlebar_center_safe_tip=0x7f1203e5;
		public static final int dxm_wallet_titlebar_center_text=0x7f1203e6;
		public static final int dxm_wallet_titlebar_left_close_img=0x7f1203e7;
		public static final int dxm_wallet_titlebar_left_close_text=0x7f1203e8;
		public static final int dxm_wallet_titlebar_left_imgzone2=0x7f1203e9;
		public static final int dxm_wallet_titlebar_left_imgzone2_img=0x7f1203ea;
		public static final int dxm_wallet_titlebar_left_imgzone2_notify=0x7f1203eb;
		public static final int dxm_wallet_titlebar_right_imgzone2=0x7f1203ec;
		public static final int dxm_wallet_titlebar_right_imgzone2_notify=0x7f1203ed;
		public static final int freeAmount=0x7f1203ef;
		public static final int itemLineStyle=0x7f1203f4;
		public static final int title_center_safe_icon=0x7f120417;
		public static final int wallet_base_borderButton_style=0x7f120421;
		public static final int wallet_base_bottom_dialog_anim=0x7f120422;
		public static final int wallet_base_bottom_dialog_no_anim=0x7f120423;
		public static final int wallet_base_commonButton_style=0x7f120424;
		public static final int wallet_base_subtitle_left=0x7f120425;
		public static final int wallet_base_text_222222_28px=0x7f120426;
		public static final int wallet_base_text_222222_28px_singline=0x7f120427;
		public static final int wallet_base_text_222222_32px=0x7f120428;
		public static final int wallet_base_text_222222_32px_singline=0x7f120429;
		public static final int wallet_base_text_222222_36px=0x7f12042a;
		public static final int wallet_base_text_222222_36px_singline=0x7f12042b;
		public static final int wallet_base_text_666666_30px=0x7f12042c;
		public static final int wallet_base_text_666666_30px_singline=0x7f12042d;
		public static final int wallet_base_text_666666_32px=0x7f12042e;
		public static final int wallet_base_text_666666_32px_singline=0x7f12042f;
		public static final int wallet_base_text_666666_34px=0x7f120430;
		public static final int wallet_base_text_666666_34px_singline=0x7f120431;
		public static final int wallet_base_text_999999_24px=0x7f120432;
		public static final int wallet_base_text_999999_24px_singline=0x7f120433;
		public static final int wallet_base_text_999999_36px=0x7f120434;
		public static final int wallet_base_text_999999_36px_singline=0x7f120435;
		public static final int wallet_base_text_adadad_28px=0x7f120436;
		public static final int wallet_base_text_adadad_28px_singline=0x7f120437;
		public static final int wallet_base_text_cccccc_28px=0x7f120438;
		public static final int wallet_base_text_cccccc_28px_singline=0x7f120439;
		public static final int wallet_base_title_left=0x7f12043a;
		public static final int wallet_bindcard_edittext_common_style=0x7f12043b;
		public static final int wallet_bindcard_edittext_style=0x7f12043c;
		public static final int wallet_bindcard_unable_edittext_style=0x7f12043d;
		public static final int wallet_style_base_dialog=0x7f12043e;
		public static final int wallet_style_dialog_content=0x7f12043f;
		public static final int wallet_style_dialog_no_title_content=0x7f120440;
		public static final int wallet_style_dialog_title=0x7f120441;
		public static final int wallet_title=0x7f120442;
		public static final int wallet_titlebar_bottom_seperator=0x7f120443;
		public static final int wallet_titlebar_center_safe_tip=0x7f120444;
		public static final int wallet_titlebar_center_text=0x7f120445;
		public static final int wallet_titlebar_left_close_img=0x7f120446;
		public static final int wallet_titlebar_left_close_text=0x7f120447;
		public static final int wallet_titlebar_left_imgzone2=0x7f120448;
		public static final int wallet_titlebar_left_imgzone2_img=0x7f120449;
		public static final int wallet_titlebar_left_imgzone2_notify=0x7f12044a;
		public static final int wallet_titlebar_right_imgzone2=0x7f12044b;
		public static final int wallet_titlebar_right_imgzone2_notify=0x7f12044c;
		public transient FieldHolder $fh;
    }
}
