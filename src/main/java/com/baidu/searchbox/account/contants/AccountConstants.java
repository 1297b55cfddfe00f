/*
 * Declares static final int, long and String constants for the account code: gender codes and
 * labels, user-type and switch strings, login-panel style and button ids, audit keys and codes, a
 * long bit-mask set for profile edits, result codes, login and logout source tags, and intent
 * extra keys. Every value is a compile-time constant, so Java copies it into the classes that read
 * it, and a changed value only takes effect once those classes are recompiled. The only mutable
 * members are the static Titan hook $ic and the per-instance $fh. The constructor consults $ic and
 * otherwise does nothing.
 */
package com.baidu.searchbox.account.contants;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Account Constants.
 */
public class AccountConstants {
    /**
     * Static hook read by the constructor; while it stays null, construction never touches the
     * Titan runtime.
     */
    public static Interceptable $ic;
    //userInfo
    public static final int FEMALE_CODE = 0;
    public static final int MALE_CODE = 1;
    public static final String MALE_TEXT = "男";
    public static final String FEMALE_TEXT = "女";
    /**
     * User types are the strings "0" to "2" rather than ints, so they have to be compared as text
     * with equals; the int 0 will not match "0".
     */
    public static final String ACCOUNT_USER_NORMAL = "0";
    public static final String ACCOUNT_USER_BAIJIAHAO = "1";
    public static final String ACCOUNT_USER_STAR = "2";
    public static final String ACCOUNT_VIP_URL_PREFIX = "https://b.bdstatic.com/searchbox/img/userx/vip_type/v";
    public static final String ACCOUNT_VIP_URL_SUFFIX = "_42.png";
    public static final int ACCOUNT_VIP_TYPE_NORMAL = 0;

    /**
     * Style ids run 0 to 2 and button ids run 0 to 10, and the ranges overlap with different
     * meanings: style ONEKEY is 1 but button ONEKEY is 0, and style SHARE is 2 while button SHARE
     * is 1. So a style id must never be read as a button id.
     */
    public static final int ACCOUNT_COMPONENT_STYLE_COMMON = 0;
    public static final int ACCOUNT_COMPONENT_STYLE_ONEKEY = 1;
    public static final int ACCOUNT_COMPONENT_STYLE_SHARE = 2;

    /**
     * Button ids are consecutive from 0 (ONEKEY) to 10 (MORE) with no gaps, so the next free
     * distinct id is 11.
     */
    public static final int ACCOUNT_COMPONENT_BUTTON_ONEKEY = 0;
    public static final int ACCOUNT_COMPONENT_BUTTON_SHARE = 1;
    public static final int ACCOUNT_COMPONENT_BUTTON_COMMON = 2;
    public static final int ACCOUNT_COMPONENT_BUTTON_OTHER = 3;
    public static final int ACCOUNT_COMPONENT_BUTTON_PHONE = 4;
    public static final int ACCOUNT_COMPONENT_BUTTON_WX = 5;
    public static final int ACCOUNT_COMPONENT_BUTTON_QQ = 6;
    public static final int ACCOUNT_COMPONENT_BUTTON_SINA = 7;
    public static final int ACCOUNT_COMPONENT_BUTTON_CLOSE = 8;
    public static final int ACCOUNT_COMPONENT_BUTTON_BACK = 9;
    public static final int ACCOUNT_COMPONENT_BUTTON_MORE = 10;

    public static final String ACCOUNT_AUDIT_STATUS = "status";
    public static final String ACCOUNT_AUDIT_DATA = "data";
    /**
     * The two audit codes are eight-digit ints that differ only in the last digit: 10000207 for
     * nickname and 10000206 for signature.
     */
    public static final int NICKNAME_AUDIT_CODE = 10000207;
    public static final int SIGNATURE_AUDIT_CODE = 10000206;

