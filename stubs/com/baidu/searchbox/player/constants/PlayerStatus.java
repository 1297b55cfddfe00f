// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// player's states, in the order a playback passes them.
package com.baidu.searchbox.player.constants;

public enum PlayerStatus {
    IDLE, PREPARING, PREPARED, START, PAUSE, RESUME, COMPLETE, ERROR, STOP
}
