/*
 * Plays one audio source at a time through a single MediaPlayer held by a lazily created
 * singleton. play resets and reuses the player, and reports onStart before loading and onStop on
 * completion, error or an IOException during setup. stop releases the player, so the next play
 * builds a new one.
 */
package com.baidu.rp.lib.util;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class Mp3Player {

    public static Mp3Player instance;

    public String packageName ;

    public MediaPlayer player;
    private Mp3Player(Context context) {
        super();
        this.packageName = context.getPackageName();
    }
    public static Mp3Player getInstance(Context context){
        if (instance == null) {
            instance = new Mp3Player(context);
        }
        return instance;
    }

    /**
     * Loads and plays url on the shared player; prepare() blocks the calling thread until the
     * source is ready.
     */
    public void play(final String url, final OnPlayListener listener){
        if (player == null) {
            player = new MediaPlayer();
        }

        if (listener != null) {
            listener.onStart();
        }

        player.reset();
        try {
            player.setDataSource(url);
            player.prepare();
            player.start();
            // Listeners are set on every call so the latest listener receives events; returning
            // false from onError lets MediaPlayer go on to call the completion listener too.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (listener != null) {
                        listener.onStop();
                    }
                    return false;
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onStop();
                    }
                }
            });
        }catch (IOException ex) {
            ex.printStackTrace();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    /**
     * Releasing does not fire the completion listener, so the last play's listener gets no onStop
     * from this call.
     */
    public void stop(String url){
        if (player != null) {
            player.release();
            // a released player cannot be reused, so the next play creates a new one
            player = null;
        }
    }

    public static interface OnPlayListener{
        void onStart();
        void onStop();
    }
}
