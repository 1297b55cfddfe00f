package com.baidu.kc.share

/**
 * Each share target has a fixed id from 0 to 5, in declaration order.
 */
enum class ShareActionType constructor(val id: Int) {
    QQ(0),
    QZONE(1),
    WECHAT_SESSION(2),
    WECHAT_TIMELINE(3),
    WEIBO(4),
    COPY_URL(5)
}
