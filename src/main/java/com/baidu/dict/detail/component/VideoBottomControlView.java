/*
 * Bottom playback bar for a video player that keeps two matching sets of views, one for portrait
 * and one for fullscreen, each with a seek row (seek bar plus current and end time) and a thin
 * progress bar. init looks up both sets and makes this object the listener for both seek bars.
 * From then on, player callbacks (first frame, play state, buffering, progress, window mode,
 * control panel visibility) update both sets together. While the user drags a seek bar,
 * isTrackingTouch blocks progress updates; on release the bar position becomes a seek through
 * mControlWrapper.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.player.controller.ControlWrapper;
import com.baidu.dict.detail.ui.CustomProgressBarWithPoint;
import com.baidu.dict.detail.ui.CustomSeekBarWithPoint;
import com.baidu.dict.detail.util.PlayerUtils;

/**
 * 控制条管理类
 */
public class VideoBottomControlView extends NormalControlComponentView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set to true when a drag starts and back to false after the seek on release; while it is
     * true, onProgress returns at once so player updates do not move the thumb the user is
     * holding.
     */
    public boolean isTrackingTouch;

    public View portraitContainer;
    public View portraitProgressContainer;
    public TextView portraitCurrentTime;
    public TextView portraitEndTime;
    public CustomSeekBarWithPoint portraitSeekBar;
    public CustomProgressBarWithPoint portraitProgressBar;

    public View fullscreenContainer;
    public View fullscreenProgressContainer;
    public TextView fullscreenCurrentTime;
    public TextView fullscreenEndTime;
    public CustomSeekBarWithPoint fullscreenSeekBar;
    public CustomProgressBarWithPoint fullscreenProgressBar;

    /**
     * When false, updateProgressVisibility only switches the seek rows and never touches the thin
     * progress bars.
     */
    public boolean bottomProgressEnabled = true; // 是否需要底部进度条

    public VideoBottomControlView(Context context) {
        super(context);
    }

    public VideoBottomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoBottomControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * initViews must run before bindListeners, because bindListeners calls methods on the seek bar
     * fields that initViews fills in.
     */
    @Override
    public void init() {
        // 初始化view
        initViews();
        // 初始化进度条拖动监听
        bindListeners();
    }

    private void initPortraitViews() {
        portraitContainer = findViewById(R.id.bottom_portrait_container);
        portraitProgressContainer = findViewById(R.id.bottom_portrait_progress_container);
        portraitCurrentTime = (TextView) findViewById(R.id.tv_portrait_current_time);
        portraitEndTime = (TextView) findViewById(R.id.tv_portrait_end_time);
        portraitSeekBar = (CustomSeekBarWithPoint) findViewById(R.id.skb_portrait_progress);
        portraitProgressBar = (CustomProgressBarWithPoint) findViewById(R.id.pb_portrait_bottom_progress);
    }

    // 初始化全屏模式下的控件
    private void initFullscreenViews() {
        fullscreenContainer = findViewById(R.id.bottom_fullscreen_container);
        fullscreenProgressContainer = findViewById(R.id.bottom_fullscreen_progress_container);
        fullscreenCurrentTime = (TextView) findViewById(R.id.tv_fullscreen_current_time);
        fullscreenEndTime = (TextView) findViewById(R.id.tv_fullscreen_end_time);
        fullscreenSeekBar = (CustomSeekBarWithPoint) findViewById(R.id.skb_fullscreen_progress);
        fullscreenProgressBar = (CustomProgressBarWithPoint) findViewById(R.id.pb_fullscreen_bottom_progress);
    }

    private void initViews() {
        initPortraitViews();
        initFullscreenViews();
    }

    // 绑定进度条拖动监听
    private void bindListeners() {
        portraitSeekBar.setOnSeekBarChangeListener(this);
        fullscreenSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Only stores the flag; it takes effect the next time updateProgressVisibility runs, on the
     * first frame or a control panel visibility change.
     */
    public void showBottomProgress(boolean visibility) {
        this.bottomProgressEnabled = visibility;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
    }

    @Override
    public void onFirstFrame() {
        super.onFirstFrame();
        updateProgressVisibility(false);
    }

    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation anim) {
        super.onControlPanelVisibilityChanged(isVisible, anim);
        updateProgressVisibility(isVisible);
    }

    private void updateProgressVisibility(boolean isVisible) {
        // The seek rows and the thin bars swap: a visible panel shows the rows and hides the thin
        // bars, and a hidden panel does the reverse.
        if (isVisible) {
            portraitProgressContainer.setVisibility(VISIBLE);
            fullscreenProgressContainer.setVisibility(VISIBLE);
            if (bottomProgressEnabled) {
                portraitProgressBar.setVisibility(GONE);
                fullscreenProgressBar.setVisibility(GONE);
            }
        } else {
            portraitProgressContainer.setVisibility(GONE);
            fullscreenProgressContainer.setVisibility(GONE);
            if (bottomProgressEnabled) {
                portraitProgressBar.setVisibility(VISIBLE);
                fullscreenProgressBar.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // -1 hides the whole bar; 0 and 5 show it and reset primary and secondary progress on all
        // four bars to zero; 1 to 4 only show it; other states change nothing.
        switch (playState) {
            case -1:
                setVisibility(GONE);
                break;
            case 0:
            case 5:
                // 重置进度
                setVisibility(VISIBLE);
                portraitProgressBar.setProgress(0);
                portraitProgressBar.setSecondaryProgress(0);

                fullscreenProgressBar.setProgress(0);
                fullscreenProgressBar.setSecondaryProgress(0);

                portraitSeekBar.setProgress(0);
                portraitSeekBar.setSecondaryProgress(0);

                fullscreenSeekBar.setProgress(0);
                fullscreenSeekBar.setSecondaryProgress(0);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        // The buffering percent is passed on unchanged and scaled in onSecondProgress.
        onSecondProgress(percent);
    }

    @Override
    public void onProgress(long progress, long duration, int durationPosition) {
        // durationPosition is ignored; only position and duration drive the display.
        onProgress(progress, duration);
    }

    @Override
    public void onClick(View v) {
        // 点击埋点由切面在编译期织入
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTrackingTouch = true;
        // Stops the panel from fading out while the thumb is held; onStopTrackingTouch restarts
        // the fade.
        mControlWrapper.stopFadeOut();            // 拖动进度条的时候关闭动画消失
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // Float math on seek-bar progress times duration, divided by the max range and then by
        // 1000; for example, with getMaxRange() returning 1000, progress 500 and duration 60000
        // give 500*60000/1000/1000 = 30.
        int newPosition = (int) ((float) seekBar.getProgress() * duration / PlayerUtils.getMaxRange() / 1000f);
        mControlWrapper.seekTo(newPosition, "progress_bar_stop_touch"); // 拖动进度条的时候重新设置播放位置
        // Cleared only after seekTo, so onProgress stays blocked until the seek has been
        // requested.
        isTrackingTouch = false;
        mControlWrapper.startFadeOut();           // 重新开始动画
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from onProgress also land here with fromUser false; only real drags
        // update the time labels.
        if (!fromUser) {
            return;
        }
        // Multiplying before dividing in long math keeps small values from truncating to zero; for
        // example, duration 60000, progress 250 and range 1000 give 15000. Both labels get the
        // preview so either orientation shows it.
        long newPosition = mControlWrapper.getDuration() * progress / PlayerUtils.getMaxRange();
        if (portraitCurrentTime != null) {
            portraitCurrentTime.setText(PlayerUtils.formatTime(newPosition));
        }
        if (fullscreenCurrentTime != null) {
            fullscreenCurrentTime.setText(PlayerUtils.formatTime(newPosition));
        }
    }

    @Override
    public void onVideoWindowModeChanged(int windowMode) {
        super.onVideoWindowModeChanged(windowMode);
        // 256 hides both containers, 16 shows the fullscreen one, and any other mode falls back to
        // the portrait layout.
        switch (windowMode) {
            case 256:
                // 不显示控制条view
                hideAllContainers();
                break;
            case 16:
                showFullscreenContainer();
                break;
            default:
                updatePortraitContainers();
                break;
        }
    }

    private void updatePortraitContainers() {
        // The portrait container depends on the inherited isSupportPortraitScapeDisplay check,
        // while the fullscreen container is always hidden in this mode.
        if (isSupportPortraitScapeDisplay()) {
            portraitContainer.setVisibility(VISIBLE);
        } else {
            portraitContainer.setVisibility(GONE);
        }
        fullscreenContainer.setVisibility(GONE);
    }

    private void showFullscreenContainer() {
        portraitContainer.setVisibility(GONE);
        fullscreenContainer.setVisibility(VISIBLE);
    }

    private void hideAllContainers() {
        portraitContainer.setVisibility(GONE);
        fullscreenContainer.setVisibility(GONE);
    }

    public void onProgress(long currentPosition, long duration) {
        // Skipped during a drag so the thumb and time labels keep the user's preview.
        if (isTrackingTouch) {
            return;
        }
        if (portraitSeekBar != null) {
            // With duration zero or less the seek bar is disabled and its progress is left as it
            // was, which also avoids dividing by zero; the time labels are still written.
            if (duration > 0) {
                portraitSeekBar.setEnabled(true);
                // Scaled to the seek bar's own max; for example, position 30000 of 60000 with max
                // 1000 gives 500. The paired thin bar is set to the same value.
                int pos = (int) (1.0 * currentPosition / duration * portraitSeekBar.getMax());
                portraitSeekBar.setProgress(pos);
                portraitProgressBar.setProgress(pos);
            } else {
                portraitSeekBar.setEnabled(false);
            }
        }
        if (portraitCurrentTime != null) {
            portraitCurrentTime.setText(PlayerUtils.formatTime(currentPosition));
        }
        if (portraitEndTime != null) {
            portraitEndTime.setText(PlayerUtils.formatTime(duration));
        }

        if (fullscreenSeekBar != null) {
            if (duration > 0) {
                fullscreenSeekBar.setEnabled(true);
                int pos = (int) (1.0 * currentPosition / duration * fullscreenSeekBar.getMax());
                fullscreenSeekBar.setProgress(pos);
                fullscreenProgressBar.setProgress(pos);
            } else {
                fullscreenSeekBar.setEnabled(false);
            }
        }
        if (fullscreenCurrentTime != null) {
            fullscreenCurrentTime.setText(PlayerUtils.formatTime(currentPosition));
        }
        if (fullscreenEndTime != null) {
            fullscreenEndTime.setText(PlayerUtils.formatTime(duration));
        }
    }

    /**
     * 二级进度（缓冲进度）
     *
     * @param percent 百分比
     */
    public void onSecondProgress(int percent) {
        // Integer math with the multiply first; for example, 40 percent with a range of 1000 gives
        // 400. A result of 0 returns early, so a zero buffering update never clears existing
        // secondary progress; only onPlayStateChanged resets it.
        int newProgress = percent * PlayerUtils.getMaxRange() / 100;
        if (newProgress == 0) {
            return;
        }

        if (portraitSeekBar != null) {
            portraitSeekBar.setSecondaryProgress(newProgress);
        }
        if (portraitProgressBar != null) {
            portraitProgressBar.setSecondaryProgress(newProgress);
        }

        if (fullscreenSeekBar != null) {
            fullscreenSeekBar.setSecondaryProgress(newProgress);
        }
        if (fullscreenProgressBar != null) {
            fullscreenProgressBar.setSecondaryProgress(newProgress);
        }
    }

    /**
     * Only the portrait seek row gets this padding; the fullscreen row is left unchanged.
     */
    public void setBottomPortraitProgressPadding(int left, int top, int right, int bottom) {
        if (portraitProgressContainer != null) {
            portraitProgressContainer.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_bottom_control_view;
    }

    @Override
    public View getView() {
        return this;
    }

}
