// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// base of a layer. A layer is bound to one player, gets the bus's events by type (control, layer,
// player) and the status changes, sends its own events to the other layers, and has a main-thread
// handler for its delayed messages.
package com.baidu.searchbox.player.layer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.searchbox.player.UniversalPlayer;
import com.baidu.searchbox.player.constants.PlayerStatus;
import com.baidu.searchbox.player.event.VideoEvent;

public abstract class AbsLayer implements ILayer {
    protected Context mContext;
    protected Handler mHandler;
    private UniversalPlayer mPlayer;

    public void attachToPlayer(UniversalPlayer player) {
        mPlayer = player;
        mContext = player.getContext();
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handleLayerMessage(msg);
            }
        };
    }

    public UniversalPlayer getBindPlayer() {
        return mPlayer;
    }

    public void initLayer() {
    }

    public void notifyEvent(VideoEvent event) {
        switch (event.getType()) {
            case VideoEvent.TYPE_CONTROL:
                onControlEventNotify(event);
                break;
            case VideoEvent.TYPE_LAYER:
                onLayerEventNotify(event);
                break;
            default:
                onPlayerEventNotify(event);
                break;
        }
    }

    public void onControlEventNotify(VideoEvent event) {
    }

    public void onLayerEventNotify(VideoEvent event) {
    }

    public void onPlayerEventNotify(VideoEvent event) {
    }

    public void onPlayerStatusChanged(PlayerStatus status, PlayerStatus preStatus) {
    }

    public void handleLayerMessage(Message msg) {
    }

    public void sendEvent(VideoEvent event) {
        event.setSender(this);
        if (mPlayer != null) {
            mPlayer.sendEvent(event);
        }
    }

    public void onLayerRelease() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
