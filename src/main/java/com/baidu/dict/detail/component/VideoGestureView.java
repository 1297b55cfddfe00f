/*
 * Gesture layer that toggles play and pause on a confirmed single tap while in window mode 1.
 */
package com.baidu.dict.detail.component;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 描述：视频手势相关
 */
public class VideoGestureView extends GestureView {

    public VideoGestureView(Context context) {
        super(context);
    }

    public VideoGestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSingleTapConfirmed() {
        super.onSingleTapConfirmed();
        // All three conditions must hold; otherwise the tap runs only the superclass handling.
        // Pause and resume are given the same reason string.
        if (mCurWindowMode == 1 && isInPlaybackState() && mControlWrapper != null) {
            if (mControlWrapper.isPlaying()) {
                mControlWrapper.pauseWithReason("on_single_tap_confirmed", true);
            } else {
                mControlWrapper.resume("on_single_tap_confirmed");
            }
        }
    }
}
