/*
 * Plays textbook poem audio through a single shared MediaPlayer, streaming whichever entry of a
 * PoemAudioPlaylist is current. play() resets the player and starts asynchronous preparation. The
 * prepared callback then starts playback, re-marks the selected entry and updates AudioMonitor.
 * The completion callback may move to the next entry and call play() again, so playback keeps
 * looping while AudioMonitor reports the poem type. init(Context) must run before play(), because
 * the toasts and setDataSource read the weakly held context.
 */
package com.baidu.dict.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.baidu.dict.data.model.TextbookPoemBean;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.kc.toast.ToastHelper;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PoemAudioPlayer {
    /**
     * Held weakly, so get() can return null once the context is collected.
     */
    public static WeakReference<Context> mContext;
    /**
     * Created on the first getInstance() call and reused after that.
     */
    public static PoemAudioPlayer mInstance;
    // Repeat the current audio
    public static final int CYCLE_SINGLE = 1;
    // Advance through the playlist
    public static final int CYCLE_PLAYLIST = 2;

    public PoemAudioPlaylist mAudioPlaylist;
    public MediaPlayer mAudioPlayer;
    /**
     * Holds CYCLE_SINGLE or CYCLE_PLAYLIST and starts as CYCLE_PLAYLIST; it is read only when an
     * audio finishes on its own.
     */
    public int mCycleMode;

    /**
     * Only one listener is kept; a later setOnPlayerListener call replaces it.
     */
    public OnPlayerListener listener;
    public interface OnPlayerListener {
        void onError();
        void onPrepared();
        void onCompletion();
    }

    public void setOnPlayerListener(OnPlayerListener listener) {
        this.listener = listener;
    }

    public static void init(Context context) {
        mContext = new WeakReference<>(context);
    }

    public static PoemAudioPlayer getInstance() {
        if (mInstance == null) {
            mInstance = new PoemAudioPlayer();
        }
        return mInstance;
    }

    private PoemAudioPlayer() {
        mAudioPlaylist = new PoemAudioPlaylist();
        mCycleMode = CYCLE_PLAYLIST;

        mAudioPlayer = new MediaPlayer();
        // Returning false lets MediaPlayer go on to call the completion listener, so an error can
        // lead into the completion handler below.
        mAudioPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                L.d("MediaPlayer prepare failed");
                if (listener != null) {
                    listener.onError();
                }
                clear();
                return false;
            }

        });
        mAudioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                L.d("MediaPlayer onPrepared");
                if (listener != null) {
                    listener.onPrepared();
                }
                AudioMonitor.setStateType(AudioMonitor.StateType.playing);

                // Playback starts only here, after prepareAsync has finished. setSelectedAudio
                // then syncs the mSelected flags with the index that play(position), toNext or
                // toPrevious may have moved.
                mAudioPlayer.start();
                mAudioPlaylist.setSelectedAudio();

                AudioMonitor.onPrepare();
            }
        });
        mAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onCompletion();
                }
                L.d("MediaPlayer onCompletion");
                // In single mode the index is unchanged, so the same audio replays. In playlist
                // mode toNext wraps, e.g. index 4 of 5 entries goes to 0.
                if (AudioMonitor.mAudioType == AudioMonitor.AudioType.poem && mAudioPlaylist.mAudioList.size() > 0) {
                    if (mCycleMode == CYCLE_PLAYLIST) {
                        mAudioPlaylist.toNext();
                    }
                    play();
                }
            }
        });
    }

    public MediaPlayer getAudioPlayer() {
        return mAudioPlayer;
    }

    /**
     * Rebuilds the playlist and makes selectedIndex current, but nothing plays until play() is
     * called.
     */
    public void setPlaylist(ArrayList<TextbookPoemBean> beanList, int selectedIndex,
                            String cate, int grade,
                            String cateName, String gradeName) {
        mAudioPlaylist.init(beanList, selectedIndex, cate, grade, cateName, gradeName);
    }

    public boolean isSamePlaylist(String cate, int grade) {
        // An empty category means no playlist has been set or it was cleared, so this returns
        // false even when cate is also empty.
        if (TextUtils.isEmpty(mAudioPlaylist.mCate)) {
            return false;
        }

        return mAudioPlaylist.mCate.equals(cate) && mAudioPlaylist.mGrade == grade;
    }

    /**
     * Flips between the two modes; any other stored value becomes CYCLE_SINGLE.
     */
    public void switchCycleMode() {
        if (mCycleMode == CYCLE_SINGLE) {
            mCycleMode = CYCLE_PLAYLIST;
        } else {
            mCycleMode = CYCLE_SINGLE;
        }
    }

    public void play(int position) {
        // The position is not range-checked. With 5 entries, position 7 makes getCurrentAudio
        // return null, so play() shows the data toast.
        mAudioPlaylist.mCurrentIndex = position;
        play();
    }
    
    public void play() {
        // When offline it returns before stopping whatever is already playing.
        if(!NetUtil.isNetworkAvailable()){
            CommToastUtil.showToast(mContext.get(), "网络连接失败,请检查网络!");
            return;
        }
        
        PoemAudioPlaylist.Audio audio = mAudioPlaylist.getCurrentAudio();
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        }

        // reset returns the player to its idle state so setDataSource is accepted again. Errors
        // from setDataSource or prepareAsync are only printed, and no listener is told.
        mAudioPlayer.reset();
        if (audio != null) {
            try {
                mAudioPlayer.setDataSource(mContext.get(), audio.mUri);
                mAudioPlayer.prepareAsync();
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastHelper.shortToast(mContext.get(), "数据异常，请重试");
        }
    }

    public void pause() {
        // MediaPlayer throws IllegalStateException when pause or start is called in the wrong
        // state. The catch then skips the AudioMonitor update, so the monitor only changes when
        // the call succeeds.
        try {
            if (null != mAudioPlayer) {
                mAudioPlayer.pause();
                AudioMonitor.setStateType(AudioMonitor.StateType.pause);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        try {
            if (null != mAudioPlayer) {
                mAudioPlayer.start();
                AudioMonitor.setStateType(AudioMonitor.StateType.playing);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener gets onCompletion before the skip, as it would on a natural end. The index then
     * wraps at either end of the list.
     */
    public void toNext() {
        if (listener != null) {
            listener.onCompletion();
        }
        mAudioPlaylist.toNext();
        play();
    }

    public void toPrevious() {
        if (listener != null) {
            listener.onCompletion();
        }
        mAudioPlaylist.toPrevious();
        play();
    }
    public String getAudioName() {
        PoemAudioPlaylist.Audio audio = mAudioPlaylist.getCurrentAudio();
        return audio == null ? "" : audio.mName;
    }

    public String getPlaylistName() {
        // The two names are joined with no separator.
        return mAudioPlaylist.mCateName + mAudioPlaylist.mGradeName;
    }

    public int getCurrentIndex() {
        return mAudioPlaylist.mCurrentIndex;
    }

    public PoemAudioPlaylist getAudioPlaylist() {
        return mAudioPlaylist;
    }

    /**
     * These getters return "" only when there is no current audio; otherwise they return the
     * field, which may itself be null.
     */
    public String getAudioLrc() {
        PoemAudioPlaylist.Audio audio = mAudioPlaylist.getCurrentAudio();
        if (audio == null) {
            return "";
        }

        return audio.mLrc;
    }

    public String getAudioLrcPath() {
        PoemAudioPlaylist.Audio audio = mAudioPlaylist.getCurrentAudio();
        if (audio == null) {
            return "";
        }

        return audio.mLrcPath;
    }

    public String getAudioLrcUrl() {
        PoemAudioPlaylist.Audio audio = mAudioPlaylist.getCurrentAudio();
        if (audio == null) {
            return "";
        }

        return audio.mLrcUrl;
    }

    public String getAuthor() {
        PoemAudioPlaylist.Audio audio = mAudioPlaylist.getCurrentAudio();
        if (audio == null) {
            return "";
        }
        return audio.mAuthor;
    }

    /**
     * Only stops playback; the playlist, cycle mode and listener are kept.
     */
    public void clear() {
        try {
            mAudioPlayer.stop();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
