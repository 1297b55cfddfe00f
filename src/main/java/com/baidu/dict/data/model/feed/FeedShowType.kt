/*
 * String keys naming how a feed item is displayed, with the AD_ values marking ad items.
 */
package com.baidu.dict.data.model.feed

object FeedShowType {
    const val IMAGE_TEXT = "image_text"
    const val MULTI_IMAGE = "multi_image"
    const val VIDEO_TEXT = "video_text"
    const val VIDEO = "video"
    const val AUDIO_TEXT = "audio_text"

    const val AD_VIDEO = "ad_video"
    const val AD_IMAGE = "ad_image"
}
