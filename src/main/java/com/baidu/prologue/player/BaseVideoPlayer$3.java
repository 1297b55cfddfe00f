/*
 * Forwards MediaPlayer's seek-complete event to the owning player's kernel callback, leaving
 * player state unchanged.
 */
package com.baidu.prologue.player;

import android.media.MediaPlayer;

public class BaseVideoPlayer$3 implements MediaPlayer.OnSeekCompleteListener {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$3(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public void onSeekComplete(MediaPlayer mediaPlayer) {
        mPlayer.mIKernelCallback.onSeekComplete();
    }
}
