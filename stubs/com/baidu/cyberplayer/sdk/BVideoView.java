// Stand-in for the CyberPlayer SDK's video view (com.baidu.cyberplayer.sdk.BVideoView, not served).
// A renderer/device: it draws nothing and decodes nothing. It keeps the state a player has (data
// source, status, position, looping, mute, speed, options) on a clock driven by the main looper and
// reports through its own callbacks as the kernel would: prepared, info 904 (first frame) once
// playback starts, 910 (position) every second, seek complete, completion at the end of a known
// duration (setDuration; a stream of unknown length plays on) and error -1 for an empty source.
package com.baidu.cyberplayer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class BVideoView extends FrameLayout implements CyberPlayerManager.OnPreparedListener,
        CyberPlayerManager.OnCompletionListener, CyberPlayerManager.OnSeekCompleteListener,
        CyberPlayerManager.OnErrorListener, CyberPlayerManager.OnInfoListener,
        CyberPlayerManager.OnVideoSizeChangedListener, CyberPlayerManager.OnBufferingUpdateListener {
    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4,
            COMPLETED = 5, ERROR = -1;
    private static final long TICK_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> mOptions = new HashMap<>();
    private String mPath;
    private int mState = IDLE;
    private boolean mStartWhenPrepared;
    private boolean mLooping;
    private boolean mMute;
    private float mSpeed = 1f;
    private int mScalingMode;
    private int mDurationMs;
    private long mBasePositionMs;
    private long mPlayStartUptime;

    private final Runnable mPrepare = new Runnable() {
        @Override
        public void run() {
            if (mState != PREPARING) {
                return;
            }
            mState = PREPARED;
            onPrepared();
            if (mStartWhenPrepared && mState == PREPARED) {
                startClock();
            }
        }
    };

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mState != PLAYING) {
                return;
            }
            if (mDurationMs > 0 && getCurrentPositionMs() >= mDurationMs) {
                if (mLooping) {
                    mBasePositionMs = 0;
                    mPlayStartUptime = SystemClock.uptimeMillis();
                } else {
                    mBasePositionMs = mDurationMs;
                    mState = COMPLETED;
                    onCompletion();
                    return;
                }
            }
            onInfo(910, getCurrentPosition(), null);
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    public BVideoView(Context context) {
        super(context);
    }

    public BVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOption(String key, String value) {
        // Options are only stored here and change nothing about this clock, whereas the SDK's view
        // hands them to its player kernel.
        mOptions.put(key, value);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        mPath = path;
        mState = PREPARING;
        mStartWhenPrepared = false;
        if (TextUtils.isEmpty(path)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mState = ERROR;
                    onError(-1, 0, "empty data source");
                }
            });
        } else {
            mHandler.post(mPrepare);
        }
    }

    /** The length of the media in ms, as the host knows it; 0 for unknown. */
    public void setDuration(int durationMs) {
        mDurationMs = Math.max(durationMs, 0);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void start() {
        if (mState == PREPARING) {
            mStartWhenPrepared = true;
        } else if (mState == PREPARED || mState == PAUSED) {
            startClock();
        } else if (mState == COMPLETED) {
            mBasePositionMs = 0;
            startClock();
        } else if (mState == IDLE && !TextUtils.isEmpty(mPath)) {
            setVideoPath(mPath);
            mStartWhenPrepared = true;
        }
    }

    private void startClock() {
        boolean first = mState == PREPARED;
        mState = PLAYING;
        mPlayStartUptime = SystemClock.uptimeMillis();
        if (first) {
            onInfo(904, 0, null);
        }
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void pause() {
        if (mState == PLAYING) {
            mBasePositionMs = getCurrentPositionMs();
            mState = PAUSED;
            mHandler.removeCallbacks(mTick);
        } else if (mState == PREPARING) {
            mStartWhenPrepared = false;
        }
    }

    public void stopPlayback() {
        mHandler.removeCallbacks(mTick);
        mHandler.removeCallbacks(mPrepare);
        mState = IDLE;
        mBasePositionMs = 0;
        mStartWhenPrepared = false;
    }

    public void destory() {
        stopPlayback();
        mPath = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return mState == PLAYING;
    }

    /** In ms, like the kernel's. */
    public int getDuration() {
        return mDurationMs;
    }

    /** In ms. */
    public int getCurrentPosition() {
        return (int) getCurrentPositionMs();
    }

    private long getCurrentPositionMs() {
        long pos = mBasePositionMs;
        if (mState == PLAYING) {
            pos += (long) ((SystemClock.uptimeMillis() - mPlayStartUptime) * mSpeed);
        }
        return mDurationMs > 0 ? Math.min(pos, mDurationMs) : pos;
    }

    public void seekTo(int msec) {
        long pos = Math.max(msec, 0);
        if (mDurationMs > 0) {
            pos = Math.min(pos, mDurationMs);
        }
        mBasePositionMs = pos;
        mPlayStartUptime = SystemClock.uptimeMillis();
        if (mState == COMPLETED) {
            mState = PAUSED;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onSeekComplete();
            }
        });
    }

    public void muteOrUnmuteAudio(boolean mute) {
        // Only the flag is stored here, and nothing reads it, whereas the SDK's view mutes or
        // restores the sound of the media it plays.
        mMute = mute;
    }

    /** Nothing is downloaded by this stand-in. */
    public int getDownloadSpeed() {
        return 0;
    }

    public void setSpeed(float speed) {
        if (speed > 0) {
            mBasePositionMs = getCurrentPositionMs();
            mPlayStartUptime = SystemClock.uptimeMillis();
            mSpeed = speed;
        }
    }

    public void setVideoScalingMode(int mode) {
        // The mode is only stored here, whereas the SDK's view applies it to how the video frame
        // is scaled inside the view.
        mScalingMode = mode;
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public boolean onError(int what, int extra, Object detail) {
        return false;
    }

    @Override
    public boolean onInfo(int what, int extra, Object detail) {
        return false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }
}
