/*
 * Holds the URL of a video and the URL of its cover image.
 */
package com.baidu.dict.widget.videoplayer

data class DictVideoInfo(
        val videoUrl: String,
        val coverUrl: String
)
