/*
 * Serializable holder for one collected item. Only the @JvmField properties are read or written by
 * the JSON mapper; _id, _type and collectId are not mapped.
 */
package com.baidu.dict.network.model.common

import java.io.Serializable

class JijinItem : Serializable {
    var _id: String? = null
    var _type: String? = null
    @JvmField
    var author: String? = null
    var collectId: Int = 0
    @JvmField
    var createTime: Long = 0
    @JvmField
    var detail: String? = null
    @JvmField
    var id: Long = 0
    @JvmField
    var jumpUrl: String? = ""
    @JvmField
    var likeCount: Int = 0
    @JvmField
    var shareCount: Int = 0
    @JvmField
    var showPic: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var type: String? = null
}
