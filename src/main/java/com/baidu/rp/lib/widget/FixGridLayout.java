/*
 * Flows its children into rows, like text that wraps. onMeasure and onLayout apply the same wrap
 * rule to each child's measured size plus its margins, and both skip GONE children, so the rows
 * that are measured are the rows that get laid out. A positive cell width or height forces every
 * child to that exact size during measure, and the setters request a new layout so that a new size
 * takes effect. Children must carry MarginLayoutParams, which the generateLayoutParams overrides
 * supply.
 */
package com.baidu.rp.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row when the next child does not
 * fit; children keep their own size and margins, or take the cell size once one is set.
 */
public class FixGridLayout extends ViewGroup {
    /** Size every child is given, in px; 0 leaves the child its own size. */
    private int mCellWidth;
    /**
     * Height counterpart of mCellWidth; either one can be set without the other.
     */
    private int mCellHeight;

    public FixGridLayout(Context context) {
        super(context);
    }

    public FixGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmCellWidth(int cellWidth) {
        mCellWidth = cellWidth;
        // A new measure and layout pass resizes the existing children.
        requestLayout();
    }

    public void setmCellHeight(int cellHeight) {
        mCellHeight = cellHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so all children stay in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No width is reserved, since a child may take a whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // An unset dimension keeps the first measure: with a cell width of 100 and no cell
            // height, a 60x40 child becomes 100x40.
            if (mCellWidth > 0 || mCellHeight > 0) {
                child.measure(
                        mCellWidth > 0 ? MeasureSpec.makeMeasureSpec(mCellWidth, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        mCellHeight > 0 ? MeasureSpec.makeMeasureSpec(mCellHeight, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when its row already holds something, so a child wider than the
            // limit gets a row of its own and no empty row is made before it.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row is added here, because the loop adds a row's height only when a later child
        // wraps.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // EXACTLY uses the given width; AT_MOST uses the widest row plus padding, capped at the
        // given size; UNSPECIFIED uses the widest row plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This matches maxWidth in onMeasure when the view is laid out at the width it measured,
        // so children wrap at the same points.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same rule as in onMeasure: a row's first child never wraps.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // The child sits inside its margins, and the row's height is that of its tallest
            // child, margins included.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type are replaced through generateLayoutParams(LayoutParams), so the
        // MarginLayoutParams casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }
}
