/*
 * Holds the data for one video: its clarity list, size, looping flag, identifiers, title, cover
 * image, duration and links. Each setter only stores the value it is given. Until assigned,
 * strings are empty, numbers are 0, looping is off and the clarity list is null.
 */
package com.baidu.kc.cyberplayer.model

/**
 * The constructor takes no arguments, so callers fill in the properties one by one after creating
 * the object.
 */
class VideoInfo() {

    /**
     * 视频清晰度列表
     */
    var clarityUrlList: ClarityUrlList? = null
        set(clarityUrlList) {
            field = clarityUrlList
        }

    /**
     * 视频高度
     */
    var height: Int = 0
        set(height) {
            field = height
        }

    /**
     * 是否重复播放
     */
    var isPlayLoop: Boolean = false
        set(playLoop) {
            field = playLoop
        }

    /**
     * 视频宽度
     */
    var width: Int = 0
        set(width) {
            field = width
        }

    /**
     * 视频vid
     */
    var vid: String = ""
        set(vid) {
            field = vid
        }

    /**
     *  视频详情nid
     */
    var nid: String = ""
        set(nid) {
            field = nid
        }

    /**
     * 视频标题
     */
    var title: String = ""
        set(title) {
            field = title
        }

    /**
     * 视频封面图地址
     */
    var poster: String = ""
        set(poster) {
            field = poster
        }

    /**
     * 视频总时长
     */
    var duration: String = ""
        set(duration) {
            // Duration is kept as text and is not parsed or checked here.
            field = duration
        }

    /***
     * 视频原始链接
     */
    var pageUrl: String = ""
        set(pageUrl) {
            field = pageUrl
        }

    /**
     * 视频播放源
     */
    var videoUrl: String = ""
        set(videoUrl) {
            field = videoUrl
        }
}
