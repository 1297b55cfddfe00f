package com.baidu.bdtask.ui;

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
        public static Interceptable $ic = null;
        public static final int sdk_accelerate_quad = 2130772182;
        public static final int sdk_toast_enter = 2130772183;
        public static final int sdk_toast_exit = 2130772184;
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

    public static final class color {
        public static Interceptable $ic = null;
        public static final int task_sdk_process_back_color_default = 2131101264;
        public static final int task_sdk_process_force_color_default = 2131101265;
        public static final int task_sdk_text_button_color_default = 2131101266;
        public static final int task_sdk_text_color_default = 2131101267;
        public static final int task_sdk_toast_bg_color_default = 2131101268;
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
        public static final int sdk_buoy_close_expend_size = 2131166495;
        public static final int sdk_buoy_content_height = 2131166496;
        public static final int sdk_buoy_content_margin_right = 2131166497;
        public static final int sdk_buoy_content_parent_height = 2131166498;
        public static final int sdk_buoy_content_parent_width = 2131166499;
        public static final int sdk_buoy_content_width = 2131166500;
        public static final int sdk_button_toast_btn_height = 2131166501;
        public static final int sdk_button_toast_btn_text_size = 2131166502;
        public static final int sdk_button_toast_btn_width = 2131166503;
        public static final int sdk_button_toast_text_margin_horizon = 2131166504;
        public static final int sdk_button_toast_text_margin_vertical = 2131166505;
        public static final int sdk_dialog_btn_text_size = 2131166506;
        public static final int sdk_dialog_content_height = 2131166507;
        public static final int sdk_dialog_content_width = 2131166508;
        public static final int sdk_normal_toast_text_padding_bottom = 2131166509;
        public static final int sdk_normal_toast_text_padding_left = 2131166510;
        public static final int sdk_normal_toast_text_padding_right = 2131166511;
        public static final int sdk_normal_toast_text_padding_top = 2131166512;
        public static final int sdk_toast_bg_stroke_width = 2131166513;
        public static final int sdk_toast_btn_view_corner_radius = 2131166514;
        public static final int sdk_toast_height = 2131166515;
        public static final int sdk_toast_view_corner_radius = 2131166516;
        public static final int sdk_toast_view_margin_bottom = 2131166517;
        public static final int sdk_toast_view_text_size = 2131166518;
        public static final int sdk_toast_width = 2131166519;
        public static Interceptable $ic;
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
        public static final int sdk_buoy_progress_horizontal = 2131232448;
        public static final int sdk_normal_toast_view_bg = 2131232449;
        public static final int sdk_toast_btn_bg = 2131232450;
        public static Interceptable $ic;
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
        public static final int buoy_close = 2131296758;
        public static final int buoy_container = 2131296759;
        public static final int dialog_btn_content = 2131297018;
        public static final int dialog_close = 2131297021;
        public static final int dialog_content_img = 2131297022;
        public static final int dialog_negative_btn = 2131297038;
        public static final int dialog_negative_btn_image = 2131297039;
        public static final int dialog_positive_btn = 2131297040;
        public static final int dialog_positive_btn_image = 2131297041;
        public static final int dialog_root = 2131297042;
        public static final int highlight_toast_view = 2131297394;
        public static final int normal_toast_text = 2131297944;
        public static final int right_button_toast_btn_view = 2131298345;
        public static final int right_button_toast_info_view = 2131298346;
        public static final int right_button_toast_view = 2131298347;
        public static final int task_buoy_message = 2131298820;
        public static final int task_tip_process = 2131298821;
        public static Interceptable $ic;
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

    public static final class layout {
        public static final int sdk_activity_dialog = 2131493494;
        public static final int sdk_activity_dialog_single_btn = 2131493495;
        public static final int sdk_activity_dialog_two_btn = 2131493496;
        public static final int sdk_normal_toast_view = 2131493497;
        public static final int sdk_right_button_toast_view = 2131493498;
        public static final int sdk_task_buoy_view = 2131493499;
        public static Interceptable $ic;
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

    public static final class style {
        public static Interceptable $ic = null;
        public static final int SDKNoTitleDialog = 2131886469;
        public static final int toast_animation = 2131887128;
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
}
