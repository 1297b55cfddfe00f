/*
 * MediaPlayer completion callback that forwards the finished player to VoicePlayView$1's
 * _lambda$onServiceConnected$0$VoicePlayView$1 method, holding only that owner reference.
 */
package com.baidu.dict.widget;

import android.media.MediaPlayer;

public final class VoicePlayViewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoicePlayView$1 owner;
    public VoicePlayViewCompletionListener(VoicePlayView$1 connection) {
        owner = connection;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        owner._lambda$onServiceConnected$0$VoicePlayView$1(mediaPlayer);
    }
}
