package com.baidu.poly;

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

    // Titan hot-patch hook: an installed interceptor may replace the constructor body.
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
        public static final int loading_rotate = 2130772100;
        public static final int popupwindow_grow_fade_in = 2130772125;
        public static final int popupwindow_grow_fade_in_from_bottom = 2130772126;
        public static final int popupwindow_shrink_fade_out = 2130772127;
        public static final int popupwindow_shrink_fade_out_from_bottom = 2130772128;
        public static final int slide_in_bottom = 2130772190;
        public static final int slide_out_bottom = 2130772195;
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

    public static final class attr {
        public static Interceptable $ic;
        public static final int kswAnimationDuration = 2130969238;
        public static final int kswBackColor = 2130969239;
        public static final int kswBackDrawable = 2130969240;
        public static final int kswBackRadius = 2130969241;
        public static final int kswFadeBack = 2130969242;
        public static final int kswTextAdjust = 2130969243;
        public static final int kswTextExtra = 2130969244;
        public static final int kswTextOff = 2130969245;
        public static final int kswTextOn = 2130969246;
        public static final int kswTextThumbInset = 2130969247;
        public static final int kswThumbColor = 2130969248;
        public static final int kswThumbDrawable = 2130969249;
        public static final int kswThumbHeight = 2130969250;
        public static final int kswThumbMargin = 2130969251;
        public static final int kswThumbMarginBottom = 2130969252;
        public static final int kswThumbMarginLeft = 2130969253;
        public static final int kswThumbMarginRight = 2130969254;
        public static final int kswThumbMarginTop = 2130969255;
        public static final int kswThumbRadius = 2130969256;
        public static final int kswThumbRangeRatio = 2130969257;
        public static final int kswThumbWidth = 2130969258;
        public static final int kswTintColor = 2130969259;
        public static final int maxHeightRatio = 2130969411;
        public static final int minHeightRatio = 2130969423;
        public static final int popupAnimationStyle = 2130969564;
        public static final int popupBackground = 2130969565;
        public static final int textColor = 2130969924;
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

    public static final class color {
        public static Interceptable $ic;
        public static final int black = 2131100068;
        public static final int channel_bg = 2131100108;
        public static final int coupon_description = 2131100225;
        public static final int divider_color = 2131100308;
        public static final int duxiaomancolor = 2131100313;
        public static final int ksw_md_back_color = 2131100751;
        public static final int ksw_md_ripple_checked = 2131100752;
        public static final int ksw_md_ripple_normal = 2131100753;
        public static final int ksw_md_solid_checked = 2131100754;
        public static final int ksw_md_solid_checked_disable = 2131100755;
        public static final int ksw_md_solid_disable = 2131100756;
        public static final int ksw_md_solid_normal = 2131100757;
        public static final int ksw_md_solid_shadow = 2131100758;
        public static final int money_color = 2131100820;
        public static final int period_item_checked_color = 2131100935;
        public static final int period_item_sub_title_color = 2131100936;
        public static final int pop_tips_content_color = 2131100943;
        public static final int subtitle_color = 2131101118;
        public static final int title_color = 2131101282;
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
        public static final int channel_list_icon_size = 2131165621;
        public static final int channel_list_icon_title_margin = 2131165622;
        public static final int channel_list_item_height = 2131165623;
        public static final int channel_list_item_left_margin = 2131165624;
        public static final int channel_list_item_right_margin = 2131165625;
        public static final int channel_list_landscape_margin = 2131165626;
        public static final int channel_list_subtitle_text_size = 2131165627;
        public static final int channel_list_title_subtitle_margin = 2131165628;
        public static final int channel_list_title_text_size = 2131165629;
        public static final int channel_loading_icon_size = 2131165630;
        public static final int confirm_pay_button_height = 2131165695;
        public static final int confirm_pay_button_hor_margin = 2131165696;
        public static final int confirm_pay_button_top_shadow_height = 2131165697;
        public static final int confirm_pay_button_ver_margin = 2131165698;
        public static final int ksw_md_thumb_ripple_size = 2131166138;
        public static final int ksw_md_thumb_shadow_inset = 2131166139;
        public static final int ksw_md_thumb_shadow_inset_bottom = 2131166140;
        public static final int ksw_md_thumb_shadow_inset_top = 2131166141;
        public static final int ksw_md_thumb_shadow_offset = 2131166142;
        public static final int ksw_md_thumb_shadow_size = 2131166143;
        public static final int ksw_md_thumb_solid_inset = 2131166144;
        public static final int ksw_md_thumb_solid_size = 2131166145;
        public static final int pay_loading_icon_size = 2131166408;
        public static final int pay_money_layout_height = 2131166409;
        public static final int real_pay_money_size = 2131166449;
        public static final int title_height = 2131166723;
        public static final int title_size = 2131166724;
        public static final int title_top_margin = 2131166725;
        public static final int total_pay_money_size = 2131166736;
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
        public static final int channel_checked = 2131231359;
        public static final int channel_closenew = 2131231360;
        public static final int coupon_selector = 2131231430;
        public static final int cut = 2131231442;
        public static final int huabei_price_background_shape = 2131231702;
        public static final int ic_pay_back = 2131231813;
        public static final int icon_back = 2131231906;
        public static final int installment_to_change = 2131232068;
        public static final int ksw_md_thumb = 2131232124;
        public static final int loading = 2131232140;
        public static final int miui_back_drawable = 2131232199;
        public static final int miui_thumb_drawable = 2131232200;
        public static final int more = 2131232208;
        public static final int oval_top_left_right = 2131232264;
        public static final int pay_button_top_shape = 2131232298;
        public static final int pay_success = 2131232299;
        public static final int pay_view_bg = 2131232300;
        public static final int period_background_shape = 2131232302;
        public static final int period_item_checked_background_shape = 2131232303;
        public static final int period_list_confirm_button_enable_background_shape = 2131232304;
        public static final int period_list_confirm_button_pressed_background_shape = 2131232305;
        public static final int period_list_confirm_button_selector = 2131232306;
        public static final int period_list_confirm_button_unenable_background_shape = 2131232307;
        public static final int pop_window_bg = 2131232324;
        public static final int popup_view_bg = 2131232325;
        public static final int success = 2131232488;
        public static final int tip_view_bg = 2131232687;
        public static final int tips_loading = 2131232689;
        public static final int toast_loading_view_bg = 2131232707;
        public static final int unchecked = 2131232736;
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
        public static final int back = 2131296538;
        public static final int bg_view = 2131296645;
        public static final int bt_pay_already_finish = 2131296696;
        public static final int bt_pay_meet_problems = 2131296697;
        public static final int bt_radio = 2131296698;
        public static final int channel_desc_view = 2131296823;
        public static final int channel_icon_view = 2131296824;
        public static final int channel_list_container = 2131296825;
        public static final int channel_list_scroll_view = 2131296826;
        public static final int channel_list_view = 2131296827;
        public static final int channel_name_view = 2131296828;
        public static final int channel_select_view = 2131296829;
        public static final int chosePeriod = 2131296842;
        public static final int close_button = 2131296864;
        public static final int commission = 2131296873;
        public static final int commissionText = 2131296874;
        public static final int coupon = 2131296915;
        public static final int coupon_description = 2131296916;
        public static final int coupon_icon = 2131296920;
        public static final int coupon_layout = 2131296921;
        public static final int coupon_list_layout = 2131296922;
        public static final int coupon_subtitle = 2131296924;
        public static final int coupon_text = 2131296925;
        public static final int coupon_title = 2131296926;
        public static final int cut = 2131296977;
        public static final int cut_text = 2131296978;
        public static final int finish_payment = 2131297286;
        public static final int hostmarket = 2131297413;
        public static final int icon = 2131297439;
        public static final int icon_more = 2131297443;
        public static final int installmentLayout = 2131297523;
        public static final int installmentTitle = 2131297524;
        public static final int installmentTotal = 2131297525;
        public static final int installmentTotalText = 2131297526;
        public static final int iv_pay_back = 2131297580;
        public static final int line = 2131297734;
        public static final int money = 2131297873;
        public static final int pay_button = 2131298038;
        public static final int pay_money_layout = 2131298040;
        public static final int pay_text = 2131298046;
        public static final int period_item_view = 2131298087;
        public static final int period_layout = 2131298088;
        public static final int period_list = 2131298089;
        public static final int period_sub_title = 2131298090;
        public static final int period_title = 2131298091;
        public static final int pop_button = 2131298167;
        public static final int pop_tips = 2131298168;
        public static final int pop_title = 2131298169;
        public static final int popup_view = 2131298170;
        public static final int progress_bar = 2131298195;
        public static final int repayment = 2131298314;
        public static final int root_layout = 2131298373;
        public static final int select_icon = 2131298585;
        public static final int sub_text = 2131298724;
        public static final int subtitle = 2131298732;
        public static final int switch_button = 2131298757;
        public static final int text_view = 2131298861;
        public static final int tip_loading_view = 2131298886;
        public static final int tip_text_view = 2131298888;
        public static final int tip_view = 2131298890;
        public static final int title = 2131298893;
        public static final int title_layout = 2131298914;
        public static final int toast_loading_view = 2131298982;
        public static final int toast_text_view = 2131298983;
        public static final int webView = 2131299432;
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
        public static final int animation_default_duration = 2131361796;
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

    public static final class layout {
        public static Interceptable $ic;
        public static final int activity_pay_web = 2131492935;
        public static final int activity_poly = 2131492949;
        public static final int button_progress = 2131493047;
        public static final int coupon_entrance = 2131493064;
        public static final int coupon_list = 2131493065;
        public static final int coupon_list_item = 2131493066;
        public static final int default_pop_window = 2131493071;
        public static final int hostmarket_item = 2131493199;
        public static final int pay_confirm = 2131493468;
        public static final int pay_success = 2131493469;
        public static final int period_list = 2131493470;
        public static final int period_list_item = 2131493471;
        public static final int view_channel_list = 2131493588;
        public static final int view_channel_list_item = 2131493589;
        public static final int view_confirm_finish = 2131493593;
        public static final int view_radio_window = 2131493620;
        public static final int view_tip = 2131493635;
        public static final int view_toast_loading = 2131493636;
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

    public static final class string {
        public static Interceptable $ic;
        public static final int app_name = 2131820852;
        public static final int calculate_price_default_error = 2131820987;
        public static final int common_error_tips = 2131821065;
        public static final int commission = 2131821049;
        public static final int coupon_calculate_error = 2131821110;
        public static final int finish = 2131821724;
        public static final int finish_already = 2131821725;
        public static final int get_channel_fail = 2131821737;
        public static final int host_market_calculate_error = 2131821764;
        public static final int installment_total = 2131821772;
        public static final int order_tracking = 2131822043;
        public static final int pay_confirm = 2131822095;
        public static final int pay_confirm_sub_text = 2131822096;
        public static final int pay_failed = 2131822097;
        public static final int pay_failed_sub_text = 2131822098;
        public static final int pay_first_interface_fail = 2131822099;
        public static final int pay_meet_problems = 2131822100;
        public static final int pay_second_interface_fail = 2131822101;
        public static final int paying = 2131822102;
        public static final int poly_error_tips = 2131822158;
        public static final int poly_fast_pay_loading = 2131822159;
        public static final int repayment = 2131822234;
        public static final int user_know = 2131822969;
        public static final int wechat_not_available = 2131823222;
        public static final int wx_h5_trade_fail = 2131823230;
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

    public static final class style {
        public static Interceptable $ic;
        public static final int PolyTheme = 2131886445;
        public static final int PolyTranslucentTheme = 2131886446;
        public static final int PopupWindow_DropDownDown = 2131886447;
        public static final int PopupWindow_DropDownUp = 2131886448;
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

    public static final class styleable {
        public static Interceptable $ic;
        public static int[] MaxHeightScrollView;
        public static final int MaxHeightScrollView_maxHeightRatio = 0;
        public static final int MaxHeightScrollView_minHeightRatio = 1;
        public static int[] PopupWindow;
        public static final int PopupWindow_android_popupAnimationStyle = 1;
        public static final int PopupWindow_android_popupBackground = 0;
        public static final int PopupWindow_overlapAnchor = 2;
        public static final int PopupWindow_popupAnimationStyle = 3;
        public static final int PopupWindow_popupBackground = 4;
        public static int[] ProgressButton;
        public static final int ProgressButton_textColor = 0;
        public static int[] SwitchButton;
        public static final int SwitchButton_kswAnimationDuration = 0;
        public static final int SwitchButton_kswBackColor = 1;
        public static final int SwitchButton_kswBackDrawable = 2;
        public static final int SwitchButton_kswBackRadius = 3;
        public static final int SwitchButton_kswFadeBack = 4;
        public static final int SwitchButton_kswTextAdjust = 5;
        public static final int SwitchButton_kswTextExtra = 6;
        public static final int SwitchButton_kswTextOff = 7;
        public static final int SwitchButton_kswTextOn = 8;
        public static final int SwitchButton_kswTextThumbInset = 9;
        public static final int SwitchButton_kswThumbColor = 10;
        public static final int SwitchButton_kswThumbDrawable = 11;
        public static final int SwitchButton_kswThumbHeight = 12;
        public static final int SwitchButton_kswThumbMargin = 13;
        public static final int SwitchButton_kswThumbMarginBottom = 14;
        public static final int SwitchButton_kswThumbMarginLeft = 15;
        public static final int SwitchButton_kswThumbMarginRight = 16;
        public static final int SwitchButton_kswThumbMarginTop = 17;
        public static final int SwitchButton_kswThumbRadius = 18;
        public static final int SwitchButton_kswThumbRangeRatio = 19;
        public static final int SwitchButton_kswThumbWidth = 20;
        public static final int SwitchButton_kswTintColor = 21;
        public static final int SwitchButton_sb_background = 22;
        public static final int SwitchButton_sb_border_width = 23;
        public static final int SwitchButton_sb_button_color = 24;
        public static final int SwitchButton_sb_checked = 25;
        public static final int SwitchButton_sb_checked_color = 26;
        public static final int SwitchButton_sb_checkline_color = 27;
        public static final int SwitchButton_sb_checkline_width = 28;
        public static final int SwitchButton_sb_effect_duration = 29;
        public static final int SwitchButton_sb_enable_effect = 30;
        public static final int SwitchButton_sb_shadow_color = 31;
        public static final int SwitchButton_sb_shadow_effect = 32;
        public static final int SwitchButton_sb_shadow_offset = 33;
        public static final int SwitchButton_sb_shadow_radius = 34;
        public static final int SwitchButton_sb_show_indicator = 35;
        public static final int SwitchButton_sb_uncheck_color = 36;
        public static final int SwitchButton_sb_uncheckcircle_color = 37;
        public static final int SwitchButton_sb_uncheckcircle_radius = 38;
        public static final int SwitchButton_sb_uncheckcircle_width = 39;
        public transient FieldHolder $fh;

        // Titan hot-patch hook: an installed interceptor may take over the static initialization.
        static {
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            clinit:
            {
                if (interceptable != null) {
                    InterceptResult result = interceptable.invokeClinit(440556215, "Lcom/baidu/poly/R$styleable;");
                    if (result != null) {
                        Interceptable interceptor = result.interceptor;
                        if (interceptor != null) {
                            $ic = interceptor;
                        }
                        if ((result.flags & 1) != 0) {
                            interceptable.invokePostClinit(440556215, "Lcom/baidu/poly/R$styleable;");
                            break clinit;
                        }
                    }
                }
                MaxHeightScrollView = new int[]{2130969411, 2130969423};
                PopupWindow = new int[]{16843126, 16843465, 2130969482, 2130969564, 2130969565};
                ProgressButton = new int[]{2130969924};
                SwitchButton = new int[]{
                        2130969238,
                        2130969239,
                        2130969240,
                        2130969241,
                        2130969242,
                        2130969243,
                        2130969244,
                        2130969245,
                        2130969246,
                        2130969247,
                        2130969248,
                        2130969249,
                        2130969250,
                        2130969251,
                        2130969252,
                        2130969253,
                        2130969254,
                        2130969255,
                        2130969256,
                        2130969257,
                        2130969258,
                        2130969259,
                        2130969684,
                        2130969685,
                        2130969686,
                        2130969687,
                        2130969688,
                        2130969689,
                        2130969690,
                        2130969691,
                        2130969692,
                        2130969693,
                        2130969694,
                        2130969695,
                        2130969696,
                        2130969697,
                        2130969698,
                        2130969699,
                        2130969700,
                        2130969701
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
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65537, context);
                    return;
                }
            }
        }
    }
}
