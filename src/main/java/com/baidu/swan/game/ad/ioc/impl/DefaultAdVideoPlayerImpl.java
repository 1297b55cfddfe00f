/*
 * Implements the ad video player interface with fixed results: each query returns zero or false,
 * create returns null, and every command method returns without doing anything. No state is kept,
 * so calls may come in any order and none affects another.
 */
package com.baidu.swan.game.ad.ioc.impl;

import android.content.Context;
import android.widget.FrameLayout;

import com.baidu.swan.game.ad.component.VideoParams;
import com.baidu.swan.game.ad.interfaces.IAdVideoPlayerListener;
import com.baidu.swan.game.ad.ioc.interfaces.IAdVideoPlayer;

public class DefaultAdVideoPlayerImpl implements IAdVideoPlayer {
    /**
     * Returns null instead of a player, so any caller of create must check for null before using
     * the result.
     */
    @Override
    public IAdVideoPlayer create(Context context, VideoParams videoParams) {
        return null;
    }

    /**
     * Position and duration both stay 0 whatever is opened or sought, since open and seekTo ignore
     * their arguments.
     */
    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public void handleInitRecord() {

    }

    @Override
    public boolean isEnd() {
        return false;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void mute(boolean mute) {

    }

    /**
     * Returns false, so a back press is never reported as handled here.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void open(VideoParams videoParams) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void seekTo(int position) {

    }

    @Override
    public void setFullScreen(boolean fullScreen, int orientation) {

    }

    /**
     * The listener is discarded, so no callbacks ever reach it.
     */
    @Override
    public void setListener(IAdVideoPlayerListener listener) {

    }

    @Override
    public void setSupportOrientation(boolean support) {

    }

    @Override
    public void setVideoHolder(FrameLayout holder) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void updatePlayerConfigInternal(VideoParams params, boolean appDialogShowing) {

    }
}
