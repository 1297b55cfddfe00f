/*
 * A LinearLayoutManager that catches and reports any throwable from layout and scroll passes
 * rather than letting it crash, and that lets callers switch off vertical scrolling. After each
 * jump to a position, whether with or without an offset, it tells the registered ScrollCallback
 * which position was requested. FixFeedRecyclerView passes its callback here through
 * setScrollToCallback. The stored adapter is only held, and predictive item animations are turned
 * off.
 */
package com.baidu.dict.detail.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.detail.base.BaseAdapter;
import com.baidu.dict.detail.callback.ScrollCallback;
import com.baidu.dict.detail.util.ExceptionReporter;

public class IndexLayoutManager extends LinearLayoutManager {
    public boolean scrollVerticallyEnabled = true;
    public BaseAdapter adapter;
    public ScrollCallback scrollCallback;

    public IndexLayoutManager(Context context) {
        super(context);
    }

    public void setCanScrollVertically(boolean enabled) {
        this.scrollVerticallyEnabled = enabled;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Throwable throwable) {
            // A failed pass is reported and left unfinished, so the visible children stay as the
            // interrupted pass left them.
            ExceptionReporter.handleException(throwable);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Throwable throwable) {
            ExceptionReporter.handleException(throwable);
            // Returning 0 tells RecyclerView no distance was used, which ends that scroll step.
            return 0;
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so a horizontal orientation stays unscrollable vertically
        // even when enabled is true.
        return scrollVerticallyEnabled && super.canScrollVertically();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        if (scrollCallback != null) {
            // The super call only records the pending position and requests layout, so this
            // callback runs before the items actually move.
            scrollCallback.onScrollToPosition(position);
        }
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        super.scrollToPositionWithOffset(position, offset);
        if (scrollCallback != null) {
            scrollCallback.onScrollToPosition(position);
        }
    }

    public void setScrollToCallback(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView run plain item animations with no predictive
        // pre-layout pass.
        return false;
    }
}
