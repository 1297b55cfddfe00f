/*
 * Serializable media record whose JSON mapper reads and writes none of these fields, leaving them
 * at defaults.
 */
package com.baidu.dict.network.model.common

import java.io.Serializable

class MediaInfo : Serializable {

    var clarityUrl: MutableList<ClarityUrl> = mutableListOf()

    var _id: String? = null

    var _type: String? = null

    var coverUrl: String? = null

    var duration: Int = 0

    var rate: String? = null
}
