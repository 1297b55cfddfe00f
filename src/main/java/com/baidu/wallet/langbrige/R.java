package com.baidu.wallet.langbrige;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class R {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private R() {
        // Titan hotfix hook: a patch may replace the constructor body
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

    public static final class attr {
        public static Interceptable $ic;
        public static final int border_color = 2130968730;
        public static final int border_width = 2130968732;
        public static final int camera_mode_scan = 2130968772;
        public static final int camera_position = 2130968773;
        public static final int column_count = 2130968866;
        public static final int dividerWidth = 2130968958;
        public static final int horizontal_spacing = 2130969123;
        public static final int ptrAdapterViewBackground = 2130969598;
        public static final int ptrAnimationStyle = 2130969599;
        public static final int ptrDrawable = 2130969600;
        public static final int ptrDrawableBottom = 2130969601;
        public static final int ptrDrawableEnd = 2130969602;
        public static final int ptrDrawableStart = 2130969603;
        public static final int ptrDrawableTop = 2130969604;
        public static final int ptrHeaderBackground = 2130969605;
        public static final int ptrHeaderSubTextColor = 2130969606;
        public static final int ptrHeaderTextAppearance = 2130969607;
        public static final int ptrHeaderTextColor = 2130969608;
        public static final int ptrListViewExtrasEnabled = 2130969609;
        public static final int ptrLoadingDimension = 2130969610;
        public static final int ptrOverScroll = 2130969612;
        public static final int ptrRefreshableViewBackground = 2130969613;
        public static final int ptrRotateDrawableWhilePulling = 2130969614;
        public static final int ptrScrollingWhileRefreshingEnabled = 2130969615;
        public static final int ptrShowIndicator = 2130969616;
        public static final int ptrSubHeaderTextAppearance = 2130969617;
        public static final int scan_bg = 2130969703;
        public static final int vertical_spacing = 2130970040;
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
        public static final int bd_wallet_switch_global_debug = 2131034114;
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
        public static final int bd_extend_bankcardlist_bg1 = 2131099941;
        public static final int bd_extend_bankcardlist_bg2 = 2131099942;
        public static final int bd_extend_wallet_text_gray4 = 2131099943;
        public static final int bd_wallet_alpha50_white = 2131099947;
        public static final int bd_wallet_bank_card_999999 = 2131099948;
        public static final int bd_wallet_bank_card_bg = 2131099949;
        public static final int bd_wallet_bank_card_cbcbcb = 2131099950;
        public static final int bd_wallet_bank_card_e6e6e6 = 2131099951;
        public static final int bd_wallet_bank_card_f8f8f8 = 2131099952;
        public static final int bd_wallet_base_f4b2b1 = 2131099953;
        public static final int bd_wallet_bg_color_gray = 2131099954;
        public static final int bd_wallet_bg_color_gray2 = 2131099955;
        public static final int bd_wallet_black = 2131099956;
        public static final int bd_wallet_black2 = 2131099957;
        public static final int bd_wallet_black3 = 2131099958;
        public static final int bd_wallet_black4 = 2131099959;
        public static final int bd_wallet_blue = 2131099960;
        public static final int bd_wallet_circle_blue = 2131099961;
        public static final int bd_wallet_circle_gray = 2131099962;
        public static final int bd_wallet_color_f0695a = 2131099963;
        public static final int bd_wallet_dialog_bg = 2131099964;
        public static final int bd_wallet_dialog_btn_highlight_color = 2131099965;
        public static final int bd_wallet_dialog_btn_normal_color = 2131099966;
        public static final int bd_wallet_dialog_btndisable = 2131099967;
        public static final int bd_wallet_dialog_btnpress_bg = 2131099968;
        public static final int bd_wallet_dialog_contenttext = 2131099969;
        public static final int bd_wallet_dialog_lineblue = 2131099970;
        public static final int bd_wallet_dialog_linegray = 2131099971;
        public static final int bd_wallet_dialog_linegray_d9d9d9 = 2131099972;
        public static final int bd_wallet_dialog_text_121c32 = 2131099973;
        public static final int bd_wallet_dialog_text_868e9e = 2131099974;
        public static final int bd_wallet_dialog_text_999999 = 2131099975;
        public static final int bd_wallet_dialog_text_e94643 = 2131099976;
        public static final int bd_wallet_dialog_titletext = 2131099977;
        public static final int bd_wallet_dialog_titletext_111111 = 2131099978;
        public static final int bd_wallet_dialog_titletext_222222 = 2131099979;
        public static final int bd_wallet_discount_normal = 2131099980;
        public static final int bd_wallet_discount_selected = 2131099981;
        public static final int bd_wallet_divide_line_gray = 2131099982;
        public static final int bd_wallet_edittextdialog_textcolor_gray = 2131099983;
        public static final int bd_wallet_edittextdialog_textcolor_normal = 2131099984;
        public static final int bd_wallet_fp_boader = 2131099985;
        public static final int bd_wallet_fp_disable = 2131099986;
        public static final int bd_wallet_fp_fix_character = 2131099987;
        public static final int bd_wallet_fp_fix_tip = 2131099988;
        public static final int bd_wallet_fp_history = 2131099989;
        public static final int bd_wallet_fp_history_pressed = 2131099990;
        public static final int bd_wallet_fp_select = 2131099991;
        public static final int bd_wallet_fp_text_error = 2131099992;
        public static final int bd_wallet_fp_text_white = 2131099993;
        public static final int bd_wallet_fp_txt_default = 2131099994;
        public static final int bd_wallet_fp_txt_disable = 2131099995;
        public static final int bd_wallet_fp_txt_select = 2131099996;
        public static final int bd_wallet_gray = 2131099997;
        public static final int bd_wallet_home_bg = 2131099998;
        public static final int bd_wallet_home_cashback_text_color = 2131099999;
        public static final int bd_wallet_home_fiancee_item_pressed_bg = 2131100000;
        public static final int bd_wallet_home_inner_separator = 2131100001;
        public static final int bd_wallet_home_item_normal_bg = 2131100002;
        public static final int bd_wallet_home_item_pressed_bg = 2131100003;
        public static final int bd_wallet_home_item_pressed_bg2 = 2131100004;
        public static final int bd_wallet_home_o2o_text_0 = 2131100005;
        public static final int bd_wallet_home_o2o_text_1 = 2131100006;
        public static final int bd_wallet_home_outer_separator = 2131100007;
        public static final int bd_wallet_home_text_black = 2131100008;
        public static final int bd_wallet_home_text_black_2 = 2131100009;
        public static final int bd_wallet_home_text_gray = 2131100010;
        public static final int bd_wallet_home_text_highlight_dark = 2131100011;
        public static final int bd_wallet_home_user_level_text_yellow = 2131100012;
        public static final int bd_wallet_home_user_name_text_yellow = 2131100013;
        public static final int bd_wallet_home_user_title_text_yellow = 2131100014;
        public static final int bd_wallet_item_bg_blue = 2131100015;
        public static final int bd_wallet_item_bg_blue_hover = 2131100016;
        public static final int bd_wallet_lightapp_title_background_color = 2131100017;
        public static final int bd_wallet_lightapp_title_btntext_sel = 2131100018;
        public static final int bd_wallet_listitem_bg_grey2 = 2131100019;
        public static final int bd_wallet_listitem_bg_pressed = 2131100020;
        public static final int bd_wallet_mytransrecords_queqiao_111111 = 2131100021;
        public static final int bd_wallet_mytransrecords_queqiao_aaaaaa = 2131100022;
        public static final int bd_wallet_pwdfree_faces_default_color = 2131100023;
        public static final int bd_wallet_pwdfree_faces_selected_color = 2131100024;
        public static final int bd_wallet_pwdfree_gray = 2131100025;
        public static final int bd_wallet_pwdfree_gray2 = 2131100026;
        public static final int bd_wallet_pwdfree_protocol_text = 2131100027;
        public static final int bd_wallet_pwdpay_light_gray = 2131100028;
        public static final int bd_wallet_pwdpay_nopwd_protocol_text = 2131100029;
        public static final int bd_wallet_pwdpay_text_before_channel = 2131100030;
        public static final int bd_wallet_pwdpay_text_blue = 2131100031;
        public static final int bd_wallet_pwdpay_title_bg = 2131100032;
        public static final int bd_wallet_red = 2131100033;
        public static final int bd_wallet_safekeyboard_keynum_textcolor = 2131100035;
        public static final int bd_wallet_safekeyboard_linegray = 2131100036;
        public static final int bd_wallet_safekeyboard_title_bg = 2131100037;
        public static final int bd_wallet_safekeyboard_title_textcolor = 2131100038;
        public static final int bd_wallet_text_999999 = 2131100042;
        public static final int bd_wallet_text_banner_bg_color = 2131100043;
        public static final int bd_wallet_text_banner_color = 2131100044;
        public static final int bd_wallet_text_banner_divider_color = 2131100045;
        public static final int bd_wallet_text_e4e4e4 = 2131100046;
        public static final int bd_wallet_text_gray = 2131100047;
        public static final int bd_wallet_text_gray2 = 2131100048;
        public static final int bd_wallet_text_gray3 = 2131100049;
        public static final int bd_wallet_text_gray4 = 2131100050;
        public static final int bd_wallet_text_press_bg_color = 2131100052;
        public static final int bd_wallet_traffic_txt_default = 2131100053;
        public static final int bd_wallet_white = 2131100054;
        public static final int camera_bottom_black = 2131100100;
        public static final int camera_mask = 2131100101;
        public static final int ebpay_33_fffff = 2131100590;
        public static final int ebpay_F9644E = 2131100591;
        public static final int ebpay_action_bar_line_ccccccc = 2131100592;
        public static final int ebpay_bg_fafafafa = 2131100593;
        public static final int ebpay_black = 2131100594;
        public static final int ebpay_black_20 = 2131100595;
        public static final int ebpay_black_transparent = 2131100596;
        public static final int ebpay_blue = 2131100597;
        public static final int ebpay_blue_3c76ff = 2131100598;
        public static final int ebpay_blue_fafdff = 2131100599;
        public static final int ebpay_button_disable_ec6d6b = 2131100600;
        public static final int ebpay_button_red = 2131100601;
        public static final int ebpay_color_dddddd = 2131100602;
        public static final int ebpay_color_f7f8fa = 2131100603;
        public static final int ebpay_color_f8f8f8 = 2131100604;
        public static final int ebpay_color_gray_494949 = 2131100605;
        public static final int ebpay_dash_rect_line_normal = 2131100606;
        public static final int ebpay_dash_rect_line_press = 2131100607;
        public static final int ebpay_gray = 2131100609;
        public static final int ebpay_gray2 = 2131100610;
        public static final int ebpay_gray3 = 2131100611;
        public static final int ebpay_gray_999999 = 2131100618;
        public static final int ebpay_gray_disable = 2131100619;
        public static final int ebpay_gray_pressed = 2131100620;
        public static final int ebpay_item_divider_d9d9d9 = 2131100621;
        public static final int ebpay_item_divider_e5e5e5 = 2131100622;
        public static final int ebpay_list_ffe09f = 2131100623;
        public static final int ebpay_new_err_six_number_pwd_line_fb5555 = 2131100624;
        public static final int ebpay_new_six_number_pwd_line_54576a = 2131100625;
        public static final int ebpay_new_six_number_pwd_line_d0d3d9 = 2131100626;
        public static final int ebpay_red_dark = 2131100628;
        public static final int ebpay_scroll_bar = 2131100629;
        public static final int ebpay_six_number_pwd_9f9f9f = 2131100630;
        public static final int ebpay_six_number_pwd_cccccc = 2131100631;
        public static final int ebpay_sub_text_color = 2131100632;
        public static final int ebpay_text_111111 = 2131100633;
        public static final int ebpay_text_121c32 = 2131100634;
        public static final int ebpay_text_222222 = 2131100636;
        public static final int ebpay_text_333 = 2131100637;
        public static final int ebpay_text_333333 = 2131100638;
        public static final int ebpay_text_3883d6 = 2131100639;
        public static final int ebpay_text_666666 = 2131100640;
        public static final int ebpay_text_999999 = 2131100642;
        public static final int ebpay_text_adadad = 2131100643;
        public static final int ebpay_text_blue = 2131100644;
        public static final int ebpay_text_blue2 = 2131100645;
        public static final int ebpay_text_blue3 = 2131100646;
        public static final int ebpay_text_blue_withdraw = 2131100647;
        public static final int ebpay_text_btn_disable = 2131100648;
        public static final int ebpay_text_btn_enable = 2131100649;
        public static final int ebpay_text_cashback_red = 2131100650;
        public static final int ebpay_text_copyright = 2131100651;
        public static final int ebpay_text_e85352 = 2131100652;
        public static final int ebpay_text_gray = 2131100653;
        public static final int ebpay_text_hint = 2131100654;
        public static final int ebpay_text_link_hover = 2131100655;
        public static final int ebpay_text_link_nomal = 2131100656;
        public static final int ebpay_text_negative = 2131100657;
        public static final int ebpay_text_normal = 2131100658;
        public static final int ebpay_text_orange = 2131100659;
        public static final int ebpay_text_orange1 = 2131100660;
        public static final int ebpay_text_re3 = 2131100661;
        public static final int ebpay_text_red = 2131100662;
        public static final int ebpay_text_red2 = 2131100663;
        public static final int ebpay_text_red_queqiao = 2131100664;
        public static final int ebpay_textcolor_scancode_logo_text = 2131100665;
        public static final int ebpay_title_bg = 2131100666;
        public static final int ebpay_toast_bg = 2131100667;
        public static final int ebpay_translucence_color = 2131100668;
        public static final int ebpay_transparent = 2131100669;
        public static final int ebpay_white = 2131100670;
        public static final int ebpay_white_7f = 2131100671;
        public static final int viewfinder_laser = 2131101332;
        public static final int wallet_bankcard_textcolorhint_cccccc = 2131101335;
        public static final int wallet_base_6c = 2131101336;
        public static final int wallet_base_actionbar_color = 2131101337;
        public static final int wallet_base_background1_color = 2131101338;
        public static final int wallet_base_background1_color_7f = 2131101339;
        public static final int wallet_base_bank_card_cert_code_color_selector = 2131101340;
        public static final int wallet_base_blue = 2131101341;
        public static final int wallet_base_border_btn_color_selector = 2131101342;
        public static final int wallet_base_bottom_btns_color = 2131101343;
        public static final int wallet_base_btn_send_sms_normal = 2131101344;
        public static final int wallet_base_btntext_color_selector = 2131101346;
        public static final int wallet_base_click_text1_color_selector = 2131101347;
        public static final int wallet_base_click_text2color_selector = 2131101348;
        public static final int wallet_base_color_333440 = 2131101349;
        public static final int wallet_base_color_3E9BF2 = 2131101350;
        public static final int wallet_base_color_5591FA = 2131101351;
        public static final int wallet_base_color_5591fa = 2131101352;
        public static final int wallet_base_color_7fdb5353 = 2131101353;
        public static final int wallet_base_color_D8D8D8 = 2131101354;
        public static final int wallet_base_color_clickable = 2131101355;
        public static final int wallet_base_color_db5353 = 2131101356;
        public static final int wallet_base_color_e85352 = 2131101357;
        public static final int wallet_base_color_eef6fc = 2131101358;
        public static final int wallet_base_color_f4586a = 2131101359;
        public static final int wallet_base_color_f4c73c = 2131101360;
        public static final int wallet_base_font_121c32 = 2131101362;
        public static final int wallet_base_font_9198a7 = 2131101364;
        public static final int wallet_base_font_b2b7c2 = 2131101365;
        public static final int wallet_base_font_text10Color = 2131101368;
        public static final int wallet_base_font_text1Color = 2131101369;
        public static final int wallet_base_font_text1Color_50 = 2131101371;
        public static final int wallet_base_font_text2Color = 2131101372;
        public static final int wallet_base_font_text3Color = 2131101373;
        public static final int wallet_base_font_text4Color = 2131101374;
        public static final int wallet_base_font_text5Color = 2131101375;
        public static final int wallet_base_font_text6Color = 2131101376;
        public static final int wallet_base_font_text6Color_7f = 2131101377;
        public static final int wallet_base_font_text6Color_half = 2131101378;
        public static final int wallet_base_font_text8Color = 2131101380;
        public static final int wallet_base_font_text9Color = 2131101381;
        public static final int wallet_base_mainColor = 2131101382;
        public static final int wallet_base_mainColor1 = 2131101383;
        public static final int wallet_base_menu_item_pressed_color = 2131101384;
        public static final int wallet_base_menu_item_separateColor = 2131101385;
        public static final int wallet_base_pay_type_free_amount = 2131101386;
        public static final int wallet_base_pressedColor = 2131101387;
        public static final int wallet_base_promotion_bg = 2131101389;
        public static final int wallet_base_safekeyboard_confirm_text_color_selector = 2131101390;
        public static final int wallet_base_separate2Color = 2131101392;
        public static final int wallet_base_separate2Color1 = 2131101393;
        public static final int wallet_base_separateColor = 2131101394;
        public static final int wallet_base_text_blue = 2131101397;
        public static final int wallet_base_text_red = 2131101398;
        public static final int wallet_base_text_selector = 2131101399;
        public static final int wallet_base_textcolor_adadad = 2131101400;
        public static final int wallet_base_textcolor_e85352 = 2131101401;
        public static final int wallet_base_transparent = 2131101402;
        public static final int wallet_base_whiteColor = 2131101403;
        public static final int wallet_base_whiteColor_7f = 2131101404;
        public static final int wallet_base_window_bg = 2131101405;
        public static final int wallet_base_window_bg2 = 2131101406;
        public static final int wallet_bindcard_ffe5e5 = 2131101407;
        public static final int wallet_color_base_dialog_bg = 2131101408;
        public static final int wallet_color_base_title_left = 2131101410;
        public static final int wallet_color_link_text_normal = 2131101411;
        public static final int wallet_coupon_00439f = 2131101412;
        public static final int wallet_coupon_3883d6 = 2131101413;
        public static final int wallet_coupon_blue = 2131101414;
        public static final int wallet_coupon_btn_txt_blue = 2131101415;
        public static final int wallet_coupon_date_message_expire = 2131101416;
        public static final int wallet_coupon_detail_blue = 2131101417;
        public static final int wallet_coupon_detail_btn_unuseable = 2131101418;
        public static final int wallet_coupon_detail_btn_useable = 2131101419;
        public static final int wallet_coupon_detail_red = 2131101420;
        public static final int wallet_coupon_red = 2131101421;
        public static final int wallet_coupon_txt_222222 = 2131101422;
        public static final int wallet_coupon_txt_999999 = 2131101423;
        public static final int wallet_coupon_txt_disable = 2131101424;
        public static final int wallet_extend_base_background1_color = 2131101425;
        public static final int wallet_extend_base_whiteColor = 2131101426;
        public static final int wallet_extend_color_actionbar_bg = 2131101427;
        public static final int wallet_extend_home_nh_separate_bright = 2131101428;
        public static final int wallet_fastpay_color_text = 2131101429;
        public static final int wallet_fastpay_color_ubable_line = 2131101430;
        public static final int wallet_fastpay_color_unable = 2131101431;
        public static final int wallet_fp_main_color = 2131101433;
        public static final int wallet_fp_promotion_bg = 2131101434;
        public static final int wallet_fp_promtion_text = 2131101435;
        public static final int wallet_fp_promtion_text_new = 2131101436;
        public static final int wallet_fp_record_tip_color_error = 2131101438;
        public static final int wallet_fp_red_color = 2131101439;
        public static final int wallet_fp_translucent = 2131101440;
        public static final int wallet_fp_translucent1 = 2131101441;
        public static final int wallet_hce_gray = 2131101442;
        public static final int wallet_hce_no_connect_qian = 2131101443;
        public static final int wallet_hce_pay_text_color = 2131101444;
        public static final int wallet_home_4_0_80ffffff = 2131101445;
        public static final int wallet_home_4_0_a55553 = 2131101446;
        public static final int wallet_home_4_0_e85352 = 2131101447;
        public static final int wallet_home_4_0_e94643 = 2131101448;
        public static final int wallet_home_4_0_eaeaea = 2131101449;
        public static final int wallet_home_4_0_ebebeb = 2131101450;
        public static final int wallet_home_4_0_efeff4 = 2131101451;
        public static final int wallet_invalid_coupon_detail_000000 = 2131101452;
        public static final int wallet_invalid_coupon_detail_D7D7D7 = 2131101453;
        public static final int wallet_lightapp_bcbcbc = 2131101454;
        public static final int wallet_pwdfree_faces_text_color = 2131101455;
        public static final int wallet_web_view_btn_text = 2131101456;
        public transient FieldHolder $fh;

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
        public static final int bd_wallet_base_menu_margin = 2131165489;
        public static final int bd_wallet_contact_name_width = 2131165491;
        public static final int bd_wallet_dialog_bottombutton_height = 2131165493;
        public static final int bd_wallet_dialog_title_height = 2131165494;
        public static final int bd_wallet_dialog_title_height_90 = 2131165495;
        public static final int bd_wallet_empty_view_logo_height = 2131165496;
        public static final int bd_wallet_empty_view_logo_width = 2131165497;
        public static final int bd_wallet_fix_line_height_1px = 2131165498;
        public static final int bd_wallet_fix_line_width_1px = 2131165499;
        public static final int bd_wallet_fp_text_size_fix_tip = 2131165500;
        public static final int bd_wallet_fp_text_size_history_mobile = 2131165501;
        public static final int bd_wallet_fp_text_size_history_name = 2131165502;
        public static final int bd_wallet_fp_text_size_largest = 2131165503;
        public static final int bd_wallet_fp_text_size_mobile = 2131165504;
        public static final int bd_wallet_fp_text_size_mobile_hint = 2131165505;
        public static final int bd_wallet_fp_text_size_msg = 2131165506;
        public static final int bd_wallet_fp_text_size_small = 2131165507;
        public static final int bd_wallet_header_max_padding = 2131165508;
        public static final int bd_wallet_home_group_gap_width = 2131165509;
        public static final int bd_wallet_home_separator_line_width = 2131165510;
        public static final int bd_wallet_identity_h5_margin_left = 2131165511;
        public static final int bd_wallet_identity_height = 2131165512;
        public static final int bd_wallet_identity_margin_top = 2131165513;
        public static final int bd_wallet_item_padding_left = 2131165514;
        public static final int bd_wallet_lightapp_titlebar_height = 2131165515;
        public static final int bd_wallet_menu_item_height = 2131165516;
        public static final int bd_wallet_menu_item_margin = 2131165517;
        public static final int bd_wallet_menu_item_margin_drawable = 2131165518;
        public static final int bd_wallet_menu_item_width = 2131165519;
        public static final int bd_wallet_normal_item_height = 2131165520;
        public static final int bd_wallet_normal_item_left_margin = 2131165521;
        public static final int bd_wallet_normal_item_top_margin = 2131165522;
        public static final int bd_wallet_normal_line_height_1dp = 2131165523;
        public static final int bd_wallet_normal_line_height_1px = 2131165524;
        public static final int bd_wallet_normal_margin_9dp = 2131165525;
        public static final int bd_wallet_paysetting_item_height = 2131165526;
        public static final int bd_wallet_pwdpay_item_height = 2131165527;
        public static final int bd_wallet_pwdpay_item_padding_right = 2131165528;
        public static final int bd_wallet_pwdpay_select_payment_title_height = 2131165529;
        public static final int bd_wallet_safekeyboard_button_height = 2131165530;
        public static final int bd_wallet_safekeyboard_button_height_mini = 2131165531;
        public static final int bd_wallet_safekeyboard_closebtn_marginright = 2131165532;
        public static final int bd_wallet_safekeyboard_grayline_width_0_5 = 2131165533;
        public static final int bd_wallet_safekeyboard_grayline_width_1 = 2131165534;
        public static final int bd_wallet_safekeyboard_keynum_textsize = 2131165535;
        public static final int bd_wallet_safekeyboard_keynum_textsize_mini = 2131165536;
        public static final int bd_wallet_safekeyboard_logo_marginright = 2131165537;
        public static final int bd_wallet_safekeyboard_title_height = 2131165538;
        public static final int bd_wallet_safekeyboard_title_textsize = 2131165539;
        public static final int bd_wallet_tab_home_tabhost_height = 2131165540;
        public static final int bd_wallet_tab_indicator_line_height_low = 2131165541;
        public static final int bd_wallet_tab_indicator_line_height_tall = 2131165542;
        public static final int bd_wallet_text_size_large = 2131165543;
        public static final int bd_wallet_text_size_largest = 2131165544;
        public static final int bd_wallet_text_size_medium = 2131165545;
        public static final int bd_wallet_text_size_normal = 2131165546;
        public static final int bd_wallet_text_size_small = 2131165547;
        public static final int bd_wallet_text_size_xsmall = 2131165548;
        public static final int bd_wallet_text_size_xxxlarge = 2131165549;
        public static final int bd_wallet_transfer_confirm_money = 2131165550;
        public static final int bd_wallet_transfer_item_height = 2131165551;
        public static final int bd_wallet_transfer_item_margin_horizontal = 2131165552;
        public static final int card_detection_line_width = 2131165617;
        public static final int ebpay_bt_height = 2131165999;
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
                    int i = flag & 2;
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
        public static final int wallet_base_bank_item_bg = 2131232768;
        public static final int wallet_base_bank_item_hover_bg = 2131232769;
        public static final int wallet_base_bg_clear_selector = 2131232772;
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
        public static final int wallet_base_clear_normal = 2131232810;
        public static final int wallet_base_clear_pressed = 2131232811;
        public static final int wallet_base_clear_white_normal = 2131232812;
        public static final int wallet_base_clear_white_pressed = 2131232813;
        public static final int wallet_base_common_empty = 2131232814;
        public static final int wallet_base_corners_bg = 2131232815;
        public static final int wallet_base_corners_coupon_bg = 2131232816;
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
        public static final int wallet_base_halfscreen_actionbar_close_old = 2131232845;
        public static final int wallet_base_halfscreen_bg = 2131232846;
        public static final int wallet_base_historyfix_item_selector = 2131232850;
        public static final int wallet_base_icon_bank_default = 2131232851;
        public static final int wallet_base_icon_history_normal = 2131232852;
        public static final int wallet_base_icon_history_press = 2131232853;
        public static final int wallet_base_icon_logo = 2131232856;
        public static final int wallet_base_icon_more = 2131232857;
        public static final int wallet_base_indicator_arrow = 2131232868;
        public static final int wallet_base_indicator_selector = 2131232869;
        public static final int wallet_base_indicators = 2131232870;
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
        public static final int wallet_base_menu_last_item_bg = 2131232889;
        public static final int wallet_base_menu_last_item_normal_bg = 2131232890;
        public static final int wallet_base_menu_last_item_pressed_bg = 2131232891;
        public static final int wallet_base_more_menu_txt_color = 2131232894;
        public static final int wallet_base_mybankcar_icon = 2131232895;
        public static final int wallet_base_neg_btn_normal = 2131232896;
        public static final int wallet_base_neg_btn_pressed = 2131232897;
        public static final int wallet_base_new_six_number_pwd_view_circle = 2131232899;
        public static final int wallet_base_no_net = 2131232900;
        public static final int wallet_base_one_menu_item_bg = 2131232902;
        public static final int wallet_base_one_menu_item_pressed_bg = 2131232903;
        public static final int wallet_base_orderconfirm_bgtop = 2131232905;
        public static final int wallet_base_pay_type_free_amount_border = 2131232908;
        public static final int wallet_base_paytype_balance = 2131232912;
        public static final int wallet_base_progressbar = 2131232914;
        public static final int wallet_base_promotion_close = 2131232915;
        public static final int wallet_base_promotion_close_normal = 2131232916;
        public static final int wallet_base_promotion_close_pressed = 2131232917;
        public static final int wallet_base_pwdfree_faces_selector = 2131232920;
        public static final int wallet_base_refresh_arrow = 2131232924;
        public static final int wallet_base_refresh_loading = 2131232925;
        public static final int wallet_base_refresh_loading_img = 2131232926;
        public static final int wallet_base_refresh_loading_small = 2131232927;
        public static final int wallet_base_refresh_loading_small_img = 2131232928;
        public static final int wallet_base_repeat_dashline = 2131232929;
        public static final int wallet_base_result_line = 2131232932;
        public static final int wallet_base_result_time_axis_check_1 = 2131232937;
        public static final int wallet_base_result_time_axis_wait = 2131232938;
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
        public static final int wallet_base_sendsms_btn_selector = 2131232956;
        public static final int wallet_base_service_squared_item_bg = 2131232958;
        public static final int wallet_base_setting_txt_color = 2131232959;
        public static final int wallet_base_shape_indic_normal = 2131232960;
        public static final int wallet_base_shape_indic_selected = 2131232961;
        public static final int wallet_base_shape_scrollbar = 2131232962;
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
        public static final int wallet_base_white_item_selector = 2131232979;
        public static final int wallet_cashdesk_base_item_selector_old = 2131232981;
        public static final int wallet_cashdesk_item_coupon_bg = 2131232988;
        public static final int wallet_cashdesk_item_select_old = 2131232990;
        public static final int wallet_cashdesk_rating_gold = 2131232994;
        public static final int wallet_cashdesk_rating_gray = 2131232995;
        public static final int wallet_fp_divier_line = 2131233001;
        public static final int wallet_langbridge_actionbar_more = 2131233002;
        public static final int wallet_langbridge_menu_background = 2131233003;
        public static final int wallet_langbrige_icon_close = 2131233004;
        public static final int wallet_langbrige_icon_refresh = 2131233005;
        public static final int wallet_langbrige_icon_share = 2131233006;
        public static final int wallet_personal_refund_arrow_rectangle = 2131233012;
        public static final int wallet_pwdfree_faces_image_icon_default = 2131233015;
        public static final int wallet_pwdfree_faces_image_icon_selected = 2131233016;
        public static final int wallet_shape_indic_normal = 2131233017;
        public static final int wallet_shape_indic_selected = 2131233018;
        public static final int wallet_web_view_btn_bg = 2131233019;
        public transient FieldHolder $fh;

        private drawable() {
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

    public static final class id {
        public static Interceptable $ic;
        public static final int actionbar_statusbar_top = 2131296345;
        public static final int back = 2131296538;
        public static final int bd_ab_container = 2131296570;
        public static final int bd_ab_ic_close = 2131296571;
        public static final int bd_langbridge_slide = 2131296575;
        public static final int bd_trans_container = 2131296576;
        public static final int bd_wallet_coupon_useless = 2131296583;
        public static final int bd_wallet_loadmore_text = 2131296608;
        public static final int bd_wallet_logo_layout = 2131296609;
        public static final int bd_wallet_progress_bar = 2131296616;
        public static final int bd_wallet_progress_footer = 2131296617;
        public static final int bd_wallet_refresh_bar = 2131296620;
        public static final int bd_wallet_tip_img = 2131296624;
        public static final int bd_wallet_tip_time = 2131296625;
        public static final int bd_wallet_tip_title = 2131296626;
        public static final int bdactionbar = 2131296628;
        public static final int brand_text = 2131296689;
        public static final int btn0 = 2131296700;
        public static final int btn1 = 2131296701;
        public static final int btn2 = 2131296702;
        public static final int btn3 = 2131296703;
        public static final int btn4 = 2131296704;
        public static final int btn5 = 2131296705;
        public static final int btn6 = 2131296706;
        public static final int btn7 = 2131296707;
        public static final int btn8 = 2131296708;
        public static final int btn9 = 2131296709;
        public static final int btn_del = 2131296714;
        public static final int btn_line = 2131296723;
        public static final int btn_x = 2131296746;
        public static final int bubble = 2131296747;
        public static final int bubble_text = 2131296757;
        public static final int content_frame_layout = 2131296896;
        public static final int cust_webview = 2131296974;
        public static final int dialog_btns = 2131297019;
        public static final int dialog_content_layout = 2131297023;
        public static final int dialog_image = 2131297029;
        public static final int dialog_image_tip = 2131297030;
        public static final int dialog_image_tip_1 = 2131297031;
        public static final int dialog_msg = 2131297037;
        public static final int dialog_text_content = 2131297043;
        public static final int dialog_text_msg = 2131297044;
        public static final int dialog_title = 2131297045;
        public static final int dialog_title_close = 2131297046;
        public static final int ebpay_cancel = 2131297106;
        public static final int ebpay_dialog_content_layout = 2131297114;
        public static final int ebpay_dialog_title = 2131297115;
        public static final int ebpay_dialog_title_close = 2131297116;
        public static final int ebpay_logout = 2131297128;
        public static final int empty_image = 2131297174;
        public static final int empty_tip_1 = 2131297175;
        public static final int empty_tip_2 = 2131297176;
        public static final int exception_text_view = 2131297208;
        public static final int exception_try_again = 2131297209;
        public static final int failure_cause = 2131297225;
        public static final int failure_cause_errcode = 2131297226;
        public static final int first_btn = 2131297288;
        public static final int front = 2131297320;
        public static final int gridview = 2131297353;
        public static final int i_konw_btn = 2131297431;
        public static final int icon = 2131297439;
        public static final int img_anim = 2131297500;
        public static final int img_logo = 2131297509;
        public static final int menu_cancel = 2131297846;
        public static final int menu_grid_layout = 2131297848;
        public static final int menu_item_img = 2131297849;
        public static final int menu_item_txt = 2131297850;
        public static final int middle_line = 2131297863;
        public static final int negative_btn = 2131297920;
        public static final int network_tomography_btn = 2131297923;
        public static final int night_mode_view = 2131297932;
        public static final int nonet_view = 2131297942;
        public static final int normal = 2131297943;
        public static final int positive_btn = 2131298172;
        public static final int progress = 2131298194;
        public static final int progress_bar = 2131298195;
        public static final int progress_layout = 2131298201;
        public static final int progress_line = 2131298202;
        public static final int progress_line_container = 2131298203;
        public static final int progress_trans_container = 2131298205;
        public static final int pwd_input = 2131298237;
        public static final int pwd_iv_1 = 2131298240;
        public static final int pwd_iv_1_line = 2131298241;
        public static final int pwd_iv_1_line_view = 2131298242;
        public static final int pwd_iv_2 = 2131298243;
        public static final int pwd_iv_2_line = 2131298244;
        public static final int pwd_iv_2_line_view = 2131298245;
        public static final int pwd_iv_3 = 2131298246;
        public static final int pwd_iv_3_line = 2131298247;
        public static final int pwd_iv_3_line_view = 2131298248;
        public static final int pwd_iv_4 = 2131298249;
        public static final int pwd_iv_4_line = 2131298250;
        public static final int pwd_iv_4_line_view = 2131298251;
        public static final int pwd_iv_5 = 2131298252;
        public static final int pwd_iv_5_line = 2131298253;
        public static final int pwd_iv_5_line_view = 2131298254;
        public static final int pwd_iv_6 = 2131298255;
        public static final int pwd_iv_6_line = 2131298256;
        public static final int pwd_iv_6_line_view = 2131298257;
        public static final int pwd_warp1 = 2131298264;
        public static final int pwd_warp2 = 2131298265;
        public static final int pwd_warp3 = 2131298266;
        public static final int pwd_warp4 = 2131298267;
        public static final int pwd_warp5 = 2131298268;
        public static final int pwd_warp6 = 2131298269;
        public static final int reload_btn = 2131298310;
        public static final int reload_layout = 2131298311;
        public static final int safe_icon = 2131298386;
        public static final int scrollview = 2131298521;
        public static final int second_btn = 2131298553;
        public static final int six_circle = 2131298654;
        public static final int surfaceview = 2131298741;
        public static final int tag_pos = 2131298812;
        public static final int third_btn = 2131298871;
        public static final int title = 2131298893;
        public static final int title_bar_content = 2131298900;
        public static final int title_bottom_seperator = 2131298902;
        public static final int title_center_safe_layout = 2131298907;
        public static final int title_center_safe_tip = 2131298908;
        public static final int title_center_text = 2131298909;
        public static final int title_center_zone = 2131298910;
        public static final int title_close = 2131298911;
        public static final int title_left_imgzone2 = 2131298916;
        public static final int title_left_imgzone2_img = 2131298917;
        public static final int title_left_imgzone2_notify = 2131298918;
        public static final int title_right_imgzone1 = 2131298925;
        public static final int title_right_imgzone2 = 2131298926;
        public static final int title_right_imgzone2_dot = 2131298927;
        public static final int title_right_imgzone2_dot1 = 2131298928;
        public static final int title_right_imgzone2_img = 2131298929;
        public static final int title_right_imgzone2_img1 = 2131298930;
        public static final int title_right_imgzone2_notify = 2131298931;
        public static final int title_right_imgzone2_notify1 = 2131298932;
        public static final int title_right_imgzone2_notify_triangle = 2131298933;
        public static final int title_right_imgzone2_notify_zone = 2131298934;
        public static final int top_divider = 2131298993;
        public static final int tracking = 2131299002;
        public static final int walelt_app_host_background = 2131299354;
        public static final int walelt_base_light_app_host = 2131299355;
        public static final int wallet_auto_focus = 2131299356;
        public static final int wallet_banner_gallery = 2131299359;
        public static final int wallet_banner_indicators = 2131299360;
        public static final int wallet_base_lightbridge_contract_group_title_tv = 2131299369;
        public static final int wallet_base_lightbridge_contract_info_divier = 2131299370;
        public static final int wallet_base_lightbridge_contract_name_text = 2131299371;
        public static final int wallet_base_lv = 2131299372;
        public static final int wallet_base_safekeyboard_confirm = 2131299374;
        public static final int wallet_base_safekeyboard_hide = 2131299375;
        public static final int wallet_base_toast_icon = 2131299376;
        public static final int wallet_base_toast_message = 2131299377;
        public static final int wallet_base_type = 2131299378;
        public static final int wallet_charge_promotion_image_del = 2131299394;
        public static final int wallet_charge_promotion_img = 2131299395;
        public static final int wallet_image_no_net = 2131299396;
        public static final int wallet_light_app_menu_item = 2131299397;
        public static final int wallet_lightbridge_contract_empty_view = 2131299398;
        public static final int wallet_lightbridge_contract_lv = 2131299399;
        public static final int wallet_mobile_divide_line1 = 2131299400;
        public static final int wallet_mobile_divide_line2 = 2131299401;
        public static final int wallet_mobile_fix_layout = 2131299402;
        public static final int wallet_mobile_fix_line1 = 2131299403;
        public static final int wallet_mobile_fix_list = 2131299404;
        public static final int wallet_mobile_fix_msg = 2131299405;
        public static final int wallet_mobile_fix_select = 2131299406;
        public static final int wallet_mobile_layout = 2131299407;
        public static final int wallet_name = 2131299408;
        public static final int wallet_name_fix = 2131299409;
        public static final int wallet_phone = 2131299412;
        public static final int wallet_phone_fix = 2131299413;
        public static final int wallet_promotion_all = 2131299414;
        public static final int wallet_promotion_big_image = 2131299415;
        public static final int wallet_promotion_image_del = 2131299416;
        public static final int wallet_promotion_img = 2131299417;
        public static final int wallet_promotion_txt = 2131299418;
        public static final int wallet_text_no_net = 2131299420;
        public static final int wallet_titlebar_left_imgzone2_close = 2131299421;
        public static final int webview = 2131299434;
        public static final int welcome_page = 2131299437;
        public transient FieldHolder $fh;

        private id() {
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

    public static final class integer {
        public static Interceptable $ic;
        public static final int wallet_base_lightapp_menu_maxems = 2131361829;
        public static final int wallet_base_titlebar_centertext_maxems = 2131361830;
        public static final int wallet_base_titlebar_centertext_maxems_1 = 2131361831;
        public static final int wallet_langbridge_slide_duration = 2131361832;
        public transient FieldHolder $fh;

        private integer() {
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

    public static final class anim {
        public static Interceptable $ic;
        public static final int ebpay_slide_from_down = 2130772065;
        public static final int ebpay_slide_from_up = 2130772066;
        public static final int fast_fade_in = 2130772070;
        public static final int fast_fade_out = 2130772071;
        public static final int wallet_base_bottom_dialog_from_down = 2130772229;
        public static final int wallet_base_bottom_dialog_to_down = 2130772230;
        public static final int wallet_base_dismiss_dialog_anim = 2130772231;
        public static final int wallet_base_new_six_number_pwd_view_line = 2130772232;
        public static final int wallet_base_rotate_down = 2130772233;
        public static final int wallet_base_rotate_up = 2130772234;
        public static final int wallet_base_safekeyboard_slide_from_down = 2130772235;
        public static final int wallet_base_safekeyboard_slide_to_down = 2130772236;
        public static final int wallet_base_show_dialog_anim = 2130772237;
        public static final int wallet_base_six_number_pwd_view_circle = 2130772238;
        public static final int wallet_base_slide_from_left = 2130772239;
        public static final int wallet_base_slide_from_right = 2130772240;
        public static final int wallet_base_slide_to_left = 2130772241;
        public static final int wallet_base_slide_to_right = 2130772242;
        public static final int wallet_langbridge_slide_from_left = 2130772245;
        public static final int wallet_langbridge_slide_from_right = 2130772246;
        public static final int wallet_langbridge_slide_to_left = 2130772247;
        public static final int wallet_langbridge_slide_to_right = 2130772248;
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

    public static final class style {
        public static Interceptable $ic;
        public static final int CameraMist = 2131886333;
        public static final int CameraMistForSystem26 = 2131886334;
        public static final int DialogWindowAnim = 2131886348;
        public static final int EbpayActivityAnim = 2131886375;
        public static final int EbpayActivityAnim2 = 2131886376;
        public static final int EbpayPromptDialog = 2131886377;
        public static final int EbpayThemeActivit = 2131886378;
        public static final int EbpayThemeActivitTranslucent = 2131886379;
        public static final int EbpayThemeActivitTranslucentForSystem26 = 2131886380;
        public static final int EbpayThemeActivityBase = 2131886381;
        public static final int EbpayThemeActivityWelcome = 2131886382;
        public static final int EbpayThemeActivityWelcomeDialogForSystem26 = 2131886385;
        public static final int EbpayThemeActivityWelcomeForSystem26 = 2131886387;
        public static final int EbpayThemeActivityWelcome_CustomAnimation = 2131886383;
        public static final int EbpayThemeActivityWelcome_Dialog = 2131886384;
        public static final int EbpayTranslucentActivityAnim = 2131886388;
        public static final int EditCommonStyle = 2131886391;
        public static final int IdcardDetectStyle = 2131886394;
        public static final int LoadingDialog = 2131886396;
        public static final int Voiceprint = 2131886748;
        public static final int WalletTheme = 2131886749;
        public static final int WalletTheme_Translucent = 2131886750;
        public static final int WalletTheme_TranslucentDialog = 2131886751;
        public static final int bd_wallet_custom_dialog_theme = 2131887007;
        public static final int bd_wallet_divier_left_margin = 2131887008;
        public static final int bd_wallet_divier_long = 2131887009;
        public static final int bd_wallet_divier_short = 2131887010;
        public static final int bd_wallet_next_btn = 2131887011;
        public static final int bd_wallet_plugin_update_progressbar = 2131887012;
        public static final int bd_wallet_safekeyboard_popwindown_anim = 2131887013;
        public static final int bd_wallet_title_bar_title = 2131887014;
        public static final int freeAmount = 2131887087;
        public static final int itemLineStyle = 2131887092;
        public static final int title_center_safe_icon = 2131887127;
        public static final int wallet_base_borderButton_style = 2131887137;
        public static final int wallet_base_bottom_dialog_anim = 2131887138;
        public static final int wallet_base_commonButton_style = 2131887140;
        public static final int wallet_base_text_222222_28px = 2131887142;
        public static final int wallet_base_text_222222_28px_singline = 2131887143;
        public static final int wallet_base_text_222222_32px = 2131887144;
        public static final int wallet_base_text_222222_32px_singline = 2131887145;
        public static final int wallet_base_text_222222_36px = 2131887146;
        public static final int wallet_base_text_222222_36px_singline = 2131887147;
        public static final int wallet_base_text_666666_30px = 2131887148;
        public static final int wallet_base_text_666666_30px_singline = 2131887149;
        public static final int wallet_base_text_666666_32px = 2131887150;
        public static final int wallet_base_text_666666_32px_singline = 2131887151;
        public static final int wallet_base_text_666666_34px = 2131887152;
        public static final int wallet_base_text_666666_34px_singline = 2131887153;
        public static final int wallet_base_text_999999_24px = 2131887154;
        public static final int wallet_base_text_999999_24px_singline = 2131887155;
        public static final int wallet_base_text_999999_36px = 2131887156;
        public static final int wallet_base_text_999999_36px_singline = 2131887157;
        public static final int wallet_base_text_adadad_28px = 2131887158;
        public static final int wallet_base_text_adadad_28px_singline = 2131887159;
        public static final int wallet_base_text_cccccc_28px = 2131887160;
        public static final int wallet_base_text_cccccc_28px_singline = 2131887161;
        public static final int wallet_bindcard_edittext_common_style = 2131887163;
        public static final int wallet_bindcard_edittext_style = 2131887164;
        public static final int wallet_bindcard_unable_edittext_style = 2131887165;
        public static final int wallet_style_base_dialog = 2131887166;
        public static final int wallet_style_dialog_content = 2131887167;
        public static final int wallet_style_dialog_no_title_content = 2131887168;
        public static final int wallet_style_dialog_title = 2131887169;
        public static final int wallet_title = 2131887170;
        public static final int wallet_titlebar_bottom_seperator = 2131887171;
        public static final int wallet_titlebar_center_safe_tip = 2131887172;
        public static final int wallet_titlebar_center_text = 2131887173;
        public static final int wallet_titlebar_left_close_img = 2131887174;
        public static final int wallet_titlebar_left_close_text = 2131887175;
        public static final int wallet_titlebar_left_imgzone2 = 2131887176;
        public static final int wallet_titlebar_left_imgzone2_img = 2131887177;
        public static final int wallet_titlebar_left_imgzone2_notify = 2131887178;
        public static final int wallet_titlebar_right_imgzone2 = 2131887179;
        public static final int wallet_titlebar_right_imgzone2_notify = 2131887180;
        public transient FieldHolder $fh;

        private style() {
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

    public static final class string {
        public static Interceptable $ic;
        public static final int app_name = 2131820852;
        public static final int bd_wallet_add_new_card = 2131820865;
        public static final int bd_wallet_auth_card_need_detail = 2131820867;
        public static final int bd_wallet_auth_check_xieyi = 2131820868;
        public static final int bd_wallet_auth_sel_bank_card_tip = 2131820873;
        public static final int bd_wallet_balance_charge_records = 2131820875;
        public static final int bd_wallet_balance_pwd_setting_tip2 = 2131820876;
        public static final int bd_wallet_balance_withdraw_records = 2131820877;
        public static final int bd_wallet_base_third_login_bindphone = 2131820878;
        public static final int bd_wallet_base_third_login_giveup = 2131820879;
        public static final int bd_wallet_base_third_login_negative = 2131820880;
        public static final int bd_wallet_base_third_login_normalize = 2131820881;
        public static final int bd_wallet_base_third_login_passauth = 2131820882;
        public static final int bd_wallet_base_third_login_positive = 2131820883;
        public static final int bd_wallet_base_third_login_title = 2131820884;
        public static final int bd_wallet_base_to_input_pay_pwd = 2131820885;
        public static final int bd_wallet_base_to_retry = 2131820886;
        public static final int bd_wallet_blank = 2131820891;
        public static final int bd_wallet_cancel_bind_title = 2131820892;
        public static final int bd_wallet_common_scheme = 2131820894;
        public static final int bd_wallet_coupon_money_unit = 2131820895;
        public static final int bd_wallet_download_prompt = 2131820898;
        public static final int bd_wallet_fail_tips = 2131820900;
        public static final int bd_wallet_gathering_failed = 2131820919;
        public static final int bd_wallet_lightapp_no_title = 2131820920;
        public static final int bd_wallet_load_complete_tips = 2131820921;
        public static final int bd_wallet_load_fail = 2131820922;
        public static final int bd_wallet_load_fail_tips = 2131820923;
        public static final int bd_wallet_login_now = 2131820924;
        public static final int bd_wallet_logo_text = 2131820925;
        public static final int bd_wallet_logout = 2131820926;
        public static final int bd_wallet_next_update_tips = 2131820929;
        public static final int bd_wallet_non_wifi_info = 2131820930;
        public static final int bd_wallet_not_include_tips = 2131820931;
        public static final int bd_wallet_pay_pwd_free_pp = 2131820937;
        public static final int bd_wallet_plugin_title = 2131820941;
        public static final int bd_wallet_refresh_time = 2131820942;
        public static final int bd_wallet_reload = 2131820943;
        public static final int bd_wallet_tab_home_finance_tab_nmae = 2131820947;
        public static final int bd_wallet_tab_home_lifeservice_tab_nmae = 2131820948;
        public static final int bd_wallet_tab_home_umoney_tab_nmae = 2131820949;
        public static final int bd_wallet_unbind_card_success = 2131820958;
        public static final int bd_wallet_update_again_btn = 2131820959;
        public static final int bd_wallet_update_btn = 2131820960;
        public static final int bd_wallet_update_ret_home_index_btn = 2131820961;
        public static final int bd_wallet_withhold_protocal_title = 2131820964;
        public static final int bd_wallet_withhold_success = 2131820965;
        public static final int bd_wallet_yuan = 2131820968;
        public static final int camera_decode_bitmap_failed = 2131820988;
        public static final int card_detection_carmera_failed = 2131820990;
        public static final int card_detection_compare_confirm = 2131820991;
        public static final int card_detection_compare_text1 = 2131820992;
        public static final int card_detection_compare_text2 = 2131820993;
        public static final int card_detection_description1 = 2131820994;
        public static final int card_detection_description2 = 2131820995;
        public static final int dxm_finance_brand = 2131821325;
        public static final int ebpay_add_bankcard = 2131821490;
        public static final int ebpay_auto_fill_sms_no_permission = 2131821493;
        public static final int ebpay_bank_phone_title = 2131821501;
        public static final int ebpay_bd_wallet = 2131821504;
        public static final int ebpay_bd_wallet_base_coupon_info = 2131821505;
        public static final int ebpay_bd_wallet_base_coupon_no_more = 2131821506;
        public static final int ebpay_bd_wallet_base_coupon_tocheck = 2131821507;
        public static final int ebpay_bd_wallet_base_coupon_tosee = 2131821508;
        public static final int ebpay_bind_card_result = 2131821509;
        public static final int ebpay_bind_card_success = 2131821510;
        public static final int ebpay_cancel = 2131821511;
        public static final int ebpay_complete_pass = 2131821527;
        public static final int ebpay_confirm = 2131821535;
        public static final int ebpay_exit = 2131821547;
        public static final int ebpay_img = 2131821563;
        public static final int ebpay_know = 2131821567;
        public static final int ebpay_loading = 2131821569;
        public static final int ebpay_no_network = 2131821578;
        public static final int ebpay_not_exit = 2131821580;
        public static final int ebpay_pay_next = 2131821596;
        public static final int ebpay_resolve_error = 2131821642;
        public static final int ebpay_result_btn_success = 2131821643;
        public static final int ebpay_safe_handle = 2131821644;
        public static final int ebpay_setting = 2131821648;
        public static final int ebpay_ssl = 2131821661;
        public static final int ebpay_tip = 2131821664;
        public static final int ebpay_update_info_tips = 2131821672;
        public static final int ebpay_update_version_tips = 2131821673;
        public static final int ebpay_verify_pass = 2131821680;
        public static final int fp_get_data_fail = 2131821731;
        public static final int fp_img = 2131821732;
        public static final int fp_not_login = 2131821733;
        public static final int host_not_authority = 2131821765;
        public static final int insert_calendar_not_available = 2131821771;
        public static final int langbridge_webview_error = 2131821880;
        public static final int langbridge_webview_error2 = 2131821881;
        public static final int network_no_connected = 2131821975;
        public static final int network_no_internet_connected = 2131821976;
        public static final int network_tomography_done = 2131821977;
        public static final int network_tomography_hints = 2131821978;
        public static final int price_format = 2131822164;
        public static final int save_format = 2131822591;
        public static final int view_calendar_not_available = 2131822991;
        public static final int walet_base_card_num_prefix = 2131822992;
        public static final int wallet_alipay_jd_wx_pay_tips = 2131822994;
        public static final int wallet_bank_info_change = 2131822996;
        public static final int wallet_base_actual_payment = 2131822998;
        public static final int wallet_base_bdaction_more = 2131823001;
        public static final int wallet_base_bdaction_return = 2131823002;
        public static final int wallet_base_bind_for_pay_actual_payment = 2131823003;
        public static final int wallet_base_buscard_setting_tip = 2131823005;
        public static final int wallet_base_close = 2131823006;
        public static final int wallet_base_contacts_not_up = 2131823008;
        public static final int wallet_base_delete = 2131823009;
        public static final int wallet_base_fp_fix_sure = 2131823011;
        public static final int wallet_base_fp_fix_tip = 2131823012;
        public static final int wallet_base_help_phone_no_dial = 2131823016;
        public static final int wallet_base_loading = 2131823026;
        public static final int wallet_base_loading_new = 2131823027;
        public static final int wallet_base_loading_new_for_la = 2131823028;
        public static final int wallet_base_logout = 2131823029;
        public static final int wallet_base_multi_window_close = 2131823032;
        public static final int wallet_base_multi_window_tips = 2131823033;
        public static final int wallet_base_no_more = 2131823036;
        public static final int wallet_base_no_network = 2131823037;
        public static final int wallet_base_no_network_error_code = 2131823038;
        public static final int wallet_base_no_network_reason = 2131823039;
        public static final int wallet_base_no_storage_permission = 2131823040;
        public static final int wallet_base_open_bduss_network_error = 2131823041;
        public static final int wallet_base_open_bduss_network_resolve_error = 2131823042;
        public static final int wallet_base_open_bduss_network_ssl_error = 2131823043;
        public static final int wallet_base_open_bduss_system_error = 2131823044;
        public static final int wallet_base_open_bduss_system_error_login = 2131823045;
        public static final int wallet_base_open_bduss_system_error_retry = 2131823046;
        public static final int wallet_base_payresult_goto_next = 2131823047;
        public static final int wallet_base_permission_dialog_access_camera = 2131823048;
        public static final int wallet_base_permission_dialog_access_fine_location = 2131823049;
        public static final int wallet_base_permission_dialog_external_storage = 2131823050;
        public static final int wallet_base_permission_dialog_read_contacts = 2131823051;
        public static final int wallet_base_permission_dialog_record_audio = 2131823052;
        public static final int wallet_base_permission_negative = 2131823053;
        public static final int wallet_base_permission_positive = 2131823054;
        public static final int wallet_base_permission_title = 2131823055;
        public static final int wallet_base_phone_not_surport_nfc = 2131823056;
        public static final int wallet_base_please_login = 2131823057;
        public static final int wallet_base_pull_refresh_pull_tips = 2131823058;
        public static final int wallet_base_pull_refresh_tips = 2131823059;
        public static final int wallet_base_refresh_loading = 2131823061;
        public static final int wallet_base_refresh_pull_down = 2131823062;
        public static final int wallet_base_refresh_release = 2131823063;
        public static final int wallet_base_safekeyboard_key_0 = 2131823066;
        public static final int wallet_base_safekeyboard_key_1 = 2131823067;
        public static final int wallet_base_safekeyboard_key_2 = 2131823068;
        public static final int wallet_base_safekeyboard_key_3 = 2131823069;
        public static final int wallet_base_safekeyboard_key_4 = 2131823070;
        public static final int wallet_base_safekeyboard_key_5 = 2131823071;
        public static final int wallet_base_safekeyboard_key_6 = 2131823072;
        public static final int wallet_base_safekeyboard_key_7 = 2131823073;
        public static final int wallet_base_safekeyboard_key_8 = 2131823074;
        public static final int wallet_base_safekeyboard_key_9 = 2131823075;
        public static final int wallet_base_safekeyboard_key_X = 2131823076;
        public static final int wallet_base_safekeyboard_title = 2131823077;
        public static final int wallet_base_security_pp_top_banner = 2131823078;
        public static final int wallet_base_select_phone_fail = 2131823079;
        public static final int wallet_base_set_pwd_click = 2131823081;
        public static final int wallet_base_set_pwd_tips = 2131823082;
        public static final int wallet_base_sms_not_up = 2131823084;
        public static final int wallet_base_string_service_forbidden = 2131823088;
        public static final int wallet_base_unit = 2131823091;
        public static final int wallet_base_verify_phone_no = 2131823092;
        public static final int wallet_camera_blank = 2131823099;
        public static final int wallet_camera_error = 2131823100;
        public static final int wallet_cancel = 2131823101;
        public static final int wallet_change_pay_type = 2131823122;
        public static final int wallet_complete_info = 2131823123;
        public static final int wallet_couponlist_empty_tip = 2131823130;
        public static final int wallet_do_auth = 2131823131;
        public static final int wallet_fp_fix_sure = 2131823139;
        public static final int wallet_fp_history_clear = 2131823140;
        public static final int wallet_fp_mobile_not_in_contacts = 2131823142;
        public static final int wallet_fp_no_permision_or_null = 2131823143;
        public static final int wallet_fp_phone_no_contact_permission_btn_ok = 2131823148;
        public static final int wallet_fp_phone_no_contact_permission_content = 2131823149;
        public static final int wallet_fp_phone_no_contact_permission_title = 2131823150;
        public static final int wallet_fp_phone_not_correct = 2131823151;
        public static final int wallet_fp_select_wrong_number = 2131823155;
        public static final int wallet_home_feedback = 2131823164;
        public static final int wallet_home_find_more = 2131823165;
        public static final int wallet_langbridge_url_outer = 2131823166;
        public static final int wallet_lightapp_close = 2131823167;
        public static final int wallet_lightapp_contact_no_contact = 2131823168;
        public static final int wallet_lightapp_contact_please_select_phone = 2131823169;
        public static final int wallet_lightapp_contact_title = 2131823170;
        public static final int wallet_lightapp_refresh = 2131823171;
        public static final int wallet_lightapp_return = 2131823172;
        public static final int wallet_lightapp_share = 2131823173;
        public static final int wallet_lightapp_url_outer = 2131823174;
        public static final int wallet_personal_bank_card_tip_info = 2131823175;
        public static final int wallet_personal_coupon_detail_btn_txt = 2131823176;
        public static final int wallet_plugin_downloading = 2131823182;
        public static final int wallet_plugin_network_style_tips = 2131823183;
        public static final int wallet_plugin_update_content_tips = 2131823184;
        public static final int wallet_plugin_update_tips = 2131823185;
        public static final int wallet_plugin_updateing_tips = 2131823186;
        public static final int wallet_promote_limit = 2131823187;
        public static final int wallet_qrscancode_safe_tips = 2131823188;
        public static final int wallet_query_limit = 2131823189;
        public static final int wallet_query_process = 2131823190;
        public static final int wallet_recommend_tag = 2131823191;
        public static final int wallet_refresh_loading = 2131823192;
        public static final int wallet_refresh_no_more = 2131823193;
        public static final int wallet_refresh_pull_down = 2131823194;
        public static final int wallet_refresh_release = 2131823195;
        public static final int wallet_tab_pull_to_refresh_from_bottom_pull_label = 2131823204;
        public static final int wallet_tab_pull_to_refresh_from_bottom_refreshing_label = 2131823205;
        public static final int wallet_tab_pull_to_refresh_from_bottom_release_label = 2131823206;
        public static final int wallet_title_for_finance = 2131823207;
        public static final int wallet_transfer_record = 2131823210;
        public static final int wallet_varify_quick = 2131823211;
        public transient FieldHolder $fh;

        private string() {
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

    public static final class layout {
        public static Interceptable $ic;
        public static final int wallet_base_action_bar = 2131493642;
        public static final int wallet_base_banner_vip = 2131493647;
        public static final int wallet_base_dialog_logout = 2131493648;
        public static final int wallet_base_dialog_notitle = 2131493649;
        public static final int wallet_base_empty_layout = 2131493650;
        public static final int wallet_base_fix_item = 2131493651;
        public static final int wallet_base_history_item = 2131493653;
        public static final int wallet_base_layout_common_dialog = 2131493657;
        public static final int wallet_base_layout_common_dialog_btn = 2131493658;
        public static final int wallet_base_layout_common_dialog_multibtn = 2131493659;
        public static final int wallet_base_layout_common_dialog_singlebtn = 2131493660;
        public static final int wallet_base_layout_content_dialog = 2131493661;
        public static final int wallet_base_layout_dialog = 2131493662;
        public static final int wallet_base_layout_dialog_base = 2131493663;
        public static final int wallet_base_layout_edit_dialog = 2131493664;
        public static final int wallet_base_layout_image_dialog = 2131493665;
        public static final int wallet_base_layout_loading = 2131493666;
        public static final int wallet_base_layout_multibtn_dialog = 2131493667;
        public static final int wallet_base_layout_no_title_content_dialog = 2131493668;
        public static final int wallet_base_layout_tip_dialog = 2131493669;
        public static final int wallet_base_lightapp_webview_fragment = 2131493670;
        public static final int wallet_base_load_more = 2131493671;
        public static final int wallet_base_loading_dialog_for_light_app = 2131493672;
        public static final int wallet_base_logo_layout = 2131493673;
        public static final int wallet_base_menu_item_view = 2131493675;
        public static final int wallet_base_menu_item_web_view = 2131493676;
        public static final int wallet_base_mobile_phone_history_fix = 2131493677;
        public static final int wallet_base_new_view_six_pwd = 2131493678;
        public static final int wallet_base_outer_horizontal_seperator = 2131493682;
        public static final int wallet_base_promotion_layout = 2131493683;
        public static final int wallet_base_promotion_view = 2131493684;
        public static final int wallet_base_safekeyboard_popupwindow = 2131493686;
        public static final int wallet_base_safekeyboard_popupwindow_mini = 2131493687;
        public static final int wallet_base_safekeyboard_popupwindow_new = 2131493688;
        public static final int wallet_base_safekeyboard_popupwindow_new_mini = 2131493689;
        public static final int wallet_base_title_activity = 2131493691;
        public static final int wallet_base_toast = 2131493692;
        public static final int wallet_base_view_six_pwd = 2131493693;
        public static final int wallet_base_webview_layout = 2131493694;
        public static final int wallet_camera_detection = 2131493697;
        public static final int wallet_coupon_useless_layout1 = 2131493738;
        public static final int wallet_langbridge_contact = 2131493740;
        public static final int wallet_langbridge_contact_info = 2131493741;
        public static final int wallet_langbridge_contact_phone = 2131493742;
        public static final int wallet_langbridge_contact_phone_item = 2131493743;
        public static final int wallet_langbridge_menu = 2131493744;
        public static final int wallet_langbridge_menu_item = 2131493745;
        public static final int wallet_langbridge_no_net_error_layout = 2131493746;
        public static final int wallet_langbridge_sub_menu_bubble = 2131493747;
        public static final int wallet_langbrige_action_bar = 2131493748;
        public static final int wallet_langbrige_cell = 2131493749;
        public static final int wallet_langbrige_webview = 2131493750;
        public static final int wallet_login_sapi_exception = 2131493751;
        public static final int wallet_login_sapi_exception_layout = 2131493752;
        public static final int wallet_ui_refresh_bar = 2131493754;
        public transient FieldHolder $fh;

        private layout() {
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

    public static final class styleable {
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_overlay = 1;
        public static final int CircleImageView_border_width = 2;
        public static final int GridLayout_alignmentMode = 0;
        public static final int GridLayout_columnCount = 1;
        public static final int GridLayout_columnOrderPreserved = 2;
        public static final int GridLayout_column_count = 3;
        public static final int GridLayout_horizontal_spacing = 4;
        public static final int GridLayout_orientation = 5;
        public static final int GridLayout_rowCount = 6;
        public static final int GridLayout_rowOrderPreserved = 7;
        public static final int GridLayout_useDefaultMargins = 8;
        public static final int GridLayout_vertical_spacing = 9;
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidth = 3;
        public static final int LaserScannerForScan_scan_bg = 0;
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        public static final int PullToRefresh_ptrAnimationStyle = 1;
        public static final int PullToRefresh_ptrDrawable = 2;
        public static final int PullToRefresh_ptrDrawableBottom = 3;
        public static final int PullToRefresh_ptrDrawableEnd = 4;
        public static final int PullToRefresh_ptrDrawableStart = 5;
        public static final int PullToRefresh_ptrDrawableTop = 6;
        public static final int PullToRefresh_ptrHeaderBackground = 7;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 8;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 9;
        public static final int PullToRefresh_ptrHeaderTextColor = 10;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 11;
        public static final int PullToRefresh_ptrLoadingDimension = 12;
        public static final int PullToRefresh_ptrMode = 13;
        public static final int PullToRefresh_ptrOverScroll = 14;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 15;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 16;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 17;
        public static final int PullToRefresh_ptrShowIndicator = 18;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 19;
        public static final int SurfaceViewForScan_camera_mode_scan = 0;
        public static final int SurfaceViewForScan_camera_position = 1;
        public static int[] CircleImageView;
        public static int[] GridLayout;
        public static int[] HorizontalListView;
        public static int[] LaserScannerForScan;
        public static int[] PullToRefresh;
        public static int[] SurfaceViewForScan;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        static {
            // Titan hotfix hook: a patch may take over class initialization
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            l1: {
                if (interceptable != null) {
                    InterceptResult result = interceptable.invokeClinit(-490160656,
                            "Lcom/baidu/wallet/langbrige/R$styleable;");
                    if (result != null) {
                        Interceptable interceptor = result.interceptor;
                        if (interceptor != null) {
                            $ic = interceptor;
                        }
                        if ((result.flags & 1) != 0) {
                            interceptable.invokePostClinit(-490160656, "Lcom/baidu/wallet/langbrige/R$styleable;");
                            break l1;
                        }
                    }
                }
                CircleImageView = new int[]{2130968730, 2130968731, 2130968732};
                GridLayout = new int[]{2130968627, 2130968864, 2130968865, 2130968866, 2130969123, 2130969481,
                        2130969670, 2130969671, 2130970033, 2130970040};
                HorizontalListView = new int[]{16842976, 16843049, 16843685, 2130968958};
                LaserScannerForScan = new int[]{2130969703};
                PullToRefresh = new int[]{2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603,
                        2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
                        2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617};
                SurfaceViewForScan = new int[]{2130968772, 2130968773};
            }
        }

        private styleable() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65537, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65537, context);
                    return;
                }
            }
        }
    }

    public static final class xml {
        public static Interceptable $ic;
        public static final int file_paths = 2132017152;
        public transient FieldHolder $fh;

        private xml() {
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
}
