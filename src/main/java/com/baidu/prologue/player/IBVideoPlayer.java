/*
 * Playback operations, used in order: set a source, prepareAsync, then start, pause, seek or stop,
 * and finally release.
 */
package com.baidu.prologue.player;

public interface IBVideoPlayer {

    void setVideoPath(PlayModel playModel);

    void setVideoPath(PlayModel playModel, boolean checkMd5);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void seekTo(int msec);

    void setMute(boolean mute);

    void release();
}
