// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): a
// player's session, through which commands reach its kernel.
package com.baidu.searchbox.player.session;

import com.baidu.searchbox.player.UniversalPlayer;

public class VideoSession {
    private final ControlEventTrigger mControlEventTrigger;

    public VideoSession(UniversalPlayer player) {
        mControlEventTrigger = new ControlEventTrigger(player);
    }

    public ControlEventTrigger getControlEventTrigger() {
        return mControlEventTrigger;
    }
}
