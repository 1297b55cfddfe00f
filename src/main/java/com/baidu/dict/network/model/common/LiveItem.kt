/*
 * Holds one live-stream entry as plain mutable fields that default to empty strings, zero, or -1
 * for status.
 */
package com.baidu.dict.network.model.common

class LiveItem {
    var avatar: String = ""
    var image: String = ""
    var liveVideoUrl: String = ""
    var roomId: Long = 0L
    var sign: String = ""
    var starName: String = ""
    var status: Int = -1
    var statusName: String = ""
    var title: String = ""
    var url: String = ""
    var usersNum: String = ""

    var widthHeight: String = ""
}
