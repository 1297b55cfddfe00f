/*
 * Reapplies crop-to-fill scaling on each video size change, then forwards the new width and height
 * to the kernel callback.
 */
package com.baidu.prologue.player;

import android.media.MediaPlayer;

public class BaseVideoPlayer$4 implements MediaPlayer.OnVideoSizeChangedListener {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$4(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // A failure in the scaling call is printed and swallowed, and it also skips the callback.
        try {
            mPlayer.mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mPlayer.mIKernelCallback.onVideoSizeChanged(width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
