/*
 * Maps numeric server error codes to enum constants with a display message. Each constant pairs a
 * fixed errNo with an info text. valueOf(int) looks a code up and falls back to UNKNOWN, and
 * toString joins both values as "errNo:info".
 */
package com.baidu.kc.network;

public enum ErrorCode {

    /**
     * 请求成功
     */
    SUCCESS(0, "请求成功"),
    /**
     * 内部错误
     */
    INTERNAL_ERROR(1000, "内部错误"),
    /**
     * 参数错误
     */
    PARAM_ERR(1001, "参数错误"),
    /**
     * 用户没有登录
     */
    USER_NOT_LOGIN(1002, "用户没有登录"),
    /**
     * 用户被封禁
     */
    USER_FORBIDDEN(1003, "用户被封禁"),
    /**
     * 用户无权限
     */
    USER_NOT_ALLOW(1004, "用户无权限"),
    /**
     * 拒绝请求
     */
    REQUEST_REFUSED(1005, "拒绝请求"),
    /**
     * 接口未找到
     */
    API_NOT_FOUND(1006, "接口未找到"),
    /**
     * 用户不存在
     */
    USER_NOT_EXIST(1007, "用户不存在"),
    /**
     * 非法客户端请求
     */
    INVALID_REQUEST(1008, "非法客户端请求"),
    /**
     * 重复客户端请求
     */
    DUPLICATE_REQUEST(1009, "重复客户端请求"),

    /**
     * 申请媒体资源失败
     */
    VIDEO_APPLY_FAILED(300005, "申请媒体资源失败"),
    /**
     * 上传图片失败
     */
    UPLOAD_COVER_FAILED(300006, "上传图片失败"),
    /**
     * 词条不存在
     */
    LEMMA_NOT_EXIST(500001, "词条不存在"),

    //////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// about video /////////////////////////////////////
    /**
     * 提交参数错误
     */
    SUBMIT_PARAM_ERR(100000, "提交参数错误"),
    /**
     * 无效视频
     */
    INVALID_VIDEO(300008, "无效视频"),
    /**
     * 非法操作
     */
    INVALID_OPERATION(100001, "非法操作"),
    /**
     * 未邀请用户
     */
    USER_NOT_BIND(400002, "未邀请用户"),
    /**
     * 未认证用户
     */
    USER_NOT_VALIDATE(400003, "未认证用户"),
    /**
     * 视频审核中
     */
    VIDEO_AUDITING(300007, "视频审核中"),

    VIDEO_PUBLISH_ERROR(300001, "视频发布失败"),
    //////////////////////////////////////////////////////////////////////////////////////

    /**
     * 视频重复提交
     */
    VIDEO_REPEAT(300009, "视频重复提交"),

    /**
     * 错误弹窗提示
     */
    SYSTEM_ALERT(10000, "错误弹窗提示"),

    /**
     * antispam验证错误
     */
    ANTISPAM_ERROR(10001, "antispam验证错误"),

    /**
     * 网络异常
     */
    COMMON_ERR(500, "网络异常"),

    /**
     * 服务错误
     */
    UPIMG_UPLOAD(501, "服务错误"),

    /**
     * Has no built-in message; setInfo is the way to attach one.
     */
    ERROR_WITH_MESSAGE(800, ""),

    /**
     * 登录已失效，请重新登录
     */
    RE_LOGIN(1010, "登录已失效，请重新登录"),

    /**
     * 版本过低
     */
    LOW_VERSION(1011, "当前版本过低，请升级后使用"),

    /**
     * 网络错误
     */
    NETWORK_ERROR(-2, "网络错误"),

    /**
     * 操作失败
     */
    FAIL(-100680004,"操作失败"),

    /**
     * 未知异常
     */
    UNKNOWN(-1, "网络异常"),;

    private final int errNo;

    /**
     * Not final, unlike errNo, because setInfo can replace it.
     */
    private String info;

    ErrorCode(int errNo, String info) {
        this.errNo = errNo;
        this.info = info;
    }

    public String getErrorInfo() {
        return info;
    }

    public int getErrorNo() {
        return errNo;
    }

    /**
     * Enum constants are single shared instances, so text set here replaces the message for every
     * user of that constant until it is set again.
     */
    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return errNo + ":" + info;
    }

    /**
     * Overloads the built-in valueOf(String) and scans every constant in turn; no two constants
     * share a code, so at most one matches. Example: valueOf(1002) returns USER_NOT_LOGIN, while
     * valueOf(42) matches nothing and returns UNKNOWN, whose toString is "-1:网络异常".
     */
    public static ErrorCode valueOf(int CODE) {
        for (ErrorCode code : values()) {
            if (code.errNo == CODE) {
                return code;
            }
        }
        return UNKNOWN;
    }
}
