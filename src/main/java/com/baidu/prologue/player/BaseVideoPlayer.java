/*
 * Wraps an Android MediaPlayer with its own state field that mirrors the MediaPlayer lifecycle and
 * rejects calls made in the wrong state. The constructor creates the player and a SurfaceView
 * whose holder is bound to the player once its surface exists, and setAttachView puts that view on
 * screen. setIKernelCallback installs every MediaPlayer listener, and those listeners update
 * mCurrentState and forward events to the callback. Out-of-order calls throw IllegalStateException
 * in debug builds and are ignored otherwise. Audio focus is requested on start and given up on
 * stop, completion and release.
 */
package com.baidu.prologue.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.basic.utils.MD5Utils;

import java.io.FileInputStream;

public class BaseVideoPlayer implements IBVideoPlayer, IViewPlayer {

    public static final String TAG = "BaseVideoPlayer";

    /**
     * One of the STATE_ constants, read by the guards in setVideoPath, prepareAsync, start, pause,
     * stop and seekTo.
     */
    public int mCurrentState;
    /**
     * Null after release(); most methods use it without a check, so call nothing but release()
     * afterwards.
     */
    public MediaPlayer mMediaPlayer;
    public SurfaceView mSurfaceView;
    public ViewGroup mViewGroup;

    public Context mContext;
    /**
     * Fetched lazily by requestAudioFocus and cleared by abandonAudioFocus, so non-null means a
     * focus request was made and not yet abandoned.
     */
    public AudioManager mAudioManager;
    public static final float DEFAULT_VOLUME = 1.0f;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 1;
    public static final int STATE_INITIALIZED = 2;
    public static final int STATE_PREPARED = 3;
    public static final int STATE_STARTED = 4;
    public static final int STATE_PAUSED = 5;
    public static final int STATE_STOPPED = 6;
    public static final int STATE_COMPLETED = 7;
    /**
     * seekTo clamps targets to duration minus this value when the video is longer than it.
     */
    public static final int SEEK_TO_FINALLY = 1000;//毫秒
    public IKernelCallback mIKernelCallback;

    /**
     * Type codes passed by setVideoPath to OnSetVideoFileErrorListener; it passes 3 when setting
     * the source throws.
     */
    public static final int SET_VIDEO_ERROR_TYPE_NO_FILE = 1;
    public static final int SET_VIDEO_ERROR_TYPE_MD5 = 2;

    /**
     * Optional; when null, setVideoPath still returns quietly on a bad file.
     */
    public OnSetVideoFileErrorListener mOnSetVideoFileErrorListener;

    public void setOnSetVideoFileErrorListener(OnSetVideoFileErrorListener onSetVideoFileErrorListener) {
        mOnSetVideoFileErrorListener = onSetVideoFileErrorListener;
    }

    /**
     * Installs all seven MediaPlayer listeners. Call this before prepareAsync, or STATE_PREPARED
     * is never reached and start() keeps failing its check.
     */
    public void setIKernelCallback(final IKernelCallback iKernelCallback) {
        mIKernelCallback = iKernelCallback;
        mMediaPlayer.setOnPreparedListener(new BaseVideoPlayer$2(this));
        mMediaPlayer.setOnSeekCompleteListener(new BaseVideoPlayer$3(this));
        mMediaPlayer.setOnVideoSizeChangedListener(new BaseVideoPlayer$4(this));
        mMediaPlayer.setOnCompletionListener(new BaseVideoPlayer$5(this));
        mMediaPlayer.setOnBufferingUpdateListener(new BaseVideoPlayer$6(this));
        mMediaPlayer.setOnErrorListener(new BaseVideoPlayer$7(this));
        mMediaPlayer.setOnInfoListener(new BaseVideoPlayer$8(this));
    }

    /**
     * Ends in STATE_IDLE, the only state setVideoPath accepts; the display is bound only when the
     * SurfaceView's surface is created after attachment.
     */
    public BaseVideoPlayer(Context context) {
        mCurrentState = STATE_ERROR;
        mContext = context;
        mMediaPlayer = new MediaPlayer();
        mCurrentState = STATE_IDLE;
        mSurfaceView = new SurfaceView(mContext);
        mSurfaceView.getHolder().addCallback(new BaseVideoPlayer$1(this));
    }


    /**
     * True exactly in the states pause() accepts.
     */
    public boolean canPausePlayer() {
        return mCurrentState == STATE_PAUSED || mCurrentState == STATE_STARTED;
    }


    /**
     * Call once: adding the same SurfaceView to a second parent makes addView throw.
     */
    @Override
    public void setAttachView(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mViewGroup.addView(mSurfaceView, layoutParams);

    }

    @Override
    public void setVideoPath(PlayModel playModel) {
        setVideoPath(playModel, false);
    }

