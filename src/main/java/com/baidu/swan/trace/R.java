package com.baidu.swan.trace;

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
            int i = context.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    public static final class string {
        public static Interceptable $ic;
        public static final int app_name = 2131820852;
        public static final int trace_btn_switch_thread = 2131822910;
        public static final int trace_tip_info = 2131822911;
        public transient FieldHolder $fh;

        private string() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int i = context.flag;
                if ((i & 1) != 0) {
                    int i2 = i & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
        }
    }

    public static final class layout {
        public static Interceptable $ic;
        public static final int activity_trace_info;
        public transient FieldHolder $fh;

        static {
            activity_trace_info = 2131492960;
        }

        private layout() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int i = context.flag;
                if ((i & 1) != 0) {
                    int i2 = i & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                }
            }
        }
    }

    public static final class id {
        public static Interceptable $ic;
        public static final int switch_thread;
        public static final int trace_info;
        public transient FieldHolder $fh;

        static {
            switch_thread = 2131298760;
            trace_info = 2131299001;
        }

        private id() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, context);
                int i = context.flag;
                if ((i & 1) != 0) {
                    int i2 = i & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                }
            }
        }
    }
}
