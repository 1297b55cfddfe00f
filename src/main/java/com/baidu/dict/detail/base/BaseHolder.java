/*
 * Holds one item's data and four lifecycle flags (bound, attached, entered, selected) that
 * BaseAdapter reads to decide which callbacks to send. The bind, attach, enter and select
 * callbacks and their opposites each set or clear one flag. The pause, resume and scroll callbacks
 * only log. Logging happens only when DebugConfig.enabled is true. Because the adapter's guards
 * read these flags, an override that skips super leaves a flag stale; for example,
 * onHolderSelected would then be sent again on every attach.
 */
package com.baidu.dict.detail.base;

import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.detail.util.DebugConfig;

public class BaseHolder<T> extends RecyclerView.ViewHolder implements HolderCallbacks<T> {
    public static final String TAG = "BaseViewHolder";
    public RecyclerController mRecyclerView;
    public ItemDataSource<T> mAdapter;

    public T mData;
    /**
     * Position given at bind; onScrollStateChanged compares it with the controller's selected
     * item.
     */
    public int mPosition;
    public boolean mHolderBind = false;
    public boolean mHolderAttached = false;
    public boolean mHolderEntered = false;
    public boolean mHolderSelected = false;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void setRecyclerView(RecyclerController recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void setAdapter(ItemDataSource<T> adapter) {
        mAdapter = adapter;
    }

    @CallSuper
    @Override
    public void onHolderBind(T data, int position) {
        debugLog("onBind: " + position);
        mHolderBind = true;
        mData = data;
        mPosition = position;
    }

    @CallSuper
    @Override
    public void unHolderBind() {
        // Only the flag is cleared; mData and mPosition keep their last values until the next
        // bind.
        mHolderBind = false;
        debugLog("unBind: " + getLayoutPosition());
    }

    @Override
    public void onHolderAttach() {
        debugLog("onAttach: " + getLayoutPosition());
        mHolderAttached = true;
    }

    @Override
    public void onHolderDetach() {
        debugLog("onDetach: " + getLayoutPosition());
        mHolderAttached = false;
    }

    @Override
    public void onHolderEnter() {
        debugLog("onEnter: " + getLayoutPosition());
        mHolderEntered = true;
    }

    @Override
    public void onHolderExit() {
        debugLog("onExit: " + getLayoutPosition());
        mHolderEntered = false;
    }

    @Override
    public void onHolderSelected() {
        debugLog("selected: " + getLayoutPosition());
        mHolderSelected = true;
    }

    @Override
    public void unHolderSelected() {
        debugLog("unselected: " + getLayoutPosition());
        mHolderSelected = false;
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // Logs only for the holder whose bound position matches the controller's selected item.
        if (mRecyclerView != null && mRecyclerView.getSelectedItem() == mPosition) {
            debugLog("onScrollStateChanged : " + newState);
        }
    }

    @Override
    public void onActPause(String from) {
        debugLog("onActPause from: " + from + " position: " + getLayoutPosition());
    }

    @Override
    public void onActResume() {
        debugLog("onActResume" + getLayoutPosition());
    }

    /**
     * holder 是否已 Attach
     */
    public boolean isHolderAttached() {
        return mHolderAttached;
    }

    public boolean isHolderEntered() {
        return mHolderEntered;
    }

    public boolean isHolderSelected() {
        return mHolderSelected;
    }

    public T getData() {
        return mData;
    }

    public static void debugLog(String message) {
        if (DebugConfig.enabled) {
            Log.d(TAG, message);
        }
    }

    /**
     * BaseAdapter.autoSelected skips holders returning false, so a subclass must override this to
     * become eligible.
     */
    public boolean isAllowAutoSelected() {
        return false;
    }
}
