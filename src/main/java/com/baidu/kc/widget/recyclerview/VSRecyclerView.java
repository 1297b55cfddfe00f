/*
 * Wraps whatever adapter is set in a private WrapAdapter that adds the internal rows around the
 * user's rows, and registers an observer on the user's adapter that shifts each change notice by
 * the number of top rows so both stay aligned. Touch moves are fed to the refresh header while its
 * view is attached, and lifting the finger asks the header whether to call onRefresh. When
 * scrolling stops near the end, the list sets isLoadingData, shows the loading footer and calls
 * onLoadMore. No further load starts until the caller clears the flag with loadMoreComplete,
 * loadMoreError, setHasMore or refreshComplete.
 */
package com.baidu.kc.widget.recyclerview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with pull-to-refresh and load-more: a refresh header (IRefreshHeader) above the
 * rows, header views added with addHeaderView, then the adapter's rows, then a load-more footer
 * (IRefreshFooter); the refresh header and the footer only while pulling and loading more are
 * on. Header states: 0 pull, 1 release, 2 done, 3 refreshing. Footer states: 2 normal,
 * 3 loading, 4 no more, 5 error.
 */
public class VSRecyclerView extends RecyclerView {
    /**
     * Header views get HEADER_INIT_INDEX plus their index as view type, so these values and the
     * range from 10002 upward must not be used as view types by the wrapped adapter.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int HEADER_INIT_INDEX = 10002;

    /**
     * Shown in the order added; a view's index in this list is both its row offset and its view
     * type offset.
     */
    private final List<View> mHeaderViews = new ArrayList<>();
    private IRefreshHeader mRefreshHeader;
    private IRefreshFooter mRefreshFooter;
    private OnLoadingListener mLoadingListener;
    private OnMoveListener mMoveListener;
    /**
     * Null until setAdapter gets a non-null adapter, which is why the public methods check it
     * first.
     */
    private WrapAdapter mWrapAdapter;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * Set true when onLoadMore is called and checked in onScrollStateChanged, so a second load
     * cannot start while one is running.
     */
    private boolean isLoadingData;
    private boolean hasMore = true;
    /**
     * With 1 refresh header, 20 rows and the footer (22 rows in all), a trigger of 1 starts
     * loading when the last visible position is at least 22 - 1 - 1 = 20, i.e. the last adapter
     * row.
     */
    private int loadMoreTrigger = 1;
    /**
     * -1 means no gesture start is known; raw Y is in screen coordinates, so the delta does not
     * change when the list itself moves.
     */
    private float mLastY = -1;
    /**
     * Saved on detach and used only once by restoreSaveStateIfPossible.
     */
    private Parcelable mSavedLayoutState;

