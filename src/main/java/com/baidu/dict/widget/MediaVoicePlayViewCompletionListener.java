/*
 * MediaPlayer completion callback that passes the finished player straight to
 * MediaVoicePlayView$1's _lambda$onServiceConnected$0$MediaVoicePlayView$1 method, keeping no
 * state but that owner.
 */
package com.baidu.dict.widget;

import android.media.MediaPlayer;

public final class MediaVoicePlayViewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaVoicePlayView$1 owner;
    public MediaVoicePlayViewCompletionListener(MediaVoicePlayView$1 connection) {
        owner = connection;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        owner._lambda$onServiceConnected$0$MediaVoicePlayView$1(mediaPlayer);
    }
}
