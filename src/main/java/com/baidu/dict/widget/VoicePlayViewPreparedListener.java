/*
 * MediaPlayer prepared callback that forwards the ready player to VoicePlayView$1's
 * _lambda$onServiceConnected$1$VoicePlayView$1 method, holding only that owner reference.
 */
package com.baidu.dict.widget;

import android.media.MediaPlayer;

public final class VoicePlayViewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VoicePlayView$1 owner;
    public VoicePlayViewPreparedListener(VoicePlayView$1 connection) {
        owner = connection;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        owner._lambda$onServiceConnected$1$VoicePlayView$1(mediaPlayer);
    }
}
