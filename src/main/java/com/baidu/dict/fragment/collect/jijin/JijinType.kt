/*
 * String constants for the two jijin content types, article and video.
 */
package com.baidu.dict.fragment.collect.jijin

object JijinType {
    const val ARTICLE = "article"
    const val VIDEO = "video"
}
