/*
 * Serializable holder for a url and its attributes; every field starts null except rank, which
 * starts at 0, and height, width and sizes are kept as strings.
 */
package com.baidu.dict.network.model.common

import java.io.Serializable

class ClarityUrl : Serializable {
    var url: String? = null
    var _id: String? = null
    var _type: String? = null
    var rank: Int = 0
    var height: String? = null
    var width: String? = null
    var maxH: String? = null
    var videoSize: String? = null
    var videoBps: String? = null
    var key: String? = null
    var title: String? = null
}
