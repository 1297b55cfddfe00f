// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): a
// piece of a layer (a button, a bar). It gets its layer's events and status changes and sends its
// own events through the layer.
package com.baidu.searchbox.player.component;

import android.content.Context;
import android.view.View;

import com.baidu.searchbox.player.UniversalPlayer;
import com.baidu.searchbox.player.constants.PlayerStatus;
import com.baidu.searchbox.player.event.VideoEvent;
import com.baidu.searchbox.player.layer.ComponentLayer;

public abstract class AbsComponent {
    private ComponentLayer<?> mParent;

    public void attachToLayer(ComponentLayer<?> layer) {
        mParent = layer;
    }

    public Context getContext() {
        return mParent == null || mParent.getBindPlayer() == null ? null : mParent.getBindPlayer().getContext();
    }

    public UniversalPlayer getVideoPlayer() {
        return mParent == null ? null : mParent.getBindPlayer();
    }

    public abstract View getContentView();

    public abstract void initComponent();

    public boolean attachToRootAtOnce() {
        return true;
    }

    public void onParentVisibleChanged(int visibility) {
    }

    public void onEventNotify(VideoEvent event) {
    }

    public void onPlayerStatusChanged(PlayerStatus status, PlayerStatus preStatus) {
    }

    public void sendEvent(VideoEvent event) {
        if (mParent != null) {
            mParent.sendEvent(event);
        }
    }
}
