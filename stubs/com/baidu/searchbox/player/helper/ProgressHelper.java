// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served):
// while started, has the player report its position once a second.
package com.baidu.searchbox.player.helper;

import android.os.Handler;
import android.os.Looper;

import com.baidu.searchbox.player.UniversalPlayer;

public class ProgressHelper implements Runnable {
    private static final long INTERVAL_MS = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UniversalPlayer mPlayer;

    public ProgressHelper(UniversalPlayer player) {
        mPlayer = player;
    }

    public void start() {
        mHandler.removeCallbacks(this);
        mHandler.post(this);
    }

    public void cancel() {
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        mPlayer.syncProgress();
        mHandler.postDelayed(this, INTERVAL_MS);
    }
}
