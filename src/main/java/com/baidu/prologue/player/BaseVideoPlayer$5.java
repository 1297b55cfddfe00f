/*
 * On completion, gives up audio focus and marks STATE_COMPLETED, which start() and stop() both
 * accept, then notifies the kernel callback.
 */
package com.baidu.prologue.player;

import android.media.MediaPlayer;

public class BaseVideoPlayer$5 implements MediaPlayer.OnCompletionListener {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$5(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        mPlayer.abandonAudioFocus();
        mPlayer.mCurrentState = BaseVideoPlayer.STATE_COMPLETED;
        mPlayer.mIKernelCallback.onCompletion();
    }
}
