/*
 * Bottom control bar over the video in window mode 16, holding a VideoInteractiveView that is
 * filled from a VideoDetailEntity. init finds the interactive view, so it must run before onBind.
 * onBind stores the entity even when it is null but binds only non-null data. The bar follows
 * control-panel visibility only while the current mode is 16, and a change to any other mode hides
 * it.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.dict.detail.ui.VideoInteractiveView;

/**
 * 视频全屏模式下底部控制栏
 */
public class VideoFullScreenBottomView extends NormalControlComponentView {

    public VideoInteractiveView interactiveView;
    public VideoDetailEntity mData;

    public VideoFullScreenBottomView(Context context) {
        super(context);
    }

    public VideoFullScreenBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoFullScreenBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        interactiveView = (VideoInteractiveView) findViewById(R.id.horizontal_interactive_view);
    }

    public void onBind(VideoDetailEntity data) {
        this.mData = data;
        if (this.mData == null) {
            return;
        }
        // interactiveView is assigned in init; if onBind ran before init, this line would throw a
        // NullPointerException.
        interactiveView.bindData(data, false);
    }

    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation animation) {
        super.onControlPanelVisibilityChanged(isVisible, animation);

        // only shown in full screen mode
        if (mCurWindowMode != 16) {
            return;
        }

        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        if (isVisible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
    }

    @Override
    public void onVideoWindowModeChanged(int newWindowMode) {
        super.onVideoWindowModeChanged(newWindowMode);
        // Nothing is changed until the layout root exists.
        if (null == mRootView) {
            return;
        }
        // Leaving mode 16 hides the bar. Entering it does not show the bar here, so it stays
        // hidden until the next control-panel change makes it visible.
        if (mCurWindowMode != 16) {
            setVisibility(GONE);
        }
    }

    private void startDismissControlView(int remainTime) {
        // Both helpers do nothing when no control wrapper is attached.
        if (null != mControlWrapper) {
            mControlWrapper.startFadeOut();
        }
    }

    private void hideControlView() {
        if (null != mControlWrapper) {
            mControlWrapper.hide();
        }
    }

    @Override
    public int getSupportModeType() {
        // The same value 16 that the mode checks above compare against.
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_fullscreen_bottom;
    }
}
