/*
 * Builds a VideoInfo from optional named arguments, leaving the VideoInfo defaults in place for
 * null text fields and a negative duration.
 */
package com.baidu.kc.cyberplayer

import com.baidu.kc.cyberplayer.model.ClarityUrlList
import com.baidu.kc.cyberplayer.model.VideoInfo

/**
 * describe: 根据参数构造VideoInfo
 */
object VideoInfoParser {
    fun parseVideoInfo(
        title: String? = null,
        coverUrl: String? = null,
        duration: Int = 0,
        pageUrl: String? = null,
        videoUrl: String? = null,
        clarityUrls: ClarityUrlList? = null,
        isPlayLoop: Boolean = false
    ): VideoInfo {
        val videoInfo = VideoInfo()
        if (title != null) videoInfo.title = title
        if (coverUrl != null) videoInfo.poster = coverUrl
        // Stored as text, which setupVideoInfo parses back with toInt; 90 becomes "90".
        if (duration >= 0) videoInfo.duration = duration.toString()
        if (pageUrl != null) videoInfo.pageUrl = pageUrl
        if (videoUrl != null) videoInfo.videoUrl = videoUrl
        videoInfo.isPlayLoop = isPlayLoop
        // Always assigned, so a null argument clears any list.
        videoInfo.clarityUrlList = clarityUrls
        return videoInfo
    }
}
