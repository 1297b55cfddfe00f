/*
 * Turns RecyclerView scroll callbacks into BaseAdapter notifications: each scroll movement reports
 * the range of visible item positions, and each scroll state change reports the new state. All
 * three constructors run the same listener registration, so forwarding works whether the view is
 * built in code or inflated from XML.
 */
package com.baidu.dict.detail.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 将滚动状态和可见条目范围转发给 BaseAdapter 的 RecyclerView
 **/
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context) {
        super(context);
        initView();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes a LinearLayoutManager or a subclass of it; any other manager
                // type throws ClassCastException here, while a missing manager is skipped by the
                // null check.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Both positions are RecyclerView.NO_POSITION (-1) when nothing is visible and
                    // are passed on unchanged; the call below hands over the last position first,
                    // then the first.
                    int startPos = layoutManager.findFirstVisibleItemPosition();
                    int endPos = layoutManager.findLastVisibleItemPosition();
                    if (getAdapter() != null && getAdapter() instanceof BaseAdapter) {
                        ((BaseAdapter) getAdapter()).onItemVisibleChange(endPos, startPos);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (getAdapter() != null && getAdapter() instanceof BaseAdapter) {
                    ((BaseAdapter) getAdapter()).onScrollStateChanged(newState);
                }
            }
        });
    }
}
