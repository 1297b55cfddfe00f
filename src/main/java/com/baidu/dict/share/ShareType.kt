/*
 * Maps share actions from the shared share library to the string keys that name each channel.
 */
package com.baidu.dict.share

import com.baidu.kc.share.ShareActionType

/**
 * 分享渠道识别标识
 */
object ShareType {
    const val qq: String = "qq"
    const val qqzone: String = "qqzone"
    const val weibo: String = "weibo"

    const val wechat: String = "wechat"
    const val wechatcircle: String = "wechatcircle"
    const val savePic: String = "savePic"

    /**
     * 获取分享渠道标识
     */
    fun getShareType(type: ShareActionType?): String {
        // A null type or any action not listed gives an empty string. savePic is never returned
        // here.
        return when (type) {
            ShareActionType.WECHAT_SESSION -> ShareType.wechat
            ShareActionType.WECHAT_TIMELINE -> ShareType.wechatcircle
            ShareActionType.QQ -> ShareType.qq
            ShareActionType.QZONE -> ShareType.qqzone
            ShareActionType.WEIBO -> ShareType.weibo
            else -> ""
        }
    }
}
