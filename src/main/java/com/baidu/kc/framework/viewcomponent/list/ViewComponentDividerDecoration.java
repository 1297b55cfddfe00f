/*
 * Extends the space decoration to paint a coloured band into the gaps reserved around each item. A
 * Builder collects the paint and whether to paint above the first item. getItemOffsets reuses the
 * parent's offsets but keeps only the sides along the list's orientation. onDrawOver walks the
 * visible children, looks up each one's recorded space array and fills its top and bottom gaps in
 * vertical lists.
 */
package com.baidu.kc.framework.viewcomponent.list;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewComponentDividerDecoration extends ViewComponentSpaceDecoration {

    /**
     * 构建
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Scratch holder reused for every child in onDrawOver, so no object is allocated per child;
     * its fields describe only the child currently being drawn.
     */
    private static class DrawTarget {
        public View targetView;
        public boolean isLast;
        public boolean isFirst;
        public int type;

        private DrawTarget() {
        }
    }

    public static class Builder extends ViewComponentSpaceDecoration.Builder {
        public Paint defaultPaint;
        public boolean drawBeforeFirstItem;

        private Builder() {
        }

        /**
         * 设置最先头部是否有分割线
         */
        public Builder drawBeforeFirstItem(boolean drawBeforeFirstItem) {
            this.drawBeforeFirstItem = drawBeforeFirstItem;
            return this;
        }

        @Override
        public Builder defaultSpace(int space) {
            super.defaultSpace(space);
            return this;
        }

        /**
         * 设置默认背景颜色
         */
        public Builder defaultColor(int defaultColor) {
            // Each call replaces the Paint. Without a call, defaultPaint stays null and
            // drawChildDivider paints nothing, leaving only blank space.
            defaultPaint = new Paint();
            defaultPaint.setAntiAlias(true);
            defaultPaint.setColor(defaultColor);
            return this;
        }

        /**
         * 构建
         */
        @Override
        public ViewComponentDividerDecoration build() {
            return new ViewComponentDividerDecoration(this);
        }
    }

    public Builder builder;
    /**
     * Overwritten for each child in onDrawOver and passed on to drawChildDivider.
     */
    public DrawTarget drawTarget = new DrawTarget();
    /**
     * Receives the parent's offsets in getItemOffsets before the relevant sides are copied out.
     */
    public Rect mTempRect = new Rect();

    private ViewComponentDividerDecoration(Builder builder) {
        super(builder);
        this.builder = builder;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast assumes the RecyclerView uses a ViewComponentListAdapter; with no adapter set,
        // nothing is drawn.
        final ViewComponentListAdapter viewComponentListAdapter = (ViewComponentListAdapter) parent.getAdapter();
        if(null == viewComponentListAdapter){
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            drawTarget.targetView = parent.getChildAt(i);

            // Children that are being removed or are not yet bound report NO_POSITION and are
            // skipped, since no item type can be looked up for them.
            int position = parent.getChildAdapterPosition(drawTarget.targetView);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Only adapter position 0 counts as first; its top band is painted only when
            // drawBeforeFirstItem is set.
            drawTarget.isFirst = position == 0;
            drawTarget.isLast = position == (count - 1);

            // A failure for one child is printed, and the loop moves on to the next child.
            try {
                drawTarget.type = viewComponentListAdapter.getItemViewType(position);
                drawChildDivider(c,parent,drawTarget);
            }catch (Throwable th){th.printStackTrace();}
        }
    }

    private void drawChildDivider(Canvas c, RecyclerView parent,DrawTarget drawTarget){
        if(builder.defaultPaint == null){      // 没有默认颜色
            return;
        }

        // Indexes are used as left, top, right, bottom. Indexes 0 and 2 inset the band
        // horizontally; 1 and 3 give its height above and below the view.
        int[] spaces = viewsSpaces.get(drawTarget.targetView);

        // A view with no recorded spaces gets no divider.
        if (spaces==null) {
            return;
        }

        // Only vertical lists are painted; horizontal lists keep their gaps but no colour.
        if (builder.orientation == LinearLayoutManager.VERTICAL) {

            // Example: spaces {16, 2, 16, 0} on a non-first item draw a 2px band ending at the
            // view's top, starting 16px right of the parent's left padding.
            if (spaces[1] != 0 && (!drawTarget.isFirst  || builder.drawBeforeFirstItem) ) {
                c.drawRect(
                        parent.getPaddingLeft() + spaces[0],
                        drawTarget.targetView.getTop() - spaces[1],
                        parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - spaces[2],
                        drawTarget.targetView.getTop(),
                        builder.defaultPaint
                );
            }

            // The bottom band has no first or last check, so every item with a bottom space gets
            // one.
            if (spaces[3] != 0) {
                c.drawRect(
                        parent.getPaddingLeft() + spaces[0],
                        drawTarget.targetView.getBottom(),
                        parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - spaces[2],
                        drawTarget.targetView.getBottom() + spaces[3],
                        builder.defaultPaint
                );
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first so that sides the parent leaves untouched do not carry values over from
        // the previous view.
        mTempRect.set(0, 0, 0, 0);
        super.getItemOffsets(mTempRect, view, parent, state);

        // Vertical lists take only the top and bottom offsets, horizontal lists only left and
        // right; the other sides of outRect keep whatever values they already held.
        if(builder.orientation == LinearLayoutManager.VERTICAL){
            outRect.top = mTempRect.top;
            outRect.bottom = mTempRect.bottom;
        }else {
            outRect.left = mTempRect.left;
            outRect.right = mTempRect.right;
        }

    }
}
