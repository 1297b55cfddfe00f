package com.baidu.walletsdk;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

// This file shows part of the R class: its nested holders for string, style, styleable and xml resource identifiers, with the constructors and the static initializer that fills the styleable index arrays.
public final class R {
	public static Interceptable $ic;
	
	public static final class string {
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
	};
	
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
