/*
 * A vertical pager that passes its paging and scrolling events on to a BaseAdapter. Every
 * constructor runs initView, which registers a page-change callback and a scroll listener on the
 * inner RecyclerView. Both listeners read the baseAdapter field only when an event arrives, so
 * events before setBaseAdapter are silently dropped. setBaseAdapter installs the adapter, and
 * getCurrentHolder looks up the view holder of the current page.
 */
package com.baidu.dict.detail.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.detail.base.viewpager.ViewPager2;

public class BaseViewPager2 extends ViewPager2 {

    /**
     * Null until setBaseAdapter runs. Each listener checks it before calling, so the adapter can
     * be set after construction.
     */
    private BaseAdapter baseAdapter;

    public BaseViewPager2(@NonNull Context context) {
        super(context);
        initView();
    }

    public BaseViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setOrientation(1); // vertical
        registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The adapter learns the newly selected page index, for example 2 after a swipe
                // from page 1 to page 2.
                if (null != baseAdapter) {
                    baseAdapter.onItemSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (null != baseAdapter) {
                    baseAdapter.onScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The listener can fire before a layout manager is attached. Returning early here
                // keeps the cast below from being reached with null.
                if (layoutManager == null) return;

                // The cast expects the pager's RecyclerView to be laid out by a
                // LinearLayoutManager, which the first and last visible lookups need.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (null != baseAdapter) {
                    // The last visible position is passed before the first, so the adapter's
                    // parameters must follow that order. With pages 3 and 4 both partly on screen,
                    // the adapter receives (4, 3).
                    baseAdapter.onItemVisibleChange(lastVisibleItemPosition, firstVisibleItemPosition);
                }
            }
        });
    }

    public void setBaseAdapter(BaseAdapter adapter){
        baseAdapter = adapter;
        getLayoutManager().setAdapter(baseAdapter);
        setAdapter(baseAdapter);
    }

    public RecyclerView.ViewHolder getCurrentHolder(){
        int currentItem = getCurrentItem();
        // The lookup uses the current page's layout position. RecyclerView returns null when that
        // page has no laid-out holder, such as before the first layout, so callers must handle
        // null.
        return getRecyclerView().findViewHolderForLayoutPosition(currentItem);
    }
}