    /**
     * Each edit-type flag is a single bit, placed four bits apart from bit 0 (BIRTHDAY) up to bit
     * 36 (SHOW_COMMENT), so several can be ORed into one long and tested with (mask & flag) != 0;
     * NONE is the empty mask. For example, NICKNAME | CITY is 0x10000000 | 0x1000 = 0x10001000,
     * and ANDing that with CITY gives 0x1000, which is non-zero.
     */
    public static final long TYPE_MODIFY_NONE = 0x0L;
    /**
     * The 1L literal makes these long shifts, so this is 0x1000000000 (2^36). With an int 1, Java
     * uses only the low five bits of the shift count, so 1 << 36 would equal 1 << 4 and clash with
     * GENDER.
     */
    public static final long TYPE_MODIFY_SHOW_COMMENT = 0x1L << 36;
    public static final long TYPE_MODIFY_EXT_FIELDS = 0x1L << 32;
    public static final long TYPE_MODIFY_NICKNAME = 0x1L << 28;
    public static final long TYPE_MODIFY_ADDRESSLIST_SWITCH = 0x1L << 24;
    public static final long TYPE_MODIFY_INTEREST_SWITCH = 0x1L << 20;
    public static final long TYPE_MODIFY_TEL_SWITCH = 0x1L << 16;
    public static final long TYPE_MODIFY_CITY = 0x1L << 12;
    /**
     * These three shift an int 1 and widen the result to long. That is exact here because the
     * counts 8, 4 and 0 stay inside 32 bits, giving 256, 16 and 1.
     */
    public static final long TYPE_MODIFY_SIGN = 0x1 << 8;
    public static final long TYPE_MODIFY_GENDER = 0x1 << 4;
    public static final long TYPE_MODIFY_BIRTHDAY = 0x1 << 0;

    /**
     * Switch states are the strings "1" for open and "0" for closed, so they too must be compared
     * with equals and not as numbers.
     */
    public static final String SWITCH_OPEN = "1";
    public static final String SWITCH_CLOSE = "0";

    /**
     * Among these result codes only SUCCESS is 0, so any non-zero code from this set means the
     * operation did not succeed.
     */
    public static final int SUCCESS = 0;
    public static final int NO_NEWWORK = 1;
    public static final int PARSE_ERROR = 2;
    public static final int FAILURE = 2;
    public static final int NO_DEFAULT_NICKNAME = 3;

    // login sources
    public static final String INTENT_EXTRA_KEY_LOGIN_SRC = "intent_extra_key_login_src";
    /**
     * Source tags are matched as exact strings. Renaming a constant leaves its tag unchanged, but
     * editing a value changes the tag that every reader of it sees.
     */
    public static final String LOGIN_TYPE_QRCODE = "qrcode";
    public static final String LOGIN_TYPE_NATIVE_SRC_PLUGIN = "plugin";
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_WANGPAN_PLUGIN
            = "plugin_name_unknown_wangpan_default";
    public static final String LOGIN_TYPE_NATIVE_SRC_CARD_MANAGER_SYNC_LOGIN
            = "card_manager_sync_login";
    public static final String LOGIN_TYPE_NATIVE_SRC_IM_SUBSCRIBE
            = "im_subscribe";
    public static final String LOGIN_TYPE_NATIVE_SRC_BOOKMARK_MANAGER_SYNC_LOGIN
            = "hudong_bookmark";
    public static final String LOGIN_TYPE_NATIVE_SRC_ADD_BOOKMARK_MANAGER_SYNC_LOGIN
            = "personal_bookmark_add";
    public static final String LOGIN_TYPE_NATIVE_SRC_SETTINGS_SYNC_LOGIN
            = "settings_sync_login";
    public static final String LOGIN_TYPE_NATIVE_SRC_SMS_NALOGIN = "sms_nalogin";
    public static final String LOGIN_TYPE_NATIVE_SRC_HOME_SYNC_LOGIN
            = "home_sync_login";
    public static final String LOGIN_TYPE_NATIVE_SRC_HOME_ADDCARD_SYNC_LOGIN
            = "home_addcard_sync_login";
    public static final String LOGIN_TYPE_NATIVE_SRC_HOME_LOGIN = "baiduhome_login";
    public static final String LOGIN_TYPE_NATIVE_SRC_WEB_SSO_LOGIN
            = "web_sso_login";
    public static final String LOGIN_TYPE_NATIVE_SRC_NOVEL = "novel";
    public static final String LOGIN_TYPE_NATIVE_SRC_COMIC = "comic";
    public static final String LOGIN_TYPE_NATIVE_SRC_STAR = "star";

