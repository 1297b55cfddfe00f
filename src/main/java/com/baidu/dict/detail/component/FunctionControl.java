/*
 * A control overlay for a video player that decides when the control panel is shown, hidden or
 * kept from fading out. Each player-event override runs the parent handler first and then acts
 * through the inherited mControlWrapper. The helper methods skip calls while no wrapper is
 * attached, so events before attach change nothing. Inherited fields holding the current and
 * previous play state and window mode choose the outcome: playback-start states and buffering hide
 * the panel, a pause keeps it from fading, and tiny window mode hides it.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.player.controller.PlayerControlWrapper;
import com.baidu.dict.detail.player.util.Logger;
import com.baidu.dict.detail.player.util.PlayerStateNames;

/**
 * 视频控制蒙层
 */
public class FunctionControl extends NormalControlComponentView {
    public static final String TAG = "feed_func";

    public FunctionControl(@NonNull Context context) {
        super(context);
    }

    public FunctionControl(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionControl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void attach(PlayerControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        Logger.info(TAG, "attach");
    }

    @Override
    public void onFirstFrame() {
        super.onFirstFrame();
        Logger.info(TAG, "onFirstFrame");
        hideControlPanel(); // 关闭控制面板
        dispatchState(false, mCurWindowMode);   // 操作面板隐藏状态回调
    }

    @Override
    public void onLoadStateChanged(int loadState) {
        super.onLoadStateChanged(loadState);
        // Only load state 1 is handled, and every other load state leaves the panel as it is.
        if (loadState == 1) {  // 缓冲中，停止自动隐藏计时
            stopFadeOut();
            hideControlPanel();
        }
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        super.onVideoSizeChanged(videoWidth, videoHeight);
        Logger.info(TAG, "onVideoSizeChanged:" + videoWidth + "," + videoHeight);
    }

    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation animation) {
        super.onControlPanelVisibilityChanged(isVisible, animation);
        Logger.info(TAG, "onControlPanelVisibilityChanged:" + PlayerStateNames.visibilityName(isVisible));
        if (isVisible) {
            // The panel is already visible here, so only the auto-hide timer is stopped. A paused
            // video then keeps the panel until another event hides it.
            if (mCurPlayState == 4) { // 暂停中，始终显示蒙层
                stopFadeOut();  // 停止自动隐藏计时
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        Logger.info(TAG, "onPlayStateChanged:" + PlayerStateNames.playStateName(playState));
        // States without a case here, such as 4, change nothing in this method.
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
                hideControlPanel();    // 关闭控制面板
                break;
            case 3: // 播放中
                // Resuming from pause restarts the fade-out that was stopped while paused.
                // Reaching state 3 from any other state does not start it.
                if (mOldPlayState == 4) { // 暂停中回到播放中，需要自动隐藏
                    if (null != mControlWrapper) {
                        mControlWrapper.startFadeOut();
                    }
                }
                break;
        }
    }

    @Override
    public void onVideoWindowModeChanged(int windowMode) {
        super.onVideoWindowModeChanged(windowMode);
        Logger.info(TAG, "onVideoWindowModeChanged:" + PlayerStateNames.windowModeName(windowMode));
        // The visibility rules are re-run against the new window mode, because the panel depends
        // on both the play state and the window mode.
        updateControlVisibility();
    }

    private void updateControlVisibility() {
        if (mCurPlayState == 3) {  // 播放中
            hideControlPanel();
        } else if (mCurPlayState == 4) { // 暂停中，始终显示蒙层
            if (mCurWindowMode != 256) { // 非tiny模式
                showControlPanel();
                stopFadeOut();  // 停止自动隐藏计时
            }
        }

        // This check runs after the play-state branch and overrides it. For example, if the video
        // is paused and mOldWindowMode is 256 while the new mode is normal, the pause branch shows
        // the panel and this check hides it again.
        if (mCurWindowMode == 256
                || mOldWindowMode == 256) { // tiny模式：不显示控制面板（含前两种情况）
            hideControlPanel();
        }
    }

    /**
     * This helper and the two below skip the call while no control wrapper is attached.
     */
    private void showControlPanel() {
        if (null != mControlWrapper) {
            mControlWrapper.show();
        }
    }

    private void hideControlPanel() {
        if (null != mControlWrapper) {
            mControlWrapper.hide();
        }
    }

    private void stopFadeOut() {
        if (mControlWrapper != null) {
            mControlWrapper.stopFadeOut();
        }
    }

    private void dispatchState(boolean isShow, int windowMode) {

    }
}
