/*
 * Forwards MediaPlayer buffering progress, as a percentage, to the owning player's kernel callback
 * without changing state.
 */
package com.baidu.prologue.player;

import android.media.MediaPlayer;

public class BaseVideoPlayer$6 implements MediaPlayer.OnBufferingUpdateListener {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$6(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        mPlayer.mIKernelCallback.onBufferingUpdate(percent);
    }
}