    public static final String LOGIN_TYPE_NATIVE_SRC_COOKIEDIFFSYNC = "cookie_diff_sync";
    public static final String LOGIN_TYPE_NATIVE_SRC_COOKIELOGOUTSYNC = "cookie_logout_sync";
    public static final String LOGIN_TYPE_NATIVE_SRC_COOKIELOGINSYNC = "cookie_login_sync";

    // hudong social login source
    public static final String LOGIN_TYPE_NATIVE_SRC_REPLY = "hudong_commentreply";
    /**
     * Tags in this group use the hudong_ prefix, and their suffixes need not echo the constant
     * name: REDPACKET is "hudong_subpacket" and RECOMMEND is "hudong_trusted". When tracing a tag,
     * search by value rather than by name.
     */
    public static final String LOGIN_TYPE_NATIVE_SRC_COMMENT = "hudong_comment";
    public static final String LOGIN_TYPE_NATIVE_SRC_COMMENT_REPORT = "hudong_report";
    public static final String LOGIN_TYPE_NATIVE_SRC_REDPACKET = "hudong_subpacket";
    public static final String LOGIN_TYPE_NATIVE_SRC_VOTE = "hudong_vote";
    public static final String LOGIN_TYPE_NATIVE_SRC_VIDEO_BARRAGE = "hudong_videobarrage";
    public static final String LOGIN_TYPE_NATIVE_SRC_RECOMMEND = "hudong_trusted";
    public static final String LOGIN_TYPE_NATIVE_SRC_IMPORT_ADDRESSBOOK = "hudong_subaddress";
    public static final String LOGIN_TYPE_NATIVE_SRC_FOLLOW_CREATE_GROUP = "hudong_subgroup";
    public static final String LOGIN_TYPE_NATIVE_SRC_CREATE_GROUP = "hudong_socialgroup";
    public static final String LOGIN_TYPE_NATIVE_SRC_NICKNAME_POPUP = "hudong_nickname";
    public static final String LOGIN_TYPE_NATIVE_SRC_FOLLOW_PERSONAL_PROFILE = "hudong_personalprofile";
    public static final String LOGIN_TYPE_NATIVE_SRC_USER_INFO = "hudong_personalpage";
    /**
     * HOME_HUTONG breaks the pattern by using the yunying_ prefix, and PERSONAL_HUTONG uses
     * personal_, even though both sit in the hudong group.
     */
    public static final String LOGIN_TYPE_NATIVE_SRC_HOME_HUTONG = "yunying_hutonghint";
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HUTONG = "personal_hutonghint";

    public static final String LOGIN_TYPE_NATIVE_SRC_VIDEO = "account_video";
    public static final String LOGIN_TYPE_NATIVE_SRC_QRCODE = "qrcode";
    public static final String LOGIN_TYPE_NATIVE_SRC_ORDER_CENTER = "order_center";
    public static final String LOGIN_TYPE_NATIVE_SRC_DELIVERY = "delivery";
    public static final String LOGIN_TYPE_NATIVE_SRC_ALL_FUNC_ORDER_CENTER = "personal_order";
    public static final String LOGIN_TYPE_NATIVE_SRC_VERIRYPHONENUMBER = "verify_phone_num";

    public static final String LOGIN_TYPE_NATIVE_SRC_SKIN_CENTER_LOGIN = "personal_skin";

    public static final String LOGIN_TYPE_NATIVE_SRC_SETPORTRAIT = "account_setportrait";
    public static final String LOGIN_TYPE_NATIVE_SRC_BINDPHONE = "account_bindphone";
    public static final String LOGIN_TYPE_NATIVE_SRC_BINDEMAIL = "account_bindemail";
    public static final String LOGIN_TYPE_NATIVE_SRC_MODIFYPWD = "account_modifypwd";
    public static final String LOGIN_TYPE_NATIVE_SRC_INVOICE = "setting_invoice";
    public static final String LOGIN_TYPE_NATIVE_SRC_ACCOUNTRECORD = "account_record";
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_JIFEN = "personal_jifen";
    public static final String LOGIN_TYPE_NATIVE_SRC_WALLET = "wallet";

