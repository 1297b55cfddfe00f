/*
 * Live player variant whose only change is reporting live type "0".
 */
package com.baidu.kc.live.impl.player

open class LiveBackVideoPlayer(roomid: String) : LiveVideoPlayer(roomid) {

    override fun getLiveType(): String {
        return "0"
    }
}
