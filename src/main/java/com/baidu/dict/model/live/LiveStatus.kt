package com.baidu.dict.model.live

/**
 * Plain Int codes; a value outside 0..2 matches none of these states.
 */
object LiveStatus {
    /**
     * 直播状态定义
     */

    // 视频预览中...
    const val LIVE_PREVIEW = 0

    // 正在直播
    const val LIVING = 1

    // 直播回放
    const val LIVE_PLAYBACK = 2
}
