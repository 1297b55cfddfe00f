package com.baidu.walletsdk;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class R {

    public static final class id {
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
        public static Interceptable $ic;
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
    }
    public static Interceptable $ic;
}