    /**
     * Works only from STATE_IDLE and moves to STATE_INITIALIZED on success. Type 1 plays mFile,
     * optionally checked against mMD5 first; any other type uses mUrlPath.
     */
    @Override
    public void setVideoPath(PlayModel playModel, boolean checkMd5) {
        if (mCurrentState != STATE_IDLE) {
            if (IAppContext.REF.get().debug())
                throw new IllegalStateException();
            return;
        }
        try {
            if (playModel.mCurrentType == 1) {
                // Without a check, md5 stays empty, and the condition below short-circuits on
                // !checkMd5 so it is never compared.
                String md5 = checkMd5 ? MD5Utils.toMD5(playModel.mFile) : "";
                if (!checkMd5 || md5.equals(playModel.mMD5)) {
                    // Passes the whole file by descriptor, from offset 0 to its length in bytes.
                    mMediaPlayer.setDataSource(new FileInputStream(playModel.mFile).getFD(), 0,
                            playModel.mFile.length());
                    mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                } else {
                    // An empty digest counts as NO_FILE and any other mismatch as MD5; state stays
                    // IDLE, so another source can be set.
                    boolean isFileNotFound = md5.equals("");
                    //文件找不到或是MD5有误，需要回调，让上层改变其播放方式
                    if (mOnSetVideoFileErrorListener != null) {
                        mOnSetVideoFileErrorListener.onSetVideoFileError(isFileNotFound ? SET_VIDEO_ERROR_TYPE_NO_FILE : SET_VIDEO_ERROR_TYPE_MD5);
                    }
                    return;
                }
            } else {
                mMediaPlayer.setDataSource(playModel.mUrlPath);
                mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            }
            mCurrentState = STATE_INITIALIZED;
        } catch (Exception ex) {
            // After this, no guarded method accepts calls until a new player is built.
            mCurrentState = STATE_ERROR;//错误化状态
            if (mOnSetVideoFileErrorListener != null) {
                mOnSetVideoFileErrorListener.onSetVideoFileError(3);
            }
            ex.printStackTrace();
        }
    }

    @Override
    public void prepareAsync() {
        // State changes later, when the prepared listener sets STATE_PREPARED.
        if (mCurrentState == STATE_INITIALIZED
                || mCurrentState == STATE_STOPPED) {
            mMediaPlayer.prepareAsync();
        } else {
            if (IAppContext.REF.get().debug())
                throw new IllegalStateException();
        }
    }

    @Override
    public void start() {
        if (mCurrentState == STATE_PAUSED
                || mCurrentState == STATE_STARTED
                || mCurrentState == STATE_PREPARED
                || mCurrentState == STATE_COMPLETED) {
            // The result is ignored, so playback starts even if focus is refused.
            requestAudioFocus();
            mMediaPlayer.start();
            mCurrentState = STATE_STARTED;
        } else {
            if (IAppContext.REF.get().debug())
                throw new IllegalStateException();
        }
    }

    @Override
    public void pause() {
        if (mCurrentState == STATE_STARTED || mCurrentState == STATE_PAUSED) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        } else {
            if (IAppContext.REF.get().debug())
                throw new IllegalStateException();
        }
    }

    @Override
    public void stop() {
        // STOPPED is accepted, so stop() may repeat; afterwards start() refuses until prepareAsync
        // prepares again.
        if (mCurrentState == STATE_STARTED
                || mCurrentState == STATE_PAUSED
                || mCurrentState == STATE_STOPPED
                || mCurrentState == STATE_COMPLETED) {
            mMediaPlayer.stop();
            mCurrentState = STATE_STOPPED;
            abandonAudioFocus();
        } else {
            if (IAppContext.REF.get().debug())
                throw new IllegalStateException();
        }
    }

    @Override
    public void seekTo(int msec) {
        // Negative targets are dropped silently, even in debug builds.
        if (msec < 0) {
            return;
        }
        if (mCurrentState == STATE_STARTED || mCurrentState == STATE_PAUSED || mCurrentState == STATE_PREPARED) {
            int duration = mMediaPlayer.getDuration();
            // Example: a duration of 5000 ms turns a request for 4800 into 4000; a 900 ms clip is
            // seeked unclamped.
            if (duration > SEEK_TO_FINALLY) {
                int seekTo = duration - SEEK_TO_FINALLY;
                if (msec > seekTo) {
                    msec = seekTo;
                }
            }
            // The seek-complete listener reports when it finishes.
            mMediaPlayer.seekTo(msec);
        } else {
            if (IAppContext.REF.get().debug())
                throw new IllegalStateException();
        }

    }

    @Override
    public void setMute(boolean mute) {
        if (mute) {
            mMediaPlayer.setVolume(0, 0);
        } else {
            mMediaPlayer.setVolume(DEFAULT_VOLUME, DEFAULT_VOLUME);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        abandonAudioFocus();
        // Nulling the player makes repeated release() calls skip this block.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 请求AudioFocus
     */
    private boolean requestAudioFocus() {
        // Returns true only if granted; false also when no AudioManager is available.
        boolean isAcquired = false;
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager == null) {
                return isAcquired;
            }
        }
        // Asks for transient focus on the music stream with no change listener, so a later loss of
        // focus goes unhandled here.
        int status = mAudioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            isAcquired = true;
        }

        return isAcquired;
    }

    /**
     * Package-visible so the completion listener can call it; it drops the manager so the next
     * start fetches it again.
     */
    final void abandonAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(null);
            mAudioManager = null;
        }
    }

    /**
     * type is SET_VIDEO_ERROR_TYPE_NO_FILE, SET_VIDEO_ERROR_TYPE_MD5, or 3 when setting the source
     * threw.
     */
    public interface OnSetVideoFileErrorListener{
        void onSetVideoFileError(int type);
    }
}
