package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Plays an animated GIF resource (the "playing" animations of the read-aloud buttons). play()
 * runs the animation, pause() holds the current frame. A resource that is not a GIF is shown as a
 * still image. setData/getData carry a caller's value (a list row position).
 */
public class GifView extends ImageView {
    private Movie mMovie;
    private boolean mPlaying;
    /** Animation time already played before the current run, and when the current run began. */
    private long mPlayedTime;
    private long mRunStart;
    private Object mData;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGifResource(int resId) {
        InputStream in = getResources().openRawResource(resId);
        mMovie = Movie.decodeStream(in);
        try {
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPlayedTime = 0;
        mRunStart = SystemClock.uptimeMillis();
        if (mMovie == null) {
            setImageResource(resId);
        } else {
            setImageDrawable(null);
        }
        requestLayout();
        invalidate();
    }

    public void play() {
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        mRunStart = SystemClock.uptimeMillis();
        invalidate();
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPlaying = false;
        mPlayedTime += SystemClock.uptimeMillis() - mRunStart;
        invalidate();
    }

    public void setData(Object data) {
        mData = data;
    }

    public Object getData() {
        return mData;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = resolveSize(mMovie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mMovie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) {
            super.onDraw(canvas);
            return;
        }
        int duration = mMovie.duration();
        long time = mPlayedTime + (mPlaying ? SystemClock.uptimeMillis() - mRunStart : 0);
        mMovie.setTime(duration > 0 ? (int) (time % duration) : 0);
        // The frame is scaled to fit inside the padding, keeping its aspect ratio.
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(contentWidth / (float) Math.max(1, mMovie.width()),
                contentHeight / (float) Math.max(1, mMovie.height()));
        canvas.save();
        canvas.translate(getPaddingLeft() + (contentWidth - mMovie.width() * scale) / 2f,
                getPaddingTop() + (contentHeight - mMovie.height() * scale) / 2f);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        if (mPlaying) {
            postInvalidateOnAnimation();
        }
    }
}
