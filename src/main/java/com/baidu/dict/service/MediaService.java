/*
 * Plays one sound at a time from a raw resource, a URL or a file path, chosen by the start
 * intent's extras. Each start with a usable source releases the previous MediaPlayer and creates a
 * new one. Resources and files are prepared at once, while URLs are prepared asynchronously.
 * Clients bind to get MediaBinder, which forwards playback calls to whichever player is current,
 * so listeners must be attached after the start that created that player. Nothing plays until a
 * client calls start on the binder.
 */
package com.baidu.dict.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.dict.audio.AudioMonitor;

import java.io.IOException;

/**
 * @description 播放音效
 */
public class MediaService extends Service {
    public MediaPlayer mMediaPlayer;
    public MediaBinder mBinder = new MediaBinder();
    /**
     * Source kind from the latest start intent, one of the three VOICE_TYPE constants.
     */
    public int type;

    public static final int VOICE_TYPE_RESOURCE = 0;
    public static final int VOICE_TYPE_URL = 1;
    public static final int VOICE_TYPE_FILE = 2;

    public MediaService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no source, so nothing is loaded and the current player is kept.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        type = intent.getIntExtra("type", VOICE_TYPE_RESOURCE);
        // The extra defaults to 0 and only positive ids are loaded, so a missing resId keeps the
        // current player.
        int resId = intent.getIntExtra("resId", 0);
        // The same voiceData extra holds a URL for VOICE_TYPE_URL and a file path for
        // VOICE_TYPE_FILE.
        String url = intent.getStringExtra("voiceData");
        if (type == VOICE_TYPE_RESOURCE) { //raw
            if (resId > 0) {
                releasePlayer();
                // MediaPlayer.create returns a prepared player, or null if the resource cannot be
                // opened, which leaves mMediaPlayer null.
                mMediaPlayer = MediaPlayer.create(this, resId);
            }
        } else if (type == VOICE_TYPE_URL) { //网络音频
            if (!TextUtils.isEmpty(url)) {
                Uri myUri = Uri.parse(url);
                releasePlayer();
                mMediaPlayer = new MediaPlayer();
                try {
                    mMediaPlayer.setDataSource(this, myUri);
                    // prepareAsync returns at once, and the player is ready only when its prepared
                    // listener fires, so clients should start playback from that callback.
                    mMediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (type == VOICE_TYPE_FILE) { //文件
            if (!TextUtils.isEmpty(url)) {
                try {
                    releasePlayer();
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setDataSource(url);
                    // prepare blocks the calling thread, which for a service callback is the main
                    // thread, until the file is ready.
                    mMediaPlayer.prepare();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Setting the field to null after release lets the null checks here and in the binder skip a
     * player that is gone.
     */
    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Each method acts on mMediaPlayer at the moment it is called, so it follows players replaced
     * by later starts. Most wrap the call in try/catch, so a missing or wrong-state player is only
     * logged, and the getters return 0 or false.
     */
    public class MediaBinder extends Binder {
        public MediaPlayer getMediaPlayer() {
            return mMediaPlayer;
        }

        public void start() {
            try{
                AudioMonitor.pausePlayer();
                mMediaPlayer.start();
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public void setOnPreparedListener(MediaPlayer.OnPreparedListener preparedListener){
            // If no player exists yet, this does nothing, and a player created by a later start
            // has no listener until one is set again.
            if (mMediaPlayer != null) {
                mMediaPlayer.setOnPreparedListener(preparedListener);
            }
        }

        public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener){
            if (mMediaPlayer != null) {
                mMediaPlayer.setOnCompletionListener(onCompletionListener);
            }
        }

        public void seekTo(int mesc) {
            try {
                mMediaPlayer.seekTo(mesc);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        public void stop() {
            try {
                mMediaPlayer.stop();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only the player is released; mMediaPlayer keeps the reference until the next start
         * replaces it.
         */
        public void release() {
            try {
                mMediaPlayer.release();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        public void pause() {
            try {
                mMediaPlayer.pause();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the length in milliseconds as MediaPlayer reports it, or 0 when the call throws.
         */
        public int getDuration() {
            try {
                return mMediaPlayer.getDuration();
            } catch(Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public int getCurrentPosition() {
            try {
                return mMediaPlayer.getCurrentPosition();
            } catch(Exception e) {
                e.printStackTrace();
            }
            return 0;
        }


        public boolean isPlaying() {
            try {
               return mMediaPlayer.isPlaying();
            } catch(Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }
}
