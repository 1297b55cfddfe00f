package com.baidu.dict;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class BuildConfig {
    public transient FieldHolder $fh;
    public static Interceptable $ic;
    public static final String ARM_ABI = "arm64";
    public static final int VERSION_CODE = 136;
    public static final boolean IS_SHOW_FLOAT_WINDOW = false;
    public static final boolean DEBUG = false;
    public static final String MOBSTAT_APP_KEY = "YOUR_MOBSTAT_APP_KEY";
    public static final String PRIVACY_POLICY_URL = "https://dict.example/policy";
    public static final String WEB_API_TOKEN = "YOUR_WEB_API_TOKEN";
    public static final String PASSPORT_DOMAIN = "DOMAIN_ONLINE";
    public static final String BUILD_TYPE = "release";
    public static final String CELEBRITY_INVITE_URL = "https://wiki.example/celebrity/invite";
    public static final String DEFAULT_APP_DOWNLOAD_URL = "https://cdn.example/app/release.apk";
    public static final String VERSION_NAME = "4.2.3.10";
    public static final String VIP_URL = "https://portal.example/vweb/vip/myvip";
    public static final boolean ENABLE_HTTPDNS = false;
    public static final String APPLICATION_ID = "com.baidu.dict";
    public static final String AGREEMENT_URL = "https://cdn.example/others/protocol.html";
    public static final String CRAB_APP_KEY = "YOUR_CRAB_APP_KEY";
    public static final String UPDATE_APP_NAME = "baidudict";
    public static final String MEMBER_PAGE_URL = "https://learn.example/edu-page/gather/content";
    public static final String NEWBIE_GUIDE_URL = "https://wiki.example/celebrity/help#privilege";
    public static final String HOST = "https://app.example/";
    public static final String OLD_VERSION_URL = "https://wiki.example/celebrity/jump";
    public static final String AUTO_TEST = "none";
    public static final String KVX_HOST = "https://app.example/";
    public static final String USER_POLICY_URL = "https://portal.example/vweb/uc/agreement";
    public static final String CONTACT_US_URL = "https://portal.example/vweb/uc/aboutus";
    public static final String MY_COURSE_SCHEME = "baidudict://com.baidu.dict?wap=https%3A%2F%2Flearn.example%2Fedu-page%2Fmyorder%3FshowHeader%3D0&params=%7B%22pageShowStatus%22%3A1%7D";
    public static final String COURSE_PAGE_URL = "https://learn.example/edu-page/course-tab/index";
    public static final String WAP_HOST = "https://m.wiki.example/item";
    public static final String APP_SCHEME = "eureka_napp";
    public static final String GUIDE_URL = "https://files.example/second/files/%E4%BA%BA%E7%89%A9%E8%AE%A1%E5%88%92-%E4%BB%8B%E7%BB%8D%E9%95%BF%E5%9B%BE.jpg@q_70";

    public BuildConfig() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }
}
