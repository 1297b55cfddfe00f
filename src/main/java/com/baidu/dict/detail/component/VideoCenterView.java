/*
 * Shows a center start button over the video player that toggles play and pause through
 * mControlWrapper. Clicks go from onClick to playToggle, which reads the shared mCurPlayState.
 * Play-state callbacks swap the button icon, while first-frame, load-state and control-panel
 * callbacks show or hide the button according to mCurWindowMode. The button is looked up in init,
 * so the callbacks that touch it rely on init having run first.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.data.model.VideoDetailEntity;

public class VideoCenterView extends NormalControlComponentView implements View.OnClickListener {
    public ImageView startButton;
    public VideoDetailEntity mData;

    public VideoCenterView(Context context) {
        super(context);
    }

    public VideoCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        startButton = (ImageView) findViewById(R.id.start_btn);
        startButton.setOnClickListener(this);
    }

    public void onBind(VideoDetailEntity data) {
        mData = data;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.start_btn) {
            playToggle();
        }
    }

    public void playToggle() {
        // State 3 is treated as playing, so a click then pauses. In any other state, such as 4,
        // the click starts playback.
        if (mCurPlayState == 3) {
            mControlWrapper.pause("play_btn_click", true); // 暂停
        } else {
            mControlWrapper.start("play_btn_click"); // 开始播放
        }
    }

    @Override
    public void onFirstFrame() {
        super.onFirstFrame();
        // The whole view becomes visible, but the button itself is hidden in window modes 1 and 16
        // once the first frame shows.
        setVisibility(VISIBLE);
        updateVisibilityForMode(false, mCurWindowMode);
    }

    @Override
    public void onLoadStateChanged(int loadState) {
        super.onLoadStateChanged(loadState);
        // Load state 1 hides the button again in modes 1 and 16. Other load states leave it as it
        // is.
        if (loadState == 1) {
            updateVisibilityForMode(false, mCurWindowMode);
        }
    }

    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation anim) {
        super.onControlPanelVisibilityChanged(isVisible, anim);
        // The button follows the control panel: it is shown with the panel and set to GONE, taking
        // no layout space, when the panel hides.
        updateVisibilityForMode(isVisible, mCurWindowMode);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // States other than 3 and 4 keep the current icon.
        switch (playState) {
            case 4:
                startButton.setImageResource(R.drawable.stop_video_play_icon);
                break;
            case 3:
                startButton.setImageResource(R.drawable.video_play_icon);
                break;
        }
    }

    // Only window modes 1 and 16 toggle the start button; other modes leave it unchanged.
    private void updateVisibilityForMode(boolean isVisible, int windowMode) {
        if (windowMode == 1) {
            setVisibleInScreenMode(isVisible);
        } else if (windowMode == 16) {
            setVisibleInTinyMode(isVisible);
        }
    }

    private void setVisibleInScreenMode(boolean isVisible) {
        startButton.setVisibility(isVisible ? VISIBLE : GONE);
    }

    private void setVisibleInTinyMode(boolean isVisible) {
        startButton.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_center_view;
    }
}
