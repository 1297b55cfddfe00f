/*
 * MediaPlayer prepared callback that passes the ready player straight to MediaVoicePlayView$1's
 * _lambda$onServiceConnected$1$MediaVoicePlayView$1 method, keeping only the owner given at
 * construction.
 */
package com.baidu.dict.widget;

import android.media.MediaPlayer;

public final class MediaVoicePlayViewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaVoicePlayView$1 owner;
    public MediaVoicePlayViewPreparedListener(MediaVoicePlayView$1 connection) {
        owner = connection;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        owner._lambda$onServiceConnected$1$MediaVoicePlayView$1(mediaPlayer);
    }
}
