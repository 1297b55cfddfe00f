// Stand-in for ExoPlayer 2.9's Player interface (com.google.android.exoplayer2, not served): the
// members the project calls.
package com.google.android.exoplayer2;

public interface Player {
    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(int windowIndex, long positionMs);

    long getCurrentPosition();

    int getCurrentWindowIndex();

    void release();
}
