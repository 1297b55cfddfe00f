/*
 * Drives a list whose item holders pass through bound, attached, entered (inside the visible
 * window) and selected states. It tracks holders in a map keyed by position and pushes each state
 * change into the holder. RecyclerView callbacks (bind, attach, detach, recycle) move holders into
 * and out of the map and raise or clear their states. onItemVisibleChange, onItemSelected,
 * onScrollStateChanged and the onAct* methods are called from outside to move the window, the
 * selection and the activity lifecycle. Holders call back through the RecyclerController built in
 * the constructor, which differs depending on whether a BaseViewPager2 is given.
 */
package com.baidu.dict.detail.base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> implements ItemDataSource<T> {
    /**
     * Maps adapter position to the holder currently bound there; entries are added at bind and
     * removed on recycle or onActDestroy, so a lookup for an unbound position returns null.
     */
    public SparseArray<BaseHolder<T>> holders = new SparseArray<>();
    /**
     * Inclusive window of visible positions used to decide entering; -1 until the first visibility
     * update.
     */
    public int visibleStart = -1;
    public int visibleEnd = -1;
    /**
     * -1 means nothing is selected.
     */
    public int selectedPosition = -1;
    /**
     * When true, each change to SCROLL_STATE_IDLE seen by onScrollStateChanged runs autoSelected.
     */
    public boolean autoSelected = false;

    public RecyclerController mRecyclerView;

    /**
     * Controller used without a pager: setSelectedItem goes to onItemSelected, but getScrollState
     * returns -1, never SCROLL_STATE_IDLE (0), so onViewAttachedToWindow always returns before
     * entering or selecting and onItemSelected always passes smooth = false.
     */
    public BaseAdapter() {
        mRecyclerView = new RecyclerController() {
            @Override
            public void setSelectedItem(int position) {
                BaseAdapter.this.onItemSelected(position);
            }

            @Override
            public int getVisibleStart() {
                return BaseAdapter.this.visibleStart;
            }

            @Override
            public int getVisibleEnd() {
                return BaseAdapter.this.visibleEnd;
            }

            @Override
            public void scrollToItem(int item) {
                BaseAdapter.this.scrollToNextItem(item);
            }

            @Override
            public int getScrollState() {
                return -1;
            }

            @Override
            public int getSelectedItem() {
                return -1;
            }

            @Override
            public void setCanScrollVertically(boolean canScrollVertically) {

            }
        };
    }

    /**
     * Controller backed by the pager: scroll state and vertical scroll locking come from it,
     * getSelectedItem reports selectedPosition, and setSelectedItem does nothing, so selection
     * changes only through onItemSelected or autoSelected.
     */
    public BaseAdapter(BaseViewPager2 recyclerView) {
        mRecyclerView = new RecyclerController() {
            @Override
            public void setSelectedItem(int position) {

            }

            @Override
            public int getSelectedItem() {
                return BaseAdapter.this.selectedPosition;
            }

            @Override
            public int getVisibleStart() {
                return BaseAdapter.this.visibleStart;
            }

            @Override
            public int getVisibleEnd() {
                return BaseAdapter.this.visibleEnd;
            }

            @Override
            public void scrollToItem(int item) {
                BaseAdapter.this.scrollToNextItem(item);
            }

            @Override
            public int getScrollState() {
                return recyclerView.getScrollState();
            }

            @Override
            public void setCanScrollVertically(boolean canScrollVertically) {
                // With no layout manager the request is dropped.
                if (recyclerView.getLayoutManager() != null) {
                    recyclerView.getLayoutManager().setCanScrollVertically(canScrollVertically);
                }
            }
        };
    }

    public void setAutoSelected(boolean autoSelected) {
        this.autoSelected = autoSelected;
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The controller and this adapter are injected before the holder is returned, so every
        // holder can call back from its first bind.
        BaseHolder<T> baseHolder = onCreateViewHolderInternal(parent, viewType);
        baseHolder.setRecyclerView(mRecyclerView);
        baseHolder.setAdapter(this);
        return baseHolder;
    }

    public abstract BaseHolder<T> onCreateViewHolderInternal(@NonNull ViewGroup parent, int viewType);

    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        // A reused holder may still be mapped under its old position; removing it by identity
        // first keeps one entry per holder before it is re-added under its new adapter position.
        for (int i = 0; i < holders.size(); i++) {
            if (holders.valueAt(i) == holder) {
                holders.removeAt(i);
                break;
            }
        }
        holders.append(holder.getAdapterPosition(), holder);
        holder.onHolderBind(getData(position), position);

        // A holder rebound while attached and selected carries the selection to its new position.
        if (holder.isHolderAttached() && holder.isHolderSelected()) {
            selectedPosition = holder.getAdapterPosition();
        }
    }

    @CallSuper
    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder<T> holder) {
        super.onViewAttachedToWindow(holder);
        holder.onHolderAttach();
        // Attachment is recorded before the early return, so a later onItemSelected can still
        // select this holder, since that method requires the attached flag.
        if (mRecyclerView == null || mRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            // 触摸滑动中 不允许 Attach导致Selected 和 Entered
            return;
        }
        int position = holder.getAdapterPosition();
        if (position >= visibleStart && position <= visibleEnd) {
            // Each state is raised only if not already set, so a repeated attach does not fire it
            // twice.
            if (!holder.isHolderEntered()) {
                holder.onHolderEnter();
            }
        }
        if (selectedPosition == position) {
            if (!holder.isHolderSelected()) {
                holder.onHolderSelected();
            }
        }
    }

    @CallSuper
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder<T> holder) {
        super.onViewDetachedFromWindow(holder);
        // Teardown runs unselect, exit, then detach, each only if its flag is set; the holder
        // stays in holders and can be entered or selected again on a later attach.
        if (holder.isHolderSelected()) {
            holder.unHolderSelected();
        }
        if (holder.isHolderEntered()) {
            holder.onHolderExit();
        }
        holder.onHolderDetach();
    }

    @CallSuper
    @Override
    public void onViewRecycled(@NonNull BaseHolder<T> holder) {
        super.onViewRecycled(holder);
        holder.unHolderBind();
        if (holder.isHolderSelected()) {
            holder.unHolderSelected();
        }
        if (holder.isHolderEntered()) {
            holder.onHolderExit();
        }
        if (holder.isHolderAttached()) {
            holder.onHolderDetach();
        }
        // The entry is removed only if it still points to this holder, so a different holder since
        // bound at that position stays; a stale entry is dropped by the identity scan in
        // onBindViewHolder.
        if (holder == holders.get(holder.getAdapterPosition())) {
            holders.remove(holder.getAdapterPosition());
        }
    }

    public void onItemVisibleChange(int firstVisibleItem, int lastVisibleItem) {
        visibleEnd = firstVisibleItem;
        visibleStart = lastVisibleItem;
        // Makes each bound holder's entered flag match whether its position lies in the window,
        // e.g. with visibleStart 3 and visibleEnd 5 a holder at 2 exits and one at 4 enters.
        for (int i = 0; i < holders.size(); i++) {
            int position = holders.keyAt(i);
            BaseHolder<T> holder = holders.valueAt(i);
            if (position >= visibleStart && position <= visibleEnd) {
                if (!holder.isHolderEntered()) {
                    holder.onHolderEnter();
                }
            } else {
                if (holder.isHolderEntered()) {
                    holder.onHolderExit();
                }
            }
        }
    }

    /**
     * Hook for subclasses, called by onItemSelected(int) only when the selection changes; smooth
     * is true only when the list is idle.
     */
    public void onItemSelected(int fromPosition, int targetPosition, boolean smooth) {
    }

    /**
     * Unselects the old holder only when the position changes, but selects the new holder whenever
     * it is mapped, attached and not yet selected. E.g. from 2 to 5: holder 2 is unselected,
     * holder 5 is selected if attached, and the hook gets (2, 5, smooth); calling again with 5
     * skips the hook.
     */
    public void onItemSelected(int itemPosition) {
        int oldSelectedPosition = selectedPosition;
        selectedPosition = itemPosition;
        if (selectedPosition != oldSelectedPosition) {
            BaseHolder<T> oldSelected = holders.get(oldSelectedPosition);
            if (oldSelected != null && oldSelected.isHolderSelected()) {
                oldSelected.unHolderSelected();
            }
        }

        BaseHolder<T> newSelected = holders.get(selectedPosition);
        if (newSelected != null && newSelected.isHolderAttached() && !newSelected.isHolderSelected()) {
            newSelected.onHolderSelected();
        }

        if (selectedPosition == oldSelectedPosition) {
            return;
        }
        boolean smooth = mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        onItemSelected(oldSelectedPosition, selectedPosition, smooth);
    }

    public void onScrollStateChanged(int newState) {
        // Every bound holder hears the new state before auto-selection runs.
        for (int i = 0; i < holders.size(); i++) {
            holders.valueAt(i).onScrollStateChanged(newState);
        }
        if (autoSelected && newState == RecyclerView.SCROLL_STATE_IDLE) {
            autoSelected();
        }
    }

    public void onActPause(String from) {
        // Only the attached, selected holder at selectedPosition is notified; onActResume uses the
        // same rule.
        BaseHolder<T> currentHolder = holders.get(selectedPosition);
        if (currentHolder != null && currentHolder.isHolderAttached() && currentHolder.isHolderSelected()) {
            currentHolder.onActPause(from);
        }
    }

    public void onActResume() {
        BaseHolder<T> currentHolder = holders.get(selectedPosition);
        if (currentHolder != null && currentHolder.isHolderAttached() && currentHolder.isHolderSelected()) {
            currentHolder.onActResume();
        }
    }

    public void onActDestroy() {
        // Clears each flag on every mapped holder, then empties the map.
        for (int i = 0; i < holders.size(); i++) {
            BaseHolder<T> holder = holders.valueAt(i);
            if (holder.isHolderSelected()) {
                holder.unHolderSelected();
            }
            if (holder.isHolderAttached()) {
                holder.onHolderDetach();
            }
            if (holder.isHolderEntered()) {
                holder.onHolderExit();
            }
            holder.unHolderBind();
        }
        holders.clear();
    }

    public void autoSelected() {
        // Selects the first mapped holder in the window, in ascending order, whose
        // isAllowAutoSelected is true; if none qualifies or the window is empty, it selects -1,
        // which unselects the current holder.
        for (int i = visibleStart; i <= visibleEnd; i++) {
            BaseHolder<T> holder = holders.get(i);
            if (holder == null) {
                continue;
            }
            if (holder.isAllowAutoSelected()) {
                onItemSelected(i);
                return;
            }
        }
        onItemSelected(-1);
    }

    public BaseHolder<T> getCurrentHolder() {
        // A negative selection is reset to 0 and kept, so getSelectedItem then returns 0; the
        // result is null if no holder is mapped at that position.
        if (selectedPosition < 0) {
            selectedPosition = 0;
        }
        return holders.get(selectedPosition);
    }

    public abstract T getData(int position);

    @Override
    public List<T> getDataList() {
        return null;
    }

    @Override
    public boolean insertItem(T item, int index) {
        return false;
    }

    @Override
    public boolean removeItem(int index) {
        return false;
    }

    @Override
    public boolean removeItem(T item) {
        return false;
    }

    public void scrollToNextItem(int dest) {
        // do nothing
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

}
