/*
 * Runnable that applies one audio focus change to the background music player. On a full or a
 * transient focus loss it gives up audio focus and then pauses playback. Any other focus value,
 * including a gain, does nothing, so playback is not resumed here.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.media.AudioManager;
import android.util.Log;

class FocusChangeRunnable implements Runnable {
    final DefaultSwanAppBgMusicPlayer.AudioFocusChangedListener listener;
    final int focusChange;

    FocusChangeRunnable(DefaultSwanAppBgMusicPlayer.AudioFocusChangedListener listener, int focusChange) {
        this.listener = listener;
        this.focusChange = focusChange;
    }

    @Override
    public void run() {
        // Only the two loss constants are handled; the value is captured at construction and never
        // changes.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                if (DefaultSwanAppBgMusicPlayer.DEBUG) {
                    Log.d("AudioPlayerListener", "--focusChange AUDIOFOCUS_LOSS_TRANSIENT");
                }
                listener.player.abandonAudioFocus();
                // 和LOSS_TRANSIENT一样不需要stop
                listener.player.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (DefaultSwanAppBgMusicPlayer.DEBUG) {
                    Log.d("AudioPlayerListener", "--focusChange AUDIOFOCUS_LOSS_TRANSIENT");
                }
                listener.player.abandonAudioFocus();
                // 仅暂停，不停止
                listener.player.pause();
                break;
            // Gain and ducking values fall through with no action.
            default:
        }
    }
}
