/*
 * The list installs its own scroll listener, so every scroll recomputes which section row to pin,
 * while a caller's listener still gets the events through a delegate. The pinned row is a separate
 * view taken from the adapter, measured and laid out by hand, and drawn after the children with a
 * vertical offset that pushes it up as the next section row arrives. Adapter data changes drop the
 * cached view and rebuild it after the next layout. A gesture that begins on the pinned row is
 * consumed until up or cancel, and an up inside it clicks the section's item.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section rows stay pinned at the top while their section scrolls by; the next
 * section row pushes the pinned one up. The adapter says which view types are sections
 * (PinnedSectionListAdapter). A tap on the pinned row clicks that section's item.
 */
public class PinnedSectionListView extends ListView {

    /** An adapter whose rows of some view types are section rows, pinned while scrolling. */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The caller's listener; the internal listener forwards every event to it.
     */
    private OnScrollListener delegateScrollListener;
    /** The pinned section row (a view of its own, drawn over the list) and its position. */
    private View pinnedView;
    /**
     * Adapter position of the pinned row, or -1 when nothing is pinned.
     */
    private int pinnedPosition = -1;
    /**
     * Zero, or negative by the amount the next section row has pushed the pinned row above the
     * top.
     */
    private int pinnedOffset;
    /**
     * Set while a gesture that began on the pinned row is in progress.
     */
    private View touchTarget;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            recreatePinnedView();
        }

        @Override
        public void onInvalidated() {
            recreatePinnedView();
        }
    };

    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (delegateScrollListener != null) {
                delegateScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            updatePinnedView(firstVisibleItem, visibleItemCount);
        }
    };

    public PinnedSectionListView(Context context) {
        super(context);
        // Calling super's setter installs the internal listener; the overridden setter would only
        // store it as the delegate.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Replaces only the delegate, so the internal listener keeps driving the pinned row.
        delegateScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The observer moves from the old adapter to the new one, so only the adapter shown can
        // trigger a rebuild.
        ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataSetObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        super.setAdapter(adapter);
        recreatePinnedView();
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        // An adapter that does not implement the interface, or an out-of-range position, has no
        // pinned rows.
        if (!(adapter instanceof PinnedSectionListAdapter) || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        return ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    private void recreatePinnedView() {
        pinnedView = null;
        pinnedPosition = -1;
        // Posted so the update runs after the list has laid out its children for the new data.
        post(() -> updatePinnedView(getFirstVisiblePosition(), getChildCount()));
    }

    private void updatePinnedView(int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0 || visibleItemCount == 0) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
            return;
        }
        // The first visible row pinned and lying at the very top needs no copy of itself.
        View first = getChildAt(0);
        // When the real section row already sits at the top, drawing a copy over it would add
        // nothing.
        if (isPinned(adapter, firstVisibleItem) && first != null && first.getTop() == getPaddingTop()) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
            return;
        }
        int section = -1;
        // Walks back from the first visible row to the nearest section row at or above it, e.g.
        // sections at 0 and 5 with first visible 7 pins 5.
        for (int i = firstVisibleItem; i >= 0; i--) {
            if (isPinned(adapter, i)) {
                section = i;
                break;
            }
        }
        // Ordinary rows above the first section row leave nothing to pin.
        if (section < 0) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
            return;
        }
        // The cached view is reused while the section stays the same; otherwise a fresh adapter
        // view is measured at the list's inner width, with an exact height when its layout params
        // give a positive one and its natural height otherwise.
        if (section != pinnedPosition || pinnedView == null) {
            View view = adapter.getView(section, null, this);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = section;
        }
        // The next section row, once it reaches the pinned row, pushes it up.
        pinnedOffset = 0;
        int pinnedHeight = pinnedView.getMeasuredHeight();
        // Only the first section row after the first visible one counts; e.g. a 40 px pinned row
        // and a next section 25 px below the top padding give 25 - 40 = -15, shifting the pinned
        // row up 15 px.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (isPinned(adapter, position)) {
                View next = getChildAt(i);
                if (next != null) {
                    int distance = next.getTop() - getPaddingTop();
                    if (distance < pinnedHeight) {
                        pinnedOffset = distance - pinnedHeight;
                    }
                }
                break;
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int save = canvas.save();
            // Drawn inside the list's padding, shifted by the push offset and clipped to the row's
            // own size.
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            canvas.clipRect(0, 0, pinnedView.getWidth(), pinnedView.getHeight());
            drawChild(canvas, pinnedView, getDrawingTime());
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        int action = ev.getActionMasked();
        // A press on the pinned row is swallowed so the list row beneath it does not get it.
        if (action == MotionEvent.ACTION_DOWN && pinnedView != null && isInPinned(x, y)) {
            touchTarget = pinnedView;
            return true;
        }
        if (touchTarget != null) {
            if (action == MotionEvent.ACTION_UP) {
                // The click fires only if the finger lifts still inside the pinned row.
                if (pinnedView != null && isInPinned(x, y) && pinnedPosition >= 0) {
                    performItemClick(pinnedView, pinnedPosition, getAdapter().getItemId(pinnedPosition));
                }
                touchTarget = null;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                touchTarget = null;
            }
            // Every other event of this gesture is consumed too, so the list does not scroll under
            // the pinned row.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isInPinned(float x, float y) {
        // The hit area matches where dispatchDraw places the row, push offset included.
        int top = getPaddingTop() + pinnedOffset;
        return y >= top && y < top + pinnedView.getHeight()
                && x >= getPaddingLeft() && x < getPaddingLeft() + pinnedView.getWidth();
    }
}
