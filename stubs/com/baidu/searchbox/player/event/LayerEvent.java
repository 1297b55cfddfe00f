// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served):
// events that layers raise (seek, touch, panel shown, clarity changed, full/half screen).
package com.baidu.searchbox.player.event;

public final class LayerEvent {
    private LayerEvent() {
    }

    public static VideoEvent obtainEvent(String action) {
        return VideoEvent.obtain(action, VideoEvent.TYPE_LAYER);
    }
}
