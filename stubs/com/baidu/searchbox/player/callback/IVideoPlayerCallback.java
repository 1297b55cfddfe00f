// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): what
// a player reports to its owner. Positions and durations are in seconds.
package com.baidu.searchbox.player.callback;

public interface IVideoPlayerCallback {
    void goBackOrForeground(boolean isForeground);

    void onBufferEnd();

    void onBufferStart();

    void onEnd(int playEndTime);

    void onError(int what, int extra, String message);

    void onInfo(int what, int extra);

    void onNetworkSpeedUpdate(int speed);

    void onPause();

    void onPrepared();

    void onResume();

    void onSeekEnd();

    void onStart();

    void onUpdateProgress(int position, int buffer, int duration);

    void onVideoSizeChanged(int width, int height);
}
