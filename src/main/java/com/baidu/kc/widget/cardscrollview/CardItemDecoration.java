/*
 * Sizes cards in a horizontal card list so that each one fills the parent's width minus the page
 * margins and the visible edge of its neighbours. getItemOffsets adds no offsets itself. It posts
 * a task that measures the view, reports the sizes through the listener and writes margins, width
 * and height into the view's layout params. When the parent's height has changed since the last
 * pass, every attached child is remeasured as well. mItemConsumeX, the scroll distance from one
 * card to the next, is kept here for CardScrollView to read.
 */
package com.baidu.kc.widget.cardscrollview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 测量卡片尺寸
 **/

public class CardItemDecoration extends RecyclerView.ItemDecoration {
    public int mPageMargin = 0;
    public int mLeftPageVisibleWidth = 0;
    /**
     * 卡片宽高比，默认情况不进行设置
     */
    public float mWHPercent = -1;
    public int mParentHeight;
    public int mItemConsumeX = 0;
    /**
     * 卡片最小高度
     */
    public int minHeight = -1;

    public OnItemSizeMeasuredListener mOnItemSizeMeasuredListener;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position and count are read now but used later in the posted task, so they may be stale
        // by the time it runs.
        int adapterPosition = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        parent.post(() -> {
            if (((CardScrollView) parent).getOrientation() == 0) {
                onSetHorizontalParams(parent, view, adapterPosition, count);
            }
        });
    }

    private void onSetHorizontalParams(RecyclerView parent, View view, final int position, int itemCount) {
        measureNewItem(parent, view, position, itemCount);
        // An mParentHeight of 0 marks the first pass, and on that pass only the current view is
        // measured.
        if (mParentHeight == 0 || mParentHeight == parent.getHeight()) {
            // 首次设置或者parent高度不变时，无需重新设置
            mParentHeight = parent.getHeight();
            return;
        }
        final int count = parent.getLayoutManager().getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = parent.getLayoutManager().getChildAt(i);
            int pos = parent.getChildAdapterPosition(itemView);
            measureNewItem(parent, itemView, pos, itemCount);
        }
        mParentHeight = parent.getHeight();
    }

    private void measureNewItem(RecyclerView parent, View view, final int position, int itemCount) {
        // Example: width 1080, margin 10 and visible width 50 give itemWidth 1080-40-100=940 and a
        // step of 20+940=960.
        int itemWidth = parent.getWidth() - mPageMargin * 4 - mLeftPageVisibleWidth * 2;
        int height = parent.getHeight();

        int width = mItemConsumeX = mPageMargin * 2 + itemWidth;

        if (mOnItemSizeMeasuredListener != null) {
            mOnItemSizeMeasuredListener.onItemSizeMeasured(width, itemWidth, height, position);
        }

        // With those numbers the first card gets a left margin of 70, so 50 px of the next card
        // shows at the right edge; a single card gets 70 on both sides.
        int left = position == 0 ? mLeftPageVisibleWidth + mPageMargin * 2 : mPageMargin;
        int right = (position == itemCount - 1) ? mLeftPageVisibleWidth + mPageMargin * 2 : mPageMargin;
        setLayoutParams(view, left, 0, right, 0, itemWidth, height);
    }

    private void setLayoutParams(View view, int left, int top, int right, int bottom, int width, int height) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        boolean requestLayout = false;
        // Layout params are reassigned only when they change, because each assignment requests
        // layout, which calls getItemOffsets and posts this work again.
        if (lp.leftMargin != left || lp.topMargin != top || lp.rightMargin != right || lp.bottomMargin != bottom) {
            lp.setMargins(left, top, right, bottom);
            requestLayout = true;
        }
        if (lp.width != width) {
            lp.width = width;
            requestLayout = true;
        }
        if (lp.height != height) {
            lp.height = height;
            requestLayout = true;
        }
        if (requestLayout) {
            view.setLayoutParams(lp);
        }
    }


    public void setOnItemSizeMeasuredListener(OnItemSizeMeasuredListener listener) {
        this.mOnItemSizeMeasuredListener = listener;
    }

    interface OnItemSizeMeasuredListener {
        void onItemSizeMeasured(int consumeX, int itemWidth, int itemHeight, int position);
    }
}
