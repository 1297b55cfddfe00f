// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): the
// layer holding the kernel, here the CyberPlayer view stand-in (which draws nothing). It plays the
// task's source and reports the kernel's prepared/info/seek/completion/error back to its player;
// it carries out the layers' seek requests ("layer_event_seek", extra 1 in seconds).
package com.baidu.searchbox.player.layer;

import android.content.Context;
import android.view.View;

import com.baidu.cyberplayer.sdk.BVideoView;
import com.baidu.searchbox.player.UniversalPlayer;
import com.baidu.searchbox.player.event.VideoEvent;
import com.baidu.searchbox.player.model.VideoTask;

public class BaseKernelLayer extends AbsLayer {
    private final String mKernelType;
    private BVideoView mVideoView;
    private String mUrl;

    public BaseKernelLayer(String kernelType) {
        mKernelType = kernelType;
    }

    public String getKernelType() {
        return mKernelType;
    }

    @Override
    public void initLayer() {
        if (mVideoView == null) {
            mVideoView = new KernelView(mContext);
        }
    }

    @Override
    public View getContentView() {
        return mVideoView;
    }

    public void setDataSource(VideoTask task) {
        mUrl = task.videoUrl;
        mVideoView.stopPlayback();
        mVideoView.setDuration(task.duration * 1000);
    }

    /** Prepares the source and starts it, from the given second. */
    public void play(int positionSec) {
        mVideoView.setVideoPath(mUrl);
        if (positionSec > 0) {
            mVideoView.seekTo(positionSec * 1000);
        }
        mVideoView.start();
    }

    public void pause() {
        mVideoView.pause();
    }

    public void resume() {
        mVideoView.start();
    }

    public void stopPlayback() {
        mVideoView.stopPlayback();
    }

    /** Plays another URL of the same video (a clarity) from the task's position. */
    public void changePlayUrl(String url) {
        mUrl = url;
        UniversalPlayer player = getBindPlayer();
        play(player == null ? 0 : player.getVideoTask().position);
    }

    public void seekTo(int positionSec) {
        mVideoView.seekTo(positionSec * 1000);
    }

    public boolean isPlaying() {
        return mVideoView.isPlaying();
    }

    /** In seconds. */
    public int getPosition() {
        return mVideoView.getCurrentPosition() / 1000;
    }

    /** In seconds. */
    public int getDuration() {
        return mVideoView.getDuration() / 1000;
    }

    public void setLooping(boolean looping) {
        mVideoView.setLooping(looping);
    }

    public void mute(boolean mute) {
        mVideoView.muteOrUnmuteAudio(mute);
    }

    public void setVideoScalingMode(int mode) {
        mVideoView.setVideoScalingMode(mode);
    }

    public void setOption(String key, String value) {
        mVideoView.setOption(key, value);
    }

    public void release() {
        mVideoView.destory();
    }

    @Override
    public void onLayerEventNotify(VideoEvent event) {
        if ("layer_event_seek".equals(event.getAction()) && getBindPlayer() != null) {
            getBindPlayer().seekTo(event.getIntExtra(1));
        }
    }

    private class KernelView extends BVideoView {
        KernelView(Context context) {
            super(context);
        }

        @Override
        public void onPrepared() {
            if (getBindPlayer() != null) getBindPlayer().onPrepared();
        }

        @Override
        public void onCompletion() {
            if (getBindPlayer() != null) getBindPlayer().onCompletion();
        }

        @Override
        public void onSeekComplete() {
            if (getBindPlayer() != null) getBindPlayer().onSeekComplete();
        }

        @Override
        public boolean onError(int what, int extra, Object detail) {
            if (getBindPlayer() != null) getBindPlayer().onError(what, extra, detail == null ? "" : detail.toString());
            return true;
        }

        @Override
        public boolean onInfo(int what, int extra, Object detail) {
            if (getBindPlayer() != null) getBindPlayer().onInfo(what, extra);
            return true;
        }
    }
}
