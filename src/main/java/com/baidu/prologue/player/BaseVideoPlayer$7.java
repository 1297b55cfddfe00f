/*
 * Passes MediaPlayer errors to the kernel callback and returns its answer; false lets MediaPlayer
 * go on to call onCompletion.
 */
package com.baidu.prologue.player;

import android.media.MediaPlayer;

public class BaseVideoPlayer$7 implements MediaPlayer.OnErrorListener {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$7(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return mPlayer.mIKernelCallback.onError(what, extra);
    }
}
