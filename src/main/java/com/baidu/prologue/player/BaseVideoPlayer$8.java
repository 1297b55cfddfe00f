/*
 * Passes MediaPlayer info events and their what and extra codes to the kernel callback, returning
 * whether it handled them.
 */
package com.baidu.prologue.player;

import android.media.MediaPlayer;

public class BaseVideoPlayer$8 implements MediaPlayer.OnInfoListener {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$8(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return mPlayer.mIKernelCallback.onInfo(what, extra);
    }
}