    public static final String LOGIN_TYPE_NATIVE_SRC_HISYNC = "search_his";
    public static final String LOGIN_TYPE_NATIVE_SRC_ACOUNT_MANAGEMENT = "personal_account_management";
    public static final String LOGIN_TYPE_NATIVE_SRC_TICKET_COUPON = "ticket_coupon";
    public static final String LOGIN_TYPE_NATIVE_SRC_SAPI_ACCOUNT_CENTER = "multi_account";
    public static final String LOGIN_TYPE_NATIVE_SRC_DISCOVERY_FAVORITE = "discovery_favorite";

    public static final String LOGIN_TYPE_NATIVE_SRC_UNKNOWN = "unknown";
    /**
     * WEB, WEBVIEW, RN and LIGHTAPP_BAIDU end in an underscore, unlike LIGHTAPP_THIRD and the
     * other tags. A value built by appending text to one of them will not equal it, and has to be
     * matched with startsWith.
     */
    public static final String LOGIN_TYPE_NATIVE_SRC_WEB = "web_";
    public static final String LOGIN_TYPE_NATIVE_SRC_WEBVIEW = "webview_baidu_";
    public static final String LOGIN_TYPE_NATIVE_SRC_RN = "rn_baidu_";

    public static final String LOGIN_TYPE_NATIVE_SRC_LIGHTAPP_BAIDU = "lightapp_baidu_";
    public static final String LOGIN_TYPE_NATIVE_SRC_LIGHTAPP_THIRD = "lightapp_third";
    public static final String LOGIN_TYPE_NATIVE_SRC_LIGHTBROWSER = "light_browser";
    public static final String LOGIN_TYPE_NATIVE_SRC_LIVESHOW = "liveshow";
    public static final String LOGIN_TYPE_NATIVE_SRC_SWAN_APP = "aiapps";

    public static final String LOGIN_TYPE_NATIVE_SRC_WENDA_PAGE = "feed_wenda"; // 问答页面
    public static final String LOGIN_TYPE_NATIVE_SRC_HOMEPAGE = "homepage_loginhint";               // 主页
    public static final String LOGIN_TYPE_NATIVE_SRC_FEED_HEADER = "feed_header";
    public static final String LOGIN_TYPE_NATIVE_SRC_FEED_DISLIKE = "feed_dislike";


    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER = "personal_header";          //  个人中心头像或者 登录按钮
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_CHENGZHANG = "personal_chengzhang";
    /**
     * Only PHONE, SINA, QQ and WECHAT extend the personal_header stem, and SINA's value says weibo
     * rather than sina. UGC, FANS and SIGN drop the header part and become personal_dongtai,
     * personal_fensi and personal_sign.
     */
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER_PHONE
            = "personal_headerphone"; //  个人中心 手机登录
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER_SINA
            = "personal_headerweibo"; //  个人中心 微博登录
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER_QQ = "personal_headerqq";  //  个人中心 QQ登录
    public static final String LOGIN_TYPE_NATIVE_SRC_YUN_PICTURE = "wangpan_picture";  //  个人中心-我的网盘-个人资料页-会员功能局-云相册 登录
    public static final String LOGIN_TYPE_NATIVE_SRC_YUN_DOWNLOAD
            = "wangpan_download";  //  个人中心-我的网盘-个人资料页-会员功能局-离线下载 登录
    public static final String LOGIN_TYPE_NATIVE_SRC_MANAGE_SPACE
            = "manage_space";  //  个人中心-我的网盘-列表页-空间管理按钮 登录
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER_WECHAT
            = "personal_headerwechat"; //  个人中心 微信登录
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER_UGC
            = "personal_dongtai";
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER_FANS
            = "personal_fensi";
    public static final String LOGIN_TYPE_NATIVE_SRC_PERSONAL_HEADER_SIGN
            = "personal_sign";

