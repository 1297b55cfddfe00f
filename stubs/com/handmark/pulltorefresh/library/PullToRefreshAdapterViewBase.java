/*
 * Stand-in for PullToRefreshAdapterViewBase of Chris Banes' Android-PullToRefresh
 * (com.handmark.pulltorefresh): pull to refresh around a list-like AbsListView, with the list's
 * adapter and item clicks, a listener for the end of the list coming into sight, and small arrows
 * showing which edge can be pulled.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * Unlike the library's class, which passes scroll events on to a listener the app sets through its
 * own setOnScrollListener, this stub takes the list's scroll listener for itself and has no such
 * method. Its edge indicators are plain text arrows rather than the library's animated indicator
 * layouts.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T>
        implements AbsListView.OnScrollListener {
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private boolean lastItemVisible;
    private boolean showIndicator = true;
    private TextView startIndicator;
    private TextView endIndicator;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode) {
        super(context, mode);
        getRefreshableView().setOnScrollListener(this);
    }

    public PullToRefreshAdapterViewBase(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
        getRefreshableView().setOnScrollListener(this);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /** Called when a scroll comes to rest with the last item (or the one before it) in sight. */
    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        updateIndicators();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The item before the last counts too, as lists here end with a footer view.
        lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        updateIndicators();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && onLastItemVisibleListener != null) {
            onLastItemVisibleListener.onLastItemVisible();
        }
    }

    @Override
    protected boolean isReadyForPullStart() {
        T view = getRefreshableView();
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty() || view.getChildCount() == 0) {
            return true;
        }
        return view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() >= view.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        T view = getRefreshableView();
        Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.isEmpty() || view.getChildCount() == 0) {
            return true;
        }
        // The library lets a pull start from the end once the last or the next-to-last position is
        // shown. This stub needs the very last position in sight, with its bottom at or above the
        // bottom padding.
        if (view.getLastVisiblePosition() < view.getCount() - 1) {
            return false;
        }
        View last = view.getChildAt(view.getChildCount() - 1);
        return last.getBottom() <= view.getHeight() - view.getPaddingBottom();
    }

    @Override
    protected void onPullStateChanged() {
        updateIndicators();
    }

    private void updateIndicators() {
        if (startIndicator == null) {
            if (!showIndicator) {
                return;
            }
            startIndicator = addIndicator("\u2193", Gravity.TOP | Gravity.END);
            endIndicator = addIndicator("\u2191", Gravity.BOTTOM | Gravity.END);
        }
        Mode mode = getModeInternal();
        boolean idle = showIndicator && !isRefreshing();
        startIndicator.setVisibility(idle && mode.permitsPullFromStart() && isReadyForPullStart() ? VISIBLE : GONE);
        endIndicator.setVisibility(idle && mode.permitsPullFromEnd() && isReadyForPullEnd() ? VISIBLE : GONE);
    }

    private TextView addIndicator(String arrow, int gravity) {
        TextView indicator = new TextView(getContext());
        indicator.setText(arrow);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity);
        params.setMargins(margin, margin, margin, margin);
        getRefreshableViewWrapper().addView(indicator, params);
        return indicator;
    }
}
