// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served):
// raises the player's control commands. setDataSource() hands the task's URL and duration to the
// kernel and tells the layers a new source is set.
package com.baidu.searchbox.player.session;

import com.baidu.searchbox.player.UniversalPlayer;
import com.baidu.searchbox.player.event.VideoEvent;

public class ControlEventTrigger {
    private final UniversalPlayer mPlayer;

    public ControlEventTrigger(UniversalPlayer player) {
        mPlayer = player;
    }

    public void setDataSource() {
        if (mPlayer.getKernelLayer() != null) {
            mPlayer.getKernelLayer().setDataSource(mPlayer.getVideoTask());
        }
        mPlayer.sendEvent(VideoEvent.obtain("control_event_set_data_source", VideoEvent.TYPE_CONTROL)
                .putExtra(1, mPlayer.getVideoUrl()));
    }
}
