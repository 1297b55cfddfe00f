/*
 * Plays short audio clips from one shared instance: a Chinese word's pronunciation chosen by
 * pinyin position, a single URL, or a list of URLs played one after another. Each public play call
 * first resets the playback fields through initData, stores its inputs and then reaches the
 * private play(), which picks a data source, installs the listeners and prepares the player
 * asynchronously. Playback starts in the prepared callback, and the completion callback either
 * advances through the URL list or releases the player and reports the word index. All state lives
 * in the fields below, so a new call replaces whatever an earlier one set.
 */
package com.baidu.dict.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.dict.R;
import com.baidu.dict.audio.AudioMonitor;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.rp.lib.util.NetUtil;

import java.util.List;

/**
 * 播放音频工具类
 */
public class VoicePlayUtil {
    public int mPinyinPosition;
    public String mPlayUrl;
    public MediaPlayer mMediaPlayer;
    public ChineseWord mChineseWord;
    public Context mContext;
    public VoicePlayListener mListener;
    /**
     * Only set by the list overload; stop() clears and drops it, which empties the same list
     * object the caller passed in.
     */
    public List<String> mPlayUrlList;
    /**
     * Index handed back to the listener; initData sets it to -1, so only list playback reports a
     * caller-supplied value.
     */
    public int mWordIndex;
    public int mPlayUrlIndex;
    /**
     * The single instance is held strongly in sInstance, bound to the application context of the
     * first caller.
     */
    private static VoicePlayUtil sInstance;
    /**
     * When true, playNextIfCan refuses to advance, so stop(true) ends a list after the current
     * clip instead of continuing it.
     */
    public boolean isStopped;
    /**
     * Storing the application context rather than the caller's context keeps the long-lived
     * instance from holding an activity.
     */
    public static VoicePlayUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VoicePlayUtil(context.getApplicationContext());
        }
        return sInstance;
    }


    private VoicePlayUtil(Context context) {
        isStopped = false;
        this.mContext = context;
    }

    public void play(ChineseWord chineseWord, int pinyinPosition) {
        initData();
        this.mChineseWord = chineseWord;
        this.mPinyinPosition = pinyinPosition;
        play();
    }

    public void play(String playUrl) {
        initData();
        this.mPlayUrl = playUrl;
        play();
    }

    /**
     * initData does not clear mListener, so the overloads without a listener reuse one set earlier
     * unless stop() has dropped it.
     */
    public void play(String playUrl , VoicePlayUtil.VoicePlayListener mListener) {
        initData();
        this.mListener = mListener;
        this.mPlayUrl = playUrl;
        play();
    }

    public void play(List<String> playUrlList,int wordIndex , VoicePlayUtil.VoicePlayListener mListener) {
        initData();
        this.mListener = mListener;
        this.mPlayUrlList = playUrlList;
        this.mWordIndex = wordIndex;
        playList();
    }

    private void play() {


        if (mChineseWord != null) {

            // Term pronunciations come only from URLs, so network is required; an empty tone list
            // falls back to the Baike TTS URL, which is appended to the word's own list and so
            // stays there for later calls.
            if (mChineseWord.isTerm()) {//分词
                if (!NetUtil.isNetworkAvailable()) {
                    CommToastUtil.showToast(mContext, R.string.network_error);
                    return;
                }
                if (mChineseWord.mTonePyList.isEmpty()) {
                    if (mChineseWord.mBaikeTts.isEmpty()) {
                        CommToastUtil.showToast(mContext, R.string.not_included_related_voice);
                        return;
                    } else {
                        mChineseWord.mTonePyList.add(mChineseWord.mBaikeTts);
                    }
                }
            }
        } else {
            // Without a word the source is a URL, so network is checked before the player is
            // touched.
            if (!NetUtil.isNetworkAvailable()) {
                CommToastUtil.showToast(mContext, R.string.network_error);
                return;
            }
        }

        try {
            // An existing player is reset to the idle state so a new data source can be set;
            // otherwise a fresh one is built with media-usage audio attributes, or the legacy
            // music stream before Lollipop.
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
            } else {
                mMediaPlayer = new MediaPlayer();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build();

                    mMediaPlayer.setAudioAttributes(audioAttributes);
                } else {
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
            }

            if (mChineseWord == null && !TextUtils.isEmpty(mPlayUrl)) {
                mMediaPlayer.setDataSource(mContext, Uri.parse(mPlayUrl));
            } else if (mChineseWord != null && mChineseWord.isTerm()) {
                // A position beyond the tone list or an empty URL leaves no data source set;
                // exceptions here are printed and not reported to the listener.
                try {
                    if (mChineseWord.mTonePyList != null
                            && mChineseWord.mTonePyList.size() > mPinyinPosition) {
                        String tonePy = mChineseWord.mTonePyList.get(mPinyinPosition);
                        if (!TextUtils.isEmpty(tonePy)) {
                            mMediaPlayer.setDataSource(mContext, Uri.parse(tonePy));// 为多媒体对象设置播放路径
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mChineseWord != null) {
                // An index outside mAddMeanList throws here and lands in the outer catch, which
                // reports onError and stops.
                String tonepy = mChineseWord.mAddMeanList.get(mPinyinPosition).mTonePy;
                String mp3File = mChineseWord.mAddMeanList.get(mPinyinPosition).mMp3;
                // Online tone URL is preferred; offline, the bundled asset is used, e.g. mMp3
                // "ma1" opens "mp3/ma1.mp3".
                if (NetUtil.isNetworkAvailable() && !TextUtils.isEmpty(tonepy)) {
                    mMediaPlayer.setDataSource(mContext, Uri.parse(tonepy));// 为多媒体对象设置播放路径
                } else if (!TextUtils.isEmpty(mp3File)) {
                    AssetFileDescriptor fd = null;
                    try {
                        fd = mContext.getResources().getAssets().openFd(String.format("mp3/%s.mp3", mp3File));
                        mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Closing the descriptor once setDataSource has returned is permitted,
                        // because the player keeps its own reference.
                        if (fd != null) {
                            fd.close();
                        }
                    }
                }
            }

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // AudioMonitor.pausePlayer is called before this player starts.
                    AudioMonitor.pausePlayer();
                    mMediaPlayer.start();
                    if (mListener != null) {
                        mListener.onPlaying();
                    }
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // With more list items the same player is reused, since play() resets it; only
                    // after the last item is it released and the listener told.
                    if (!playNextIfCan()) {
                        if (mMediaPlayer != null) {
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                        if (mListener != null) {
                            mListener.onCompletion(mWordIndex);
                        }
                    }
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // The player is released only if it was playing, and returning false makes
                    // MediaPlayer also invoke the completion listener after this callback.
                    try {
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mListener != null) {
                        mListener.onError(mWordIndex);
                    }
                    return false;
                }
            });
            // Returns at once; start happens later in onPrepared.
            mMediaPlayer.prepareAsync();

        } catch (Exception e) {
            // onError runs before stop() because stop() clears mListener.
            if (mListener != null) {
                mListener.onError(mWordIndex);
            }
            stop();
        }
    }

    private void playList() {
        if (mPlayUrlList != null && mPlayUrlList.size() > 0) {
            // Trace for three URLs: index 0 plays, completion raises it to 1, then 2; at 2 the
            // check in playNextIfCan fails and the list ends.
            if( mPlayUrlIndex < mPlayUrlList.size()) {
                mPlayUrl = mPlayUrlList.get(mPlayUrlIndex);

                play();
            }
        }
    }

    final boolean playNextIfCan(){

        // Advances only while the index is below size minus one, and never after stop(true).
        if( !isStopped && mPlayUrlList != null && mPlayUrlIndex < mPlayUrlList.size() - 1 ) {
            mPlayUrlIndex++;
            playList();
            return true;
        }
        return false;
    }


    private void initData() {
        mChineseWord = null;
        mPlayUrl = null;
        mPinyinPosition = 0;
        mWordIndex = -1;
        mPlayUrlIndex = 0;
        isStopped = false;
    }

    /**
     * 停止播放音频
     */
    public void stop() {
        stop(false);
    }

    /**
     * onStopping is sent before the listener is dropped, so no later callback reaches it.
     */
    public void stop(boolean flag) {
        isStopped = flag;
        try {
            // Any player, including one still preparing, is released; the next play creates a new one.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (mListener != null) {
                mListener.onStopping();
                mListener = null;
            }
            if (mPlayUrlList != null) {
                mPlayUrlList.clear();
                mPlayUrlList = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放音频
     */
    public void pause() {
        try {
            // Pausing only a playing player avoids a pause call in a state that does not allow it.
            if (isPlaying() && mMediaPlayer != null) {
                mMediaPlayer.pause();
                if (mListener != null) {
                    mListener.onPausing();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Exceptions from an invalid player state count as not playing.
        try {
            if (mMediaPlayer != null) {
                return mMediaPlayer.isPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 恢复播放音频
     */
    public void resume() {
        try {
            // mPlayUrl is null after word playback, so resume does nothing for words.
            if (mMediaPlayer != null && mPlayUrl != null) {
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three state callbacks default to no-ops; completion and error must be implemented and
     * receive mWordIndex, which is -1 outside list playback.
     */
    public interface VoicePlayListener {
        default void onPlaying() {
        }

        default void onPausing() {
        }

        default void onStopping() {
        }

        void onCompletion(int wordIndex);

        void onError(int wordIndex);

    }
}
