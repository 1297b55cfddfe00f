/*
 * A bottom progress component for a vertical video player that keeps a draggable seek bar and a
 * thin progress bar in step with playback. Player callbacks from the base component drive it:
 * progress updates scale the position into the seek bar range, buffering percent sets secondary
 * progress on both bars, play state changes show, hide or reset the view, and control panel
 * visibility swaps which bar is shown. Dragging sets isSeeking so progress updates do not move the
 * thumb under the finger, and on release the thumb position becomes a seek call through the
 * control wrapper. init looks up both bars by id, so the other callbacks rely on it having run
 * first.
 */
package com.baidu.dict.detail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;

import com.baidu.dict.R;
import com.baidu.dict.detail.component.normal.NormalControlComponentView;
import com.baidu.dict.detail.player.controller.PlayerControlWrapper;
import com.baidu.dict.detail.util.PlayerUtils;

public class VideoVerticalBottomProcessView extends NormalControlComponentView
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public CustomSeekBarWithPoint seekBar;
    public CustomProgressBarWithPoint bottomProgressBar;

    /**
     * Set between touch start and touch stop; while true, onProgress leaves both bars untouched.
     */
    public boolean isSeeking;

    public VideoVerticalBottomProcessView(Context context) {
        super(context);
    }

    public VideoVerticalBottomProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoVerticalBottomProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        initViews();
        setSeekBarListener();
    }

    private void findViews() {
        seekBar = findViewById(R.id.skb_progress);
        bottomProgressBar = findViewById(R.id.pb_bottom_progress);
    }

    private void initViews() {
        findViews();
    }

    private void setSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_vertical_bottom_process_view;
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(PlayerControlWrapper controlWrapper) {
        super.attach(controlWrapper);
    }


    @Override
    public void onFirstFrame() {
        super.onFirstFrame();
        // Once playback starts, the panel is treated as hidden, so in window mode 1 only the thin
        // bar stays visible.
        updateVisibility(false);
    }

    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation anim) {
        super.onControlPanelVisibilityChanged(isVisible, anim);
        updateVisibility(isVisible);
    }

    // Only applies in window mode 1: the seek bar shows with the control panel, the thin bar otherwise
    private void updateVisibility(boolean isVisible) {
        if (mCurWindowMode != 1) {
            return;
        }
        if (isVisible) {
            seekBar.setVisibility(VISIBLE);
            bottomProgressBar.setVisibility(GONE);
        } else {
            seekBar.setVisibility(GONE);
            bottomProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case -1:
                setVisibility(GONE);
                break;
            case 0:
            case 5:
                setVisibility(VISIBLE);
                // Clears played and buffered progress on both bars so a restart does not show
                // stale positions.
                bottomProgressBar.setProgress(0);
                bottomProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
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
        onSecondProgress(percent);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
        // Keeps the control panel from fading out while the user drags.
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // Scales the thumb back from the seek bar range to the duration, e.g. progress 500, max
        // range 1000, duration 60000 gives 500 * 60000 / 1000 / 1000 = 30, truncated by the int
        // cast.
        int newPosition = (int) (seekBar.getProgress() * 1f * duration / PlayerUtils.getMaxRange() / 1000f);
        mControlWrapper.seekTo(newPosition, "progress_bar_stop_touch");

        isSeeking = false;
        // Only now does the panel resume fading, after the seek has been issued.
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgress(long position, long duration, int percentComplete) {
        onProgress(position, duration);
    }

    public void onProgress(long position, long duration) {
        if (isSeeking) return;
        if (seekBar != null) {
            // A duration of zero or less disables dragging, since there is no length to map the
            // thumb onto.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // E.g. position 15000 of duration 60000 with max 1000 gives 250; the thin bar
                // reuses the same value.
                int newPos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(newPos);
                bottomProgressBar.setProgress(newPos);
            } else {
                seekBar.setEnabled(false);
            }
        }
    }

    public void onSecondProgress(int percent) {
        int newValue = percent * PlayerUtils.getMaxRange() / 100;

        // A zero percent is skipped, so earlier secondary progress stays until a play state reset
        // clears it; e.g. 40 percent of range 1000 gives 400.
        if (newValue != 0) {
            if (seekBar != null) {
                seekBar.setSecondaryProgress(newValue);
            }
            if (null != bottomProgressBar) {
                bottomProgressBar.setSecondaryProgress(newValue);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

}
