// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): hands
// the player's reports on to the one IVideoPlayerCallback its owner set; layers report being shown
// or dismissed here (subclasses listen).
package com.baidu.searchbox.player.callback;

import com.baidu.searchbox.player.layer.ILayer;

public class UniversalPlayerCallbackManager {
    private IVideoPlayerCallback mPlayerCallback;

    public void setPlayerCallback(IVideoPlayerCallback callback) {
        mPlayerCallback = callback;
    }

    public void onLayerShow(ILayer layer) {
    }

    public void onLayerDismiss(ILayer layer) {
    }

    public void onStart() {
        if (mPlayerCallback != null) mPlayerCallback.onStart();
    }

    public void onPause() {
        if (mPlayerCallback != null) mPlayerCallback.onPause();
    }

    public void onResume() {
        if (mPlayerCallback != null) mPlayerCallback.onResume();
    }

    public void onPrepared() {
        if (mPlayerCallback != null) mPlayerCallback.onPrepared();
    }

    public void onEnd(int playEndTime) {
        if (mPlayerCallback != null) mPlayerCallback.onEnd(playEndTime);
    }

    public void onError(int what, int extra, String message) {
        if (mPlayerCallback != null) mPlayerCallback.onError(what, extra, message);
    }

    public void onInfo(int what, int extra) {
        if (mPlayerCallback != null) mPlayerCallback.onInfo(what, extra);
        if (mPlayerCallback != null && what == 701) mPlayerCallback.onBufferStart();
        if (mPlayerCallback != null && what == 702) mPlayerCallback.onBufferEnd();
    }

    public void onSeekEnd() {
        if (mPlayerCallback != null) mPlayerCallback.onSeekEnd();
    }

    public void onUpdateProgress(int position, int buffer, int duration) {
        if (mPlayerCallback != null) mPlayerCallback.onUpdateProgress(position, buffer, duration);
    }

    public void onVideoSizeChanged(int width, int height) {
        if (mPlayerCallback != null) mPlayerCallback.onVideoSizeChanged(width, height);
    }

    public void goBackOrForeground(boolean isForeground) {
        if (mPlayerCallback != null) mPlayerCallback.goBackOrForeground(isForeground);
    }
}