    /**
     * Every range is shifted by the top rows: with the refresh header and two header views, an
     * insert at adapter position 0 is reported at position 3.
     */
    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mWrapAdapter.getHeadersCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mWrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Both ends of the move are shifted by the same count, since the top rows sit above
            // every adapter row.
            int headers = mWrapAdapter.getHeadersCount();
            mWrapAdapter.notifyItemMoved(fromPosition + headers, toPosition + headers);
        }
    };

    public VSRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public VSRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Default header and footer are installed here, so mRefreshHeader and mRefreshFooter are never
     * null and the other methods use them without checks.
     */
    public VSRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setRefreshHeader(new DefaultRefreshHeader(context));
        setRefreshFooter(new DefaultRefreshFooter(context));
        mRefreshFooter.setState(2);
    }

    /**
     * A move listener set earlier is handed on to the new header too.
     */
    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        if (mMoveListener != null) {
            mRefreshHeader.setRefreshHeaderListener(mMoveListener);
        }
    }

    /**
     * The listener is passed even when still null; the footer's state follows hasMore.
     */
    public void setRefreshFooter(IRefreshFooter refreshFooter) {
        mRefreshFooter = refreshFooter;
        mRefreshFooter.setLoadingMoreListener(mLoadingListener);
        mRefreshFooter.setState(hasMore ? 2 : 4);
    }

    /** Told how far the refresh header is pulled and when it has gone back after a refresh. */
    public void setRefreshHeaderListener(OnMoveListener listener) {
        mMoveListener = listener;
        mRefreshHeader.setRefreshHeaderListener(listener);
    }

    public void setLoadingListener(OnLoadingListener listener) {
        mLoadingListener = listener;
        mRefreshFooter.setLoadingMoreListener(listener);
    }

    /** Without pull-to-refresh the list has no refresh header row. */
    public void setPullRefreshEnabled(boolean enabled) {
        // The row count depends on this flag, so the wrapper must be told when it changes.
        boolean changed = pullRefreshEnabled != enabled;
        pullRefreshEnabled = enabled;
        if (changed && mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Without loading more the list has no footer row. */
    public void setLoadingMoreEnabled(boolean enabled) {
        boolean changed = loadingMoreEnabled != enabled;
        loadingMoreEnabled = enabled;
        // Disabling resets the footer to its normal state, so a later enable does not show an old
        // loading or error state.
        if (!enabled) {
            mRefreshFooter.setState(2);
        }
        if (changed && mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Loading more starts when no more than count rows are left below the last visible one. */
    public void setLoadMoreTrigger(int count) {
        loadMoreTrigger = count;
    }

    /** Whether there is more to load; without, the footer says there is no more. */
    public void setHasMore(boolean hasMore) {
        // Also ends a running load-more, since isLoadingData is cleared here.
        this.hasMore = hasMore;
        isLoadingData = false;
        mRefreshFooter.setState(hasMore ? 2 : 4);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** Starts a refresh as if the user had pulled: the header shows refreshing, onRefresh is called. */
    public void refresh() {
        // Needs a loading listener; the header is put in the refreshing state before onRefresh
        // runs.
        if (pullRefreshEnabled && mLoadingListener != null) {
            mRefreshHeader.setState(3);
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        // Reuses setHasMore to clear isLoadingData and reset the footer to the current hasMore.
        setHasMore(hasMore);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        mRefreshFooter.setState(hasMore ? 2 : 4);
    }

    /** The load failed: the footer offers a retry. */
    public void loadMoreError() {
        isLoadingData = false;
        mRefreshFooter.setState(5);
    }

    public IRefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public IRefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    /** The rows above the adapter's rows: the refresh header and the header views. */
    public int getTopInternalCount() {
        // With pull-to-refresh on and two header views this is 3; the footer is not counted.
        return (pullRefreshEnabled ? 1 : 0) + mHeaderViews.size();
    }

    /** Whether the row at position is the refresh header, a header view or the footer. */
    public boolean isInternalPosition(int position) {
        // False while no adapter is set.
        return mWrapAdapter != null && mWrapAdapter.isInternal(position);
    }

    /** The adapter position of the row at position of this list. */
    public int getRealItemPosition(int position) {
        // With 3 top rows, position 5 maps to adapter position 2; top rows give negative values
        // and the footer gives the adapter's item count.
        return mWrapAdapter == null ? position : position - mWrapAdapter.getHeadersCount();
    }

    /** Restores the scroll state kept when the list left the window (a fragment's cached view). */
    public void restoreSaveStateIfPossible() {
        LayoutManager layoutManager = getLayoutManager();
        // The saved state is cleared after use, so a second call does nothing until the next
        // detach.
        if (mSavedLayoutState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(mSavedLayoutState);
            mSavedLayoutState = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            // Saved before super.onDetachedFromWindow runs.
            mSavedLayoutState = layoutManager.onSaveInstanceState();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The old adapter stops sending its changes to the observer, which would otherwise notify
        // the new wrapper.
        if (mWrapAdapter != null) {
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        }
        if (adapter == null) {
            mWrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        // The observer is registered only after mWrapAdapter points at the new wrapper, as its
        // callbacks use it.
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    /** The adapter given to setAdapter. */
    @Nullable
    @Override
    public Adapter getAdapter() {
        // Callers get their own adapter, but positions from the layout manager still count the
        // internal rows; getRealItemPosition converts them.
        return mWrapAdapter != null ? mWrapAdapter.adapter : null;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // Internal rows take the full span; other rows ask the lookup found on the manager at this
        // moment, using adapter positions. A lookup set on the manager later replaces this
        // wrapper.
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isInternalPosition(position)) {
                        return gridManager.getSpanCount();
                    }
                    return lookup.getSpanSize(getRealItemPosition(position));
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Loading more starts only once scrolling has stopped, and never while the header state is
        // 3 or more (refreshing).
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || !hasMore || mWrapAdapter == null || mRefreshHeader.getState() >= 3) {
            return;
        }
        int lastVisible = findLastVisibleItemPosition();
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null && layoutManager.getChildCount() > 0
                && lastVisible >= mWrapAdapter.getItemCount() - 1 - loadMoreTrigger) {
            isLoadingData = true;
            mRefreshFooter.setState(3);
            mLoadingListener.onLoadMore();
        }
    }

    private int findLastVisibleItemPosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last position per span; the highest is taken.
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = into[0];
            for (int value : into) {
                max = Math.max(max, value);
            }
            return max;
        }
        // Other layout managers give -1, which is below the threshold for any list with more than
        // loadMoreTrigger rows in all.
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The first event seen after a reset may not be ACTION_DOWN, so the start is taken from
        // whichever event comes first.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down; only the change since the last move is
                // passed to the header.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (pullRefreshEnabled && isOnTop()) {
                    mRefreshHeader.onMove(0, deltaY);
                    if (mMoveListener != null) {
                        mMoveListener.move(mRefreshHeader.getDragMaxLength());
                    }
                    // While the header is visible and not refreshing, the event is not passed to
                    // super, so the list does not scroll with the pull.
                    if (mRefreshHeader.getDragMaxLength() > 0 && mRefreshHeader.getState() < 3) {
                        return false;
                    }
                }
                break;
            default:
                // Any other action ends the gesture. refreshLimit is called before the listener
                // check, so the header still settles when no listener is set.
                mLastY = -1;
                if (pullRefreshEnabled && isOnTop() && mRefreshHeader.refreshLimit()
                        && mLoadingListener != null) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Whether the refresh header is attached, i.e. the list is scrolled to its top. */
    private boolean isOnTop() {
        return mRefreshHeader.getContentView().getParent() != null;
    }

    /** Wraps the user's adapter with the refresh header, header views and footer rows. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * The user's adapter; all non-internal calls go to it with positions reduced by the top
         * rows.
         */
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int getHeadersCount() {
            return getTopInternalCount();
        }

        boolean isInternal(int position) {
            // With 3 top rows and 10 adapter rows, positions 0 to 2 and 13 onward are internal.
            return position < getHeadersCount() || position >= getHeadersCount() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // The footer row exists only while loading more is enabled.
            return getHeadersCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (pullRefreshEnabled && position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                // With pull-to-refresh on, position 2 gives HEADER_INIT_INDEX + 1, the second
                // header view; each header view has its own type, so a holder for one header is
                // never reused for another.
                return HEADER_INIT_INDEX + position - (pullRefreshEnabled ? 1 : 0);
            }
            int adjPosition = position - getHeadersCount();
            if (adjPosition < adapter.getItemCount()) {
                return adapter.getItemViewType(adjPosition);
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int adjPosition = position - getHeadersCount();
            // Internal rows have no stable id.
            if (position >= getHeadersCount() && adjPosition < adapter.getItemCount()) {
                return adapter.getItemId(adjPosition);
            }
            return NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(mRefreshHeader.getContentView());
            }
            // The view type gives the index into mHeaderViews directly.
            if (viewType >= HEADER_INIT_INDEX && viewType < HEADER_INIT_INDEX + mHeaderViews.size()) {
                return new SimpleViewHolder(mHeaderViews.get(viewType - HEADER_INIT_INDEX));
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(mRefreshFooter.getContentView());
            }
            // Any other type was produced by the wrapped adapter, so it builds the holder.
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Internal rows are prebuilt views with nothing to bind.
            if (isInternal(position)) {
                return;
            }
            adapter.onBindViewHolder(holder, position - getHeadersCount());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isInternal(position)) {
                return;
            }
            adapter.onBindViewHolder(holder, position - getHeadersCount(), payloads);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid the internal rows span all columns, decided by the holder's
            // layout position.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isInternal(holder.getLayoutPosition())) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            // Internal holders are forwarded nowhere, since the wrapped adapter did not create
            // them.
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }

    /**
     * Marks holders of internal rows so the wrapper can tell them apart from the wrapped adapter's
     * holders.
     */
    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The pull-to-refresh header. */
    public interface IRefreshHeader {
        /** The finger moved by offsetY (the change since the last move) while the list is at its top. */
        void onMove(float offsetX, float offsetY);

        /** The finger was lifted: starts refreshing (true) if pulled far enough, else goes back. */
        boolean refreshLimit();

        void refreshComplete();

        View getContentView();

        int getState();

        void setState(int state);

        /** The visible height of the header. */
        int getDragMaxLength();

        /**
         * Headers that do not report their movement can leave this empty.
         */
        default void setRefreshHeaderListener(OnMoveListener listener) {
        }
    }

    /** The load-more footer. */
    public interface IRefreshFooter {
        View getContentView();

        void setState(int state);

        void setLoadingMoreListener(OnLoadingListener listener);
    }

    public interface OnLoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnMoveListener {
        /** The header's visible height changed to height. */
        void move(int height);

        /** The header has gone back after a refresh. */
        void complete();
    }
}
