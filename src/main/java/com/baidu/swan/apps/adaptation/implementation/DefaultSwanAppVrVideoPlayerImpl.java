/*
 * Default VR video player in which each playback and lifecycle method does nothing and each query
 * reports a passive state: not playing, not ended, back press not handled.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppVrVideoPlayer;
import com.baidu.swan.apps.media.vrvideo.VrVideoPlayerParams;

/**
 * 默认的VR播放器实现
 */
public class DefaultSwanAppVrVideoPlayerImpl implements ISwanAppVrVideoPlayer {

    @Override
    public ISwanAppVrVideoPlayer create() {
        // create returns null instead of a player instance, so this default produces no VR player
        // object.
        return null;
    }

    @Override
    public void open(VrVideoPlayerParams params, Context context) {

    }

    @Override
    public void updatePlayerConfigInternal(VrVideoPlayerParams params, boolean localVideoPlayer) {

    }

    @Override
    public void updateVideoContainer(VrVideoPlayerParams params) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void seekTo(int msec) {

    }

    @Override
    public void mute(boolean mute) {

    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean isEnd() {
        return false;
    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    /**
     * Returning false leaves the back press to other handlers, since this player never consumes
     * it.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
