package com.baidu.prologue.player;

/**
 * Receives events that BaseVideoPlayer forwards from MediaPlayer. For onPrepared and onCompletion,
 * the player state has already been updated when they arrive.
 */
public interface IKernelCallback {
    void onPrepared();

    void onSeekComplete();

    void onVideoSizeChanged(int width, int height);

    void onCompletion();

    /**
     * percent is passed through unchanged from MediaPlayer.
     */
    void onBufferingUpdate(int percent);
    /**
     * @param what  {@link android.media.MediaPlayer.OnErrorListener#onError(MediaPlayer, int, int)}
     * @param extra {@link android.media.MediaPlayer.OnErrorListener#onError(MediaPlayer, int, int)}
     * @return {@link android.media.MediaPlayer.OnErrorListener#onError(MediaPlayer, int, int)}
     */
    boolean onError(int what, int extra);

    /**
     * @param what  {@link android.media.MediaPlayer.OnInfoListener#onInfo(MediaPlayer, int, int)}
     * @param extra {@link android.media.MediaPlayer.OnInfoListener#onInfo(MediaPlayer, int, int)}
     * @return {@link android.media.MediaPlayer.OnInfoListener#onInfo(MediaPlayer, int, int)}
     */
    boolean onInfo(int what, int extra);
}
