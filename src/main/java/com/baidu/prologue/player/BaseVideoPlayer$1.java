/*
 * Surface callback that binds the owning player's MediaPlayer to the surface holder once the
 * surface exists, so frames can render.
 */
package com.baidu.prologue.player;

import android.view.SurfaceHolder;

public class BaseVideoPlayer$1 implements SurfaceHolder.Callback {
    public final BaseVideoPlayer mPlayer;

    public BaseVideoPlayer$1(BaseVideoPlayer player) {
        mPlayer = player;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Skipped after release() has nulled the MediaPlayer.
        if (mPlayer.mMediaPlayer != null) {
            mPlayer.mMediaPlayer.setDisplay(holder);
        }

    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
