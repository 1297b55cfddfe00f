package com.baidu.swan.apps.inlinewidget.rtcroom.helper;

/**
 * Rtc 的用户 ID 检查工具
 * 注意：这个模块用于限制该模块支持的用户 ID 类型
 */
public class RtcUserIdChecker {
    /**
     * 判断是否用户 ID 参数是否符合要求。
     *
     * @return 是否符合，即是否是大于 0 的正数，符合则返回 true，否则 false。
     */
    public static boolean isUserIdValid(long myRtcUid) {
        // Zero and negative ids fail: 0 and -1 return false, and 1 returns true.
        return myRtcUid > 0;
    }
}
