/*
 * Ties one list item's video player to the holder lifecycle: binding hands the player a VideoInfo
 * and may prepare it, selection or activity resume starts playback, unselection or activity pause
 * pauses it, and detach or unbind releases it. Subclasses supply the data mapping through
 * transformVideoInfo and can veto each action through the isAllow hooks. Every player call is
 * skipped while mVideoView is null, so setVideoView must run before these callbacks have any
 * effect.
 */
package com.baidu.dict.detail.base;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.detail.player.VideoView;
import com.baidu.dict.detail.player.model.VideoInfo;
import com.baidu.dict.detail.player.control.PlayerControlWrapper;
import com.baidu.dict.detail.player.controller.VideoController;

public class BaseVideoHolder<T> extends BaseHolder<T> implements VideoController {

    public VideoView mVideoView;
    /**
     * Marks a deferred start; it is consumed and reset on the next idle scroll state, and cleared
     * on selection because selection plays right away.
     */
    public boolean mScrollIdlePlay = false;
    /**
     * Previous and current play state as reported by onPlayStateChanged, both starting at 0; the
     * window-mode pair below works the same way but starts at 1.
     */
    public int mOldPlayState = 0;
    public int mCurPlayState = 0;
    public int mOldWindowMode = 1;
    public int mCurWindowMode = 1;

    public BaseVideoHolder(View itemView) {
        super(itemView);
    }

    public void setVideoView(VideoView videoView) {
        this.mVideoView = videoView;
    }

    @Override
    public void onHolderBind(T data, int position) {
        super.onHolderBind(data, position);

        if (mVideoView != null) {
            // The default transformVideoInfo returns null, so without an override binding leaves
            // the player untouched.
            VideoInfo videoInfo = transformVideoInfo(data);
            if (videoInfo == null || TextUtils.isEmpty(videoInfo.getVid()) || TextUtils.isEmpty(videoInfo.getUrl())) {
                return;
            }

            VideoInfo videoInfoSet = mVideoView.getVideoInfo();
            // Comparing by vid means rebinding the same item, for example after a change
            // notification, keeps the loaded player instead of preparing it again.
            if (videoInfoSet != null && TextUtils.equals(videoInfoSet.getVid(), videoInfo.getVid())) {
                // 已经加载了，不重复加载
                return;
            }

            mVideoView.setVideoInfo(videoInfo);
            if (isAllowPrepareVideo()) {
                // Each tag is the runtime class's simple name plus a suffix naming the trigger, so
                // player logs show which holder subclass and event made the call.
                mVideoView.prepareAsync(getClass().getSimpleName() + "_base_holder_bind");
            }
        }
    }

    @Override
    public void onHolderAttach() {
        super.onHolderAttach();
    }

    @Override
    public void onHolderDetach() {
        super.onHolderDetach();
        // Detach and unbind release the player, while unselection only pauses it.
        releaseVideo(getClass().getSimpleName() + "_base_holder_detach");
    }

    @Override
    public void onHolderSelected() {
        super.onHolderSelected();

        mScrollIdlePlay = false;
        if (isAllowPlayVideo()) {
            playVideo(getClass().getSimpleName() + "_base_holder_selected");
        }
    }

    @Override
    public void unHolderBind() {
        super.unHolderBind();
        releaseVideo(getClass().getSimpleName() + "_base_holder_unbind");
    }

    @Override
    public void unHolderSelected() {
        super.unHolderSelected();
        pauseVideo(getClass().getSimpleName() + "_base_holder_unselected");
    }

    @Override
    public void onScrollStateChanged(int newState) {
        super.onScrollStateChanged(newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Playback on idle needs all three: the holder is still selected, a deferred start was
            // marked, and the subclass allows playing.
            if (mHolderSelected && mScrollIdlePlay && isAllowPlayVideo()) {
                playVideo(getClass().getSimpleName() + "_base_holder_scroll_idle");
            }
            // Cleared on every idle state even when nothing played, so one mark triggers at most
            // one start.
            mScrollIdlePlay = false;
        }
    }

    @Override
    public void onActPause(String tag) {
        super.onActPause(tag);

        // The activity's pause tag goes to isAllowPauseVideo so a subclass can decide per tag.
        if (isAllowPauseVideo(tag)) {
            pauseVideo(getClass().getSimpleName() + "_base_holder_act_pause");
        }
    }

    @Override
    public void onActResume() {
        super.onActResume();

        // Resume does not check mHolderSelected, so isAllowPlayVideo is the only gate here.
        if (isAllowPlayVideo()) {
            playVideo(getClass().getSimpleName() + "_base_holder_act_resume");
        }
    }

    public void playVideo(String tag) {
        if (mVideoView != null) {
            mVideoView.start(tag);
        }
    }

    public void pauseVideo(String tag) {
        if (mVideoView != null) {
            mVideoView.pause(tag);
        }
    }

    public void releaseVideo(String tag) {
        if (mVideoView != null) {
            mVideoView.release(tag);
        }
    }

    public boolean isLoop() {
        if (mVideoView != null) {
            return mVideoView.isLooping();
        }
        return false;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The old value is shifted before overwriting, so subclasses can compare the last
        // transition.
        mOldPlayState = mCurPlayState;
        mCurPlayState = playState;
    }

    @Override
    public void onVideoWindowModeChanged(int mode) {
        mOldWindowMode = mCurWindowMode;
        mCurWindowMode = mode;
    }

    /**
     * Subclasses map the bound item to a VideoInfo with a non-empty vid and url, or return null to
     * skip loading.
     */
    public VideoInfo transformVideoInfo(T videoData) {
        return null;
    }

    // --------VideoController方法-----

    @Override
    public String getKey() {
        return getClass().getName();
    }

    @Override
    public void attach(PlayerControlWrapper wrapper) {

    }

    @Override
    public void detach(PlayerControlWrapper wrapper) {

    }

    @Override
    public int getSupportModeType() {
        return 0x111;
    }

    @Override
    public View getView() {
        // No overlay view or layout is supplied, and the player callbacks below are empty;
        // subclasses override the ones they need.
        return null;
    }

    @Override
    public FrameLayout.LayoutParams getViewLayoutParams() {
        return null;
    }

    @Override
    public boolean isDissociate() {
        return false;
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onCompletion(boolean isError) {

    }

    @Override
    public void onControlPanelVisibilityChanged(boolean visible, Animation anim) {

    }

    @Override
    public void onError(int errorCode, int errorExtra) {

    }

    @Override
    public void onFirstFrame() {

    }

    @Override
    public void onLoadStateChanged(int loadState) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onPreRender() {

    }

    @Override
    public void onProgress(long currentPosition, long totalTime, int bufferPercent) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onSeekCompletion() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public void synComponentData(String tag, Object data) {

    }

    /**
     * These hooks default to true; overriding one to return false disables the matching pause,
     * play or prepare call in the lifecycle methods above.
     */
    public boolean isAllowPauseVideo(String tag) {
        return true;
    }

    public boolean isAllowPlayVideo() {
        return true;
    }

    public boolean isAllowPrepareVideo() {
        return true;
    }
}
