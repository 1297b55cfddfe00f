// Stand-in for ExoPlayer 2.9's SimpleExoPlayer (not served). A renderer/device: it decodes and
// draws nothing. It keeps what a player keeps: the media source, play-when-ready, the window and
// the position, which runs on the system clock while the player is prepared and playing; release
// drops the source.
package com.google.android.exoplayer2;

import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public class SimpleExoPlayer implements ExoPlayer {
    private final TrackSelector trackSelector;
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    /** Clock time at which the position was last fixed while playing; -1 when not running. */
    private long runningSince = -1;

    SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        fixPosition();
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        updateClock();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        fixPosition();
        this.playWhenReady = playWhenReady;
        updateClock();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        updateClock();
    }

    @Override
    public long getCurrentPosition() {
        return runningSince < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - runningSince;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public void release() {
        fixPosition();
        mediaSource = null;
        updateClock();
    }

    private void fixPosition() {
        positionMs = getCurrentPosition();
        runningSince = -1;
    }

    private void updateClock() {
        runningSince = mediaSource != null && playWhenReady ? SystemClock.elapsedRealtime() : -1;
    }
}
