package com.baidu.dict.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a rounded background behind one range of the text it spans, across as many lines as the
 * range covers. The range and its colour come from a BackgroundHolder that can be moved (a tapped
 * poem line) or cleared; the TextView is then invalidated to redraw.
 */
public class RoundedCornersBackgroundSpan implements LineBackgroundSpan {
    private final int mRadius;
    private final int mPadding;
    private final int mDefaultColor;
    private BackgroundHolder mHolder;
    private final RectF mRect = new RectF();

    /**
     * @param radius corner radius in px
     * @param padding room added around the text in px
     * @param color colour used when the holder gives none (0)
     * @param holder the range to draw, or null for none
     */
    public RoundedCornersBackgroundSpan(int radius, int padding, int color, BackgroundHolder holder) {
        mRadius = radius;
        mPadding = padding;
        mDefaultColor = color;
        mHolder = holder;
    }

    public void setBackgroundHolder(BackgroundHolder holder) {
        mHolder = holder;
    }

    public void clearBg() {
        mHolder = null;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                               int bottom, CharSequence text, int start, int end, int lineNumber) {
        BackgroundHolder holder = mHolder;
        if (holder == null || holder.start < 0 || holder.end <= holder.start) {
            return;
        }
        int from = Math.max(start, holder.start);
        int to = Math.min(end, holder.end);
        // Line breaks and trailing spaces get no background.
        while (to > from && Character.isWhitespace(text.charAt(to - 1))) {
            to--;
        }
        if (from >= to) {
            return;
        }
        float x = left + paint.measureText(text, start, from);
        float width = paint.measureText(text, from, to);
        mRect.set(x - mPadding, top - mPadding, x + width + mPadding, bottom + mPadding);
        int oldColor = paint.getColor();
        paint.setColor(holder.color != 0 ? holder.color : mDefaultColor);
        canvas.drawRoundRect(mRect, mRadius, mRadius, paint);
        paint.setColor(oldColor);
    }

    /** The range [start, end) of the spanned text to draw behind, and its colour. */
    public static class BackgroundHolder {
        public int color;
        public int start;
        public int end;

        public BackgroundHolder(int color, int start, int end) {
            this.color = color;
            this.start = start;
            this.end = end;
        }
    }
}
