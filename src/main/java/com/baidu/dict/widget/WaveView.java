/*
 * Keeps a list of spawn times: a self-reposting runnable adds one every SPAWN_MS while running,
 * and onDraw turns each time's age into a radius and alpha, dropping circles older than
 * DURATION_MS. Drawing keeps scheduling frames while any circle is left, and stop clears the list
 * and cancels the pending spawn.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Circles that spread from the centre and fade while recording (the voice search button): a new
 * circle every SPAWN_MS from start until stop.
 */
public class WaveView extends View {
    private static final long DURATION_MS = 2000;
    /**
     * A 2000 ms life with a spawn every 500 ms keeps about four circles on screen at once.
     */
    private static final long SPAWN_MS = 500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> circles = new ArrayList<>();
    private boolean running;

    private final Runnable spawn = new Runnable() {
        @Override
        public void run() {
            // The chain reposts itself only while running, so it ends once stop clears the flag.
            if (running) {
                circles.add(System.currentTimeMillis());
                invalidate();
                postDelayed(this, SPAWN_MS);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setPaintStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void start() {
        // A second start would otherwise begin a second spawn chain and double the rate.
        if (!running) {
            running = true;
            spawn.run();
        }
    }

    public void stop() {
        running = false;
        removeCallbacks(spawn);
        circles.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        // Fading scales the colour's own alpha, which is restored after the loop so the next frame
        // starts from it.
        int baseAlpha = paint.getAlpha();
        Iterator<Long> it = circles.iterator();
        while (it.hasNext()) {
            // A circle 500 ms old has progress 0.25: a quarter of the maximum radius at 75% of the
            // base alpha.
            float progress = (now - it.next()) / (float) DURATION_MS;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (baseAlpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        paint.setAlpha(baseAlpha);
        // Frames stop when nothing is left to draw; the next spawn's invalidate starts them again.
        if (!circles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
