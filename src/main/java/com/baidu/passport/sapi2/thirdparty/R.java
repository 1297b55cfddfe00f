package com.baidu.passport.sapi2.thirdparty;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class R {
    // Titan hotfix interceptor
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

    public static final class color {
        public static Interceptable $ic;
        public static final int sapi_sdk_third_party_background_color = 2131101078;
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

    public static final class string {
        public static Interceptable $ic;
        public static final int sapi_sdk_cfo_login_fail = 2131822473;
        public static final int sapi_sdk_dingding_login_fail = 2131822476;
        public static final int sapi_sdk_facebook_logging = 2131822482;
        public static final int sapi_sdk_glory_login_fail = 2131822483;
        public static final int sapi_sdk_google_loging = 2131822484;
        public static final int sapi_sdk_huawei_login_fail = 2131822485;
        public static final int sapi_sdk_third_error_glory = 2131822495;
        public static final int sapi_sdk_third_error_hw = 2131822496;
        public static final int sapi_sdk_title_login_cfo = 2131822501;
        public static final int sapi_sdk_title_login_dingding = 2131822502;
        public static final int sapi_sdk_title_login_facebook = 2131822503;
        public static final int sapi_sdk_title_login_glory = 2131822504;
        public static final int sapi_sdk_title_login_google = 2131822505;
        public static final int sapi_sdk_title_login_hw = 2131822506;
        public static final int sapi_sdk_title_login_mz = 2131822507;
        public static final int sapi_sdk_title_login_sina = 2131822508;
        public static final int sapi_sdk_title_login_twitter = 2131822509;
        public static final int sapi_sdk_title_login_wx_enterprise = 2131822510;
        public static final int sapi_sdk_title_login_xiaomi = 2131822511;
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
        public static final int PassportThirdPartySdkTheme = 2131886428;
        public static final int SDKThirdPartyBaseTheme = 2131886471;
        public static final int SDKThirdPartyTheme = 2131886472;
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