    // sso
    public static final String LOGIN_TYPE_NATIVE_SRC_SSO = "sso";                                   // SSO 免密登录
    public static final String LOGIN_TYPE_NATIVE_SRC_MENU_PHONE = "menu_phone";                     // 底 tab 菜单登录手机
    public static final String LOGIN_TYPE_NATIVE_SRC_MENU_QQ = "menu_qq";                           // 底 tab 菜单登录QQ
    public static final String LOGIN_TYPE_NATIVE_SRC_MENU_WECHAT = "menu_wechat";                   // 底 tab 菜单登录微信
    public static final String LOGIN_TYPE_NATIVE_SRC_MENU_UNLOGIN = "menu_unlogin";                 // 底 tab 菜单未登录

    /**
     * The minigame tags share the minigame_ prefix; SOCIALITY_ADDFRIEND below uses social_, not
     * sociality_.
     */
    public static final String LOGIN_TYPE_NATIVE_SRC_MINIGAME_ADD   =   "minigame_add";

    public static final String LOGIN_TYPE_NATIVE_SRC_MINIGAME_START   =   "minigame_start";
    public static final String LOGIN_TYPE_NATIVE_SRC_MINIGAME_PERSONAL   =   "minigame_personal";

    public static final String LOGIN_TYPE_NATIVE_SRC_MINIGAME_CHAT   =   "minigame_chat";

    public static final String LOGIN_TYPE_NATIVE_SRC_SOCIALITY_ADDFRIEND   =   "social_addfriend";

    // logout
    public static final String LOGOUT_TYPE_NATIVE_SRC_OTHERS = "others";
    /**
     * The logout PLUGIN tag has the same value, "plugin", as the login PLUGIN tag. Only the login
     * or logout context, not the string itself, tells the two apart.
     */
    public static final String LOGOUT_TYPE_NATIVE_SRC_PLUGIN = "plugin";
    public static final String LOGOUT_TYPE_NATIVE_SRC_SETTINGS = "settings";
    /**
     * Nine tags here end in bduss_expired: eight add a leading word, BDUSS_EXPIRED is the bare
     * form, and the WEBVIEW one uses web_ rather than webview_.
     */
    public static final String LOGOUT_TYPE_NATIVE_SRC_SAVE_BDUSS_EXPIRED = "save_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_BDUSS_EXPIRED = "bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_CHECK_BDUSS_EXPIRED = "check_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_GET_BDUSS_EXPIRED = "get_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_WEBVIEW_BDUSS_EXPIRED = "web_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_PASSPORT_BDUSS_EXPIRED
            = "passport_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_PASSGATE_BDUSS_EXPIRED
            = "passgate_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_STATUS_BDUSS_EXPIRED = "status_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_RECOMMEND_BDUSS_EXPIRED
            = "recommend_bduss_expired";
    public static final String LOGOUT_TYPE_NATIVE_SRC_MODIFYPWD = "modify_pwd";
    /**
     * BEARBAR's value carries the hudong_ prefix of the social login group, although it is a
     * logout tag.
     */
    public static final String LOGOUT_TYPE_NATIVE_SRC_BEARBAR = "hudong_sena";
    public static final String LOGOUT_TYPE_NATIVE_SRC_SYNC = "account_sync";

    /**
     * Each extra key's text is its own constant name in lower case.
     */
    public static final String EXTRA_LEFT_IMAGE_SRC_KEY = "extra_left_image_src_key";
    public static final String EXTRA_TITLE_KEY = "extra_title_key";
    public static final String EXTRA_IS_SHOW_TOOL_BAR_KEY = "extra_is_show_tool_bar_key";
    /**
     * Per-instance Titan field holder; marking it transient keeps it out of Java serialization.
     */
    public transient FieldHolder $fh;

    // Lets the Titan runtime intercept construction when a patch is installed.
    public AccountConstants() {
        // Copies the static hook into a local once, so the null test and both invoke calls use the
        // same object even if $ic is reassigned meanwhile.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A fresh InitContext for each construction carries the flag result and this instance
            // between the two runtime calls.
            InitContext context = TitanRuntime.newInitContext();
            // 65536 is the id passed to both calls for this constructor; once this call returns,
            // the code reads context.flag to choose the path.
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 0 of the flag selects the intercepted path. When that bit is clear, or when $ic
            // is null, the constructor falls through and finishes with no further work.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                // thisArg must be set before invokeInitBody so that the runtime receives the
                // object being constructed.
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
