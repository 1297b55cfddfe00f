package com.baidu.pass.biometrics;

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

    public static final class anim {
        public static Interceptable $ic;
        public static final int pass_liveness_tip_warning;
        public transient FieldHolder $fh;

        static {
            pass_liveness_tip_warning = 2130772122;
        }

        private anim() {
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
    }

    public static final class attr {
        public static Interceptable $ic;
        public static final int pass_liveness_border_width = 2130969520;
        public static final int pass_liveness_circle_camera_height = 2130969521;
        public static final int pass_liveness_circle_camera_width = 2130969522;
        public static final int pass_liveness_cpvBlockAngle = 2130969523;
        public static final int pass_liveness_cpvCapRound = 2130969524;
        public static final int pass_liveness_cpvCirclePadding = 2130969525;
        public static final int pass_liveness_cpvDuration = 2130969526;
        public static final int pass_liveness_cpvLabelPaddingBottom = 2130969527;
        public static final int pass_liveness_cpvLabelPaddingLeft = 2130969528;
        public static final int pass_liveness_cpvLabelPaddingRight = 2130969529;
        public static final int pass_liveness_cpvLabelPaddingTop = 2130969530;
        public static final int pass_liveness_cpvMax = 2130969531;
        public static final int pass_liveness_cpvNormalColor = 2130969532;
        public static final int pass_liveness_cpvProgress = 2130969533;
        public static final int pass_liveness_cpvProgressColor = 2130969534;
        public static final int pass_liveness_cpvShowTick = 2130969535;
        public static final int pass_liveness_cpvStartAngle = 2130969536;
        public static final int pass_liveness_cpvStrokeWidth = 2130969537;
        public static final int pass_liveness_cpvSweepAngle = 2130969538;
        public static final int pass_liveness_cpvTickSplitAngle = 2130969539;
        public static final int pass_liveness_cpvTurn = 2130969540;
        public transient FieldHolder $fh;

        private attr() {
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
    }

    public static final class color {
        public static Interceptable $ic;
        public static final int pass_bio_dialog_content_text_color;
        public static final int pass_bio_dialog_content_text_color_night;
        public static final int pass_bio_dialog_negative_btn_bg_color = 2131100914;
        public static final int pass_bio_dialog_negative_btn_bg_color_night = 2131100915;
        public static final int pass_bio_dialog_negative_btn_text_color;
        public static final int pass_bio_dialog_negative_btn_text_color_night;
        public static final int pass_bio_dialog_positive_btn_bg_color = 2131100918;
        public static final int pass_bio_dialog_positive_btn_bg_color_night = 2131100919;
        public static final int pass_bio_dialog_positive_btn_text_color;
        public static final int pass_bio_dialog_positive_btn_text_color_night;
        public static final int pass_bio_dialog_time_out_msg_color;
        public static final int pass_bio_dialog_time_out_msg_color_night;
        public static final int pass_bio_dialog_title_text_color;
        public static final int pass_bio_dialog_title_text_color_night;
        public static final int pass_bio_liveness_dialog_bg_color = 2131100926;
        public static final int pass_bio_liveness_dialog_bg_color_night = 2131100927;
        public static final int pass_bio_liveness_face_loading_mask_layer = 2131100928;
        public static final int pass_bio_liveness_recog_bg = 2131100929;
        public static final int pass_bio_liveness_recog_line = 2131100930;
        public static final int pass_bio_liveness_recog_tip_text = 2131100931;
        public static final int pass_bio_yy_agree_btn_bg_color = 2131100932;
        public static final int pass_bio_yy_tips_btn_tv_center_color = 2131100933;
        public static final int pass_bio_yy_tips_btn_tv_color = 2131100934;
        public transient FieldHolder $fh;

        static {
            pass_bio_dialog_content_text_color = 2131100912;
            pass_bio_dialog_content_text_color_night = 2131100913;
            pass_bio_dialog_negative_btn_text_color = 2131100916;
            pass_bio_dialog_negative_btn_text_color_night = 2131100917;
            pass_bio_dialog_positive_btn_text_color = 2131100920;
            pass_bio_dialog_positive_btn_text_color_night = 2131100921;
            pass_bio_dialog_time_out_msg_color = 2131100922;
            pass_bio_dialog_time_out_msg_color_night = 2131100923;
            pass_bio_dialog_title_text_color = 2131100924;
            pass_bio_dialog_title_text_color_night = 2131100925;
        }

        private color() {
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
    }

    public static final class dimen {
        public static Interceptable $ic;
        public static final int pass_bio_standard_margin = 2131166406;
        public static final int pass_bio_standard_padding = 2131166407;
        public transient FieldHolder $fh;

        private dimen() {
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
    }

    public static final class drawable {
        public static Interceptable $ic;
        public static final int icon_face_back_alert;
        public static final int pass_bio_toast_bg = 2131232270;
        public static final int pass_face_timeout_reason1 = 2131232271;
        public static final int pass_face_timeout_reason2 = 2131232272;
        public static final int pass_face_timeout_reason3 = 2131232273;
        public static final int pass_liveness_agree_btn_bg = 2131232274;
        public static final int pass_liveness_bio_dialog_negative_btn_bg;
        public static final int pass_liveness_bio_dialog_negative_btn_bg_night;
        public static final int pass_liveness_bio_dialog_positive_btn_bg;
        public static final int pass_liveness_bio_dialog_positive_btn_bg_night;
        public static final int pass_liveness_bio_face_loading_mask_layer = 2131232279;
        public static final int pass_liveness_bio_loading = 2131232280;
        public static final int pass_liveness_dialog_bg;
        public static final int pass_liveness_dialog_bg_night;
        public static final int pass_liveness_face_icon_loading = 2131232283;
        public static final int pass_liveness_face_recognizing_close = 2131232284;
        public static final int pass_liveness_face_recognizing_waring = 2131232285;
        public static final int pass_liveness_face_yy_default = 2131232286;
        public static final int pass_liveness_toast_bg = 2131232287;
        public transient FieldHolder $fh;

        static {
            icon_face_back_alert = 2131231973;
            pass_liveness_bio_dialog_negative_btn_bg = 2131232275;
            pass_liveness_bio_dialog_negative_btn_bg_night = 2131232276;
            pass_liveness_bio_dialog_positive_btn_bg = 2131232277;
            pass_liveness_bio_dialog_positive_btn_bg_night = 2131232278;
            pass_liveness_dialog_bg = 2131232281;
            pass_liveness_dialog_bg_night = 2131232282;
        }

        private drawable() {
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
    }

    public static final class id {
        public static Interceptable $ic;
        public static final int dialog_msg;
        public static final int dialog_title;
        public static final int iv_back;
        public static final int iv_pose_warning_tip;
        public static final int layout_pose_warning;
        public static final int msg_text;
        public static final int negative_btn;
        public static final int neutral_btn;
        public static final int pass_bio_camera_pre_view;
        public static final int pass_bio_circle_hide_view;
        public static final int pass_bio_circle_image_view;
        public static final int pass_bio_circle_image_yy_view;
        public static final int pass_bio_dialog_alert_ll_content;
        public static final int pass_bio_dialog_ll_content;
        public static final int pass_bio_dialog_time_center;
        public static final int pass_bio_dialog_time_left;
        public static final int pass_bio_dialog_time_right;
        public static final int pass_bio_liveness_recog_argee_btn;
        public static final int pass_bio_liveness_recog_close;
        public static final int pass_bio_liveness_recog_cpv;
        public static final int pass_bio_liveness_recog_tip_text;
        public static final int pass_bio_liveness_recog_tv_href;
        public static final int pass_bio_liveness_recog_yy_bottom;
        public static final int pass_bio_loading_view;
        public static final int positive_btn;
        public static final int rim_base_toast_icon;
        public static final int rim_base_toast_message;
        public static final int sapi_sdk_titlebar_title_tv;
        public static final int time_out_dialog_msg;
        public static final int title_text;
        public static final int title_top_img;
        public static final int tv_pose_warning_tip;
        public static final int view_switcher;
        public static final int webView;
        public transient FieldHolder $fh;

        static {
            dialog_msg = 2131297037;
            dialog_title = 2131297045;
            iv_back = 2131297551;
            iv_pose_warning_tip = 2131297584;
            layout_pose_warning = 2131297666;
            msg_text = 2131297884;
            negative_btn = 2131297920;
            neutral_btn = 2131297924;
            pass_bio_camera_pre_view = 2131298018;
            pass_bio_circle_hide_view = 2131298019;
            pass_bio_circle_image_view = 2131298020;
            pass_bio_circle_image_yy_view = 2131298021;
            pass_bio_dialog_alert_ll_content = 2131298022;
            pass_bio_dialog_ll_content = 2131298023;
            pass_bio_dialog_time_center = 2131298024;
            pass_bio_dialog_time_left = 2131298025;
            pass_bio_dialog_time_right = 2131298026;
            pass_bio_liveness_recog_argee_btn = 2131298027;
            pass_bio_liveness_recog_close = 2131298028;
            pass_bio_liveness_recog_cpv = 2131298029;
            pass_bio_liveness_recog_tip_text = 2131298030;
            pass_bio_liveness_recog_tv_href = 2131298031;
            pass_bio_liveness_recog_yy_bottom = 2131298032;
            pass_bio_loading_view = 2131298033;
            positive_btn = 2131298172;
            rim_base_toast_icon = 2131298359;
            rim_base_toast_message = 2131298360;
            sapi_sdk_titlebar_title_tv = 2131298476;
            time_out_dialog_msg = 2131298880;
            title_text = 2131298938;
            title_top_img = 2131298940;
            tv_pose_warning_tip = 2131299159;
            view_switcher = 2131299329;
            webView = 2131299432;
        }

        private id() {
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
    }

    public static final class layout {
        public static Interceptable $ic;
        public static final int layout_pass_liveness_alert_dialog;
        public static final int layout_pass_liveness_dialog_alert;
        public static final int layout_pass_liveness_protocol;
        public static final int layout_pass_liveness_recognize_new;
        public static final int pass_bio_toast_tips;
        public transient FieldHolder $fh;

        static {
            layout_pass_liveness_alert_dialog = 2131493325;
            layout_pass_liveness_dialog_alert = 2131493326;
            layout_pass_liveness_protocol = 2131493327;
            layout_pass_liveness_recognize_new = 2131493328;
            pass_bio_toast_tips = 2131493466;
        }

        private layout() {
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
    }

    public static final class string {
        public static Interceptable $ic;
        public static final int app_name = 2131820852;

        public static final int detect_face_in;
        public static final int detect_head_down;
        public static final int detect_head_left;
        public static final int detect_head_right;
        public static final int detect_head_up;
        public static final int detect_keep;
        public static final int detect_left_eye_close;
        public static final int detect_low_light;
        public static final int detect_occ_chin;
        public static final int detect_occ_left_check;
        public static final int detect_occ_left_eye;
        public static final int detect_occ_mouth;
        public static final int detect_occ_nose;
        public static final int detect_occ_right_check;
        public static final int detect_occ_right_eye;
        public static final int detect_right_eye_close;
        public static final int detect_timeout;
        public static final int detect_zoom_in;
        public static final int detect_zoom_out;

        public static final int home_face_yy_btn_agree = 2131821753;
        public static final int home_face_yy_tips;
        public static final int home_face_yy_tips_center = 2131821755;
        public static final int home_face_yy_tips_left = 2131821756;
        public static final int home_face_yy_tips_right = 2131821757;
        public static final int home_face_yy_title;

        public static final int liveness_eye;
        public static final int liveness_good;
        public static final int liveness_head_down;
        public static final int liveness_head_left;
        public static final int liveness_head_right;
        public static final int liveness_head_up;
        public static final int liveness_mouth;

        public static final int pass_bio_alert_dialog_btn_again;
        public static final int pass_bio_alert_dialog_btn_back;
        public static final int pass_bio_alert_dialog_btn_cancel;
        public static final int pass_bio_alert_dialog_btn_go_setting;
        public static final int pass_bio_alert_dialog_btn_ok = 2131822048;
        public static final int pass_bio_alert_dialog_default_msg_text = 2131822049;
        public static final int pass_bio_cancel;
        public static final int pass_bio_error_msg_config_error;
        public static final int pass_bio_error_msg_contrast_fail;
        public static final int pass_bio_error_msg_dangerous_protocol_error;
        public static final int pass_bio_error_msg_face_sdk_init_fail;
        public static final int pass_bio_error_msg_image_file_empty;
        public static final int pass_bio_error_msg_lack_so_error;
        public static final int pass_bio_error_msg_liveness_recognize_time_out;
        public static final int pass_bio_error_msg_may_be_no_camera_permission;
        public static final int pass_bio_error_msg_msg_import_vis_sdk;
        public static final int pass_bio_error_msg_network_unavailable;
        public static final int pass_bio_error_msg_no_login;
        public static final int pass_bio_error_msg_open_camera_failure;
        public static final int pass_bio_error_msg_param;
        public static final int pass_bio_error_msg_pass_sdk_not_init;
        public static final int pass_bio_error_msg_server_error;
        public static final int pass_bio_error_msg_so_error;
        public static final int pass_bio_error_msg_ssl_peer_unverified;
        public static final int pass_bio_error_msg_system_version_low_error;
        public static final int pass_bio_error_msg_unknown;
        public static final int pass_bio_error_msg_user_cancel;
        public static final int pass_bio_multi_window_tips;
        public static final int pass_bio_permission_request;
        public static final int pass_bio_pmn_camera;
        public static final int pass_bio_pmn_cancel;
        public static final int pass_bio_pmn_msg_liveness;
        public static final int pass_bio_pmn_ok;
        public static final int pass_bio_pmn_title_liveness;
        public static final int pass_bio_result_msg_success;
        public static final int pass_face_timeout_dialog_fail_reason = 2131822079;
        public static final int pass_face_timeout_dialog_fail_reason2 = 2131822080;
        public static final int pass_face_timeout_dialog_fail_reason3 = 2131822081;
        public static final int pass_face_timeout_dialog_msg;
        public static final int pass_face_timeout_dialog_title;
        public static final int pass_liveness_frist_text;
        public static final int pass_liveness_loading_text = 2131822085;
        public static final int pass_liveness_permission_camera;
        public static final int pass_liveness_put_face_round = 2131822087;
        public static final int pass_liveness_recog_fail_dialog_msg;
        public static final int pass_liveness_recog_fail_dialog_title;
        public transient FieldHolder $fh;

        static {
            detect_face_in = 2131821167;
            detect_head_down = 2131821168;
            detect_head_left = 2131821169;
            detect_head_right = 2131821170;
            detect_head_up = 2131821171;
            detect_keep = 2131821172;
            detect_left_eye_close = 2131821173;
            detect_low_light = 2131821174;
            detect_occ_chin = 2131821175;
            detect_occ_left_check = 2131821176;
            detect_occ_left_eye = 2131821177;
            detect_occ_mouth = 2131821178;
            detect_occ_nose = 2131821179;
            detect_occ_right_check = 2131821180;
            detect_occ_right_eye = 2131821181;
            detect_right_eye_close = 2131821182;
            detect_timeout = 2131821183;
            detect_zoom_in = 2131821184;
            detect_zoom_out = 2131821185;
            home_face_yy_tips = 2131821754;
            home_face_yy_title = 2131821758;
            liveness_eye = 2131821891;
            liveness_good = 2131821892;
            liveness_head_down = 2131821893;
            liveness_head_left = 2131821894;
            liveness_head_right = 2131821895;
            liveness_head_up = 2131821896;
            liveness_mouth = 2131821897;
            pass_bio_alert_dialog_btn_again = 2131822044;
            pass_bio_alert_dialog_btn_back = 2131822045;
            pass_bio_alert_dialog_btn_cancel = 2131822046;
            pass_bio_alert_dialog_btn_go_setting = 2131822047;
            pass_bio_cancel = 2131822050;
            pass_bio_error_msg_config_error = 2131822051;
            pass_bio_error_msg_contrast_fail = 2131822052;
            pass_bio_error_msg_dangerous_protocol_error = 2131822053;
            pass_bio_error_msg_face_sdk_init_fail = 2131822054;
            pass_bio_error_msg_image_file_empty = 2131822055;
            pass_bio_error_msg_lack_so_error = 2131822056;
            pass_bio_error_msg_liveness_recognize_time_out = 2131822057;
            pass_bio_error_msg_may_be_no_camera_permission = 2131822058;
            pass_bio_error_msg_msg_import_vis_sdk = 2131822059;
            pass_bio_error_msg_network_unavailable = 2131822060;
            pass_bio_error_msg_no_login = 2131822061;
            pass_bio_error_msg_open_camera_failure = 2131822062;
            pass_bio_error_msg_param = 2131822063;
            pass_bio_error_msg_pass_sdk_not_init = 2131822064;
            pass_bio_error_msg_server_error = 2131822065;
            pass_bio_error_msg_so_error = 2131822066;
            pass_bio_error_msg_ssl_peer_unverified = 2131822067;
            pass_bio_error_msg_system_version_low_error = 2131822068;
            pass_bio_error_msg_unknown = 2131822069;
            pass_bio_error_msg_user_cancel = 2131822070;
            pass_bio_multi_window_tips = 2131822071;
            pass_bio_permission_request = 2131822072;
            pass_bio_pmn_camera = 2131822073;
            pass_bio_pmn_cancel = 2131822074;
            pass_bio_pmn_msg_liveness = 2131822075;
            pass_bio_pmn_ok = 2131822076;
            pass_bio_pmn_title_liveness = 2131822077;
            pass_bio_result_msg_success = 2131822078;
            pass_face_timeout_dialog_msg = 2131822082;
            pass_face_timeout_dialog_title = 2131822083;
            pass_liveness_frist_text = 2131822084;
            pass_liveness_permission_camera = 2131822086;
            pass_liveness_recog_fail_dialog_msg = 2131822088;
            pass_liveness_recog_fail_dialog_title = 2131822089;
        }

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
    }

    public static final class style {
        public static Interceptable $ic;
        public static final int PassBio_SDK_Theme = 2131886416;
        public static final int PassBio_SDK_Theme_DayNight = 2131886417;
        public static final int PassBio_SDK_Theme_NoTitleBar = 2131886418;
        public static final int PassBio_SDK_Theme_NoTitleBar_DayNight = 2131886419;
        public static final int PassBio_SDK_Theme_NoTitleBar_Fullscreen = 2131886420;
        public static final int PassBio_SDK_Theme_NoTitleBar_Fullscreen_DayNight = 2131886421;
        public static final int PassBioBaseTheme = 2131886422;
        public static final int PassBioBeautyDialog;
        public static final int PassBioSDKTheme = 2131886424;
        public transient FieldHolder $fh;

        static {
            PassBioBeautyDialog = 2131886423;
        }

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
    }

    public static final class styleable {
        public static final int[] pass_liveness_CircleCameraLayout;
        public static final int pass_liveness_CircleCameraLayout_pass_liveness_border_width = 0;
        public static final int pass_liveness_CircleCameraLayout_pass_liveness_circle_camera_height = 1;
        public static final int pass_liveness_CircleCameraLayout_pass_liveness_circle_camera_width = 2;

        public static final int[] pass_liveness_CircleProgressView;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvBlockAngle;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvCapRound;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvCirclePadding;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvDuration;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvLabelPaddingBottom = 4;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvLabelPaddingLeft = 5;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvLabelPaddingRight = 6;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvLabelPaddingTop = 7;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvMax;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvNormalColor;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvProgress;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvProgressColor;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvShowTick;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvStartAngle;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvStrokeWidth;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvSweepAngle;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvTickSplitAngle;
        public static final int pass_liveness_CircleProgressView_pass_liveness_cpvTurn;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        static {
            pass_liveness_CircleProgressView_pass_liveness_cpvBlockAngle = 0;
            pass_liveness_CircleProgressView_pass_liveness_cpvCapRound = 1;
            pass_liveness_CircleProgressView_pass_liveness_cpvCirclePadding = 2;
            pass_liveness_CircleProgressView_pass_liveness_cpvDuration = 3;
            pass_liveness_CircleProgressView_pass_liveness_cpvMax = 8;
            pass_liveness_CircleProgressView_pass_liveness_cpvNormalColor = 9;
            pass_liveness_CircleProgressView_pass_liveness_cpvProgress = 10;
            pass_liveness_CircleProgressView_pass_liveness_cpvProgressColor = 11;
            pass_liveness_CircleProgressView_pass_liveness_cpvShowTick = 12;
            pass_liveness_CircleProgressView_pass_liveness_cpvStartAngle = 13;
            pass_liveness_CircleProgressView_pass_liveness_cpvStrokeWidth = 14;
            pass_liveness_CircleProgressView_pass_liveness_cpvSweepAngle = 15;
            pass_liveness_CircleProgressView_pass_liveness_cpvTickSplitAngle = 16;
            pass_liveness_CircleProgressView_pass_liveness_cpvTurn = 17;
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            // A Titan interceptor may take over the static initialization of the arrays
            boolean clinitIntercepted = false;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-2070452346,
                        "Lcom/baidu/pass/biometrics/R$styleable;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-2070452346, "Lcom/baidu/pass/biometrics/R$styleable;");
                        clinitIntercepted = true;
                    }
                }
            }
            if (clinitIntercepted) {
                pass_liveness_CircleCameraLayout = null;
                pass_liveness_CircleProgressView = null;
            } else {
                pass_liveness_CircleCameraLayout = new int[]{2130969520, 2130969521, 2130969522};
                pass_liveness_CircleProgressView = new int[]{2130969523, 2130969524, 2130969525,
                        2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
                        2130969531, 2130969532, 2130969533, 2130969534,
                        2130969535, 2130969536, 2130969537, 2130969538,
                        2130969539, 2130969540};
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
    }

    private R() {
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
}
