/*
 * Sets STATE_PREPARED before notifying the kernel callback, so start() or seekTo() called inside
 * onPrepared passes its state check.
 */
package com.baidu.prologue.player;

import android.media.MediaPlayer;

public class BaseVideoPlayer$2 implements MediaPlayer.OnPreparedListener {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$2(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        mPlayer.mCurrentState = BaseVideoPlayer.STATE_PREPARED;
        mPlayer.mIKernelCallback.onPrepared();
    }
}
