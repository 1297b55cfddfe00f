/*
 * Draws a horizontal line that ripples as a sine wave whose height follows a volume from 0 to 100.
 * startAnim posts a frame runnable that advances the phase and redraws, reposting itself every 16
 * ms while it is running and the view is visible; detaching from the window stops it. setVolume
 * clamps the volume and redraws, and onDraw builds the path from the current volume and phase.
 */
package com.baidu.dict.speech;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A wave line whose height follows the microphone volume while speech is recognised: startAnim
 * sets it moving, setVolume (0 to 100) sets the wave's height.
 */
public class WaveLineView extends View {

    /**
     * Delay between frames, about 62 frames a second (1000 / 16).
     */
    private static final long FRAME_MS = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mVolume;
    private float mPhase;
    private boolean mRunning;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            mPhase += 0.15f;
            invalidate();
            // Once the view is hidden the loop stops and clears mRunning, so a later startAnim can
            // start it again.
            if (mRunning && getVisibility() == VISIBLE) {
                postDelayed(this, FRAME_MS);
            } else {
                mRunning = false;
            }
        }
    };

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF17A554);
    }

    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    public void startAnim() {
        if (!mRunning) {
            mRunning = true;
            // Drops any frame still queued, so only one frame loop runs.
            removeCallbacks(mFrame);
            post(mFrame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        // For example, a view 200 px high at volume 50 has middle 100 and amplitude 50, so at its
        // highest point the wave spans y 50 to 150.
        float amplitude = middle * mVolume / 100f;
        mPath.reset();
        mPath.moveTo(0, middle);
        // Samples every 4 px; when the width is not a multiple of 4 the path ends at the last
        // multiple below it, so a width of 10 ends at x 8.
        for (int x = 0; x <= width; x += 4) {
            // The ends stay on the middle line; the wave is highest at the centre.
            double envelope = Math.sin(Math.PI * x / Math.max(width, 1));
            // The factor 0.04 gives one wave period every 157 px (2π / 0.04), and each frame's
            // 0.15 phase step makes the wave move.
            mPath.lineTo(x, (float) (middle + amplitude * envelope * Math.sin(x * 0.04 + mPhase)));
        }
        canvas.drawPath(mPath, mPaint);
    }
}
