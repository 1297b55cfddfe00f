/*
 * Draws small white markers over a seek bar's track at given progress values. Callers pass the
 * progress values, with optional end limits, through setPointProgress; onDraw then turns them into
 * pixel offsets using the padded content width from onMeasure and the bar's max, and caches those
 * offsets. Markers are squares when no limits are set and circles when limits are given. Nothing
 * is drawn until setShowPoint(true) is called and a positive point width is set in the layout
 * attributes.
 */
package com.baidu.dict.detail.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.baidu.dict.R;
import com.baidu.dict.detail.util.DensityUtil;

/**
 * SeekBar that draws markers at the given progress points.
 */
public class CustomSeekBarWithPoint extends AppCompatSeekBar {
    public static final int DEFAULT_STYLE = 2;

    public Paint mPaint;
    public int[] pointProgress;
    public int[] pointPositions;
    public int[] pointLimits;
    public int contentWidth, contentHeight;
    /**
     * Half the side of each square marker, read from the layout attributes; while it is zero or
     * less, no offsets are computed and no markers of either shape appear.
     */
    public float pointWidth = 0;
    public float pointRadius;
    public boolean showPoint = false;
    public boolean demoMode = false;
    public String mVid;

    public CustomSeekBarWithPoint(Context context) {
        this(context, null);
    }

    public CustomSeekBarWithPoint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBarWithPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The circle radius is fixed at 2dp and not read from attributes.
        pointRadius = DensityUtil.dp2px(getContext(), 2f);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBarWithPoint);

            pointWidth = array.getDimension(0, 0);

            array.recycle();
        }

        initView();
    }

    private void initView() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);

        if (demoMode) {
            pointProgress = new int[]{ 2000, 5000, 7000, 9000 };
            pointLimits = new int[] { 5000, 7000, 9000, 10000};
            showPoint = true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width of the track area inside the padding, which onDraw uses to scale progress values
        // into pixels.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    // Converts the point progress values into x offsets; cached until the points change.
    private void computePointPositions() {
        // Offsets are computed only once: they stay cached until applyPoints sets them back to
        // null.
        if (pointProgress == null || pointProgress.length <= 0 || getMax() <= 0
                || pointWidth <= 0 || pointPositions != null)
            return;

        pointPositions = new int[pointProgress.length];
        for (int i=0; i<pointProgress.length; i++) {
            // Scales progress into pixels. For example, a width of 400, a value of 2000 and a max
            // of 10000 give an offset of 80. The float factor avoids the int overflow that the
            // product could cause.
            pointPositions[i] = (int) (contentWidth * pointProgress[i] * 1.0f / getMax());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Computing here rather than in the setters means the measured width is already known.
        computePointPositions();
        if (!showPoint || pointPositions == null || pointPositions.length <= 0)
            return;

        // The canvas state is saved here and restored after the loop.
        int count = canvas.save();
        mPaint.setColor(Color.WHITE);
        for (int i=0; i<pointPositions.length; i++) {
            int position = pointPositions[i];
            // Negative offsets are skipped, so points before the start of the bar are never drawn.
            if (position < 0)
                continue;

            if (pointLimits == null) {
                // The square is centred on the offset plus the left padding, with sides of twice
                // pointWidth. It sits at half the content height, without the top padding.
                canvas.drawRect(getPaddingLeft() + position - pointWidth, contentHeight/2 - pointWidth,
                        getPaddingLeft() + position + pointWidth, contentHeight/2 + pointWidth, mPaint);
            } else {
                int start = pointProgress[i];
                int end = pointLimits.length > i ? pointLimits[i] : getProgress();

                // The x position is clamped to at least 3dp so the circle isn't cut off at the
                // left edge.
                canvas.drawCircle(Math.max(DensityUtil.dp2px(getContext(), 3f), getPaddingLeft() + position),
                        getPaddingTop() + contentHeight/2, pointRadius, mPaint);
            }
        }
        canvas.restoreToCount(count);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }

    public void setPointProgress(int[] progress, int[] limits) {
        // Neither setter redraws the view; new points appear on the next draw.
        applyPoints(progress, limits, false);
    }

    public void setPointProgress(int[] progress) {
        applyPoints(progress, null, false);
    }

    private void applyPoints(int[] points, int[] limits, boolean invalidate) {
        pointProgress = points;
        pointLimits = limits;
        // Clearing the cache makes the next onDraw recompute offsets for the new points.
        pointPositions = null;
        if (invalidate) invalidate();
    }

    public String getVid() {
        return mVid;
    }

    public void setVid(String vid) {
        mVid = vid;
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
        // Redraws right away so the markers appear or vanish at once.
        invalidate();
    }
}
