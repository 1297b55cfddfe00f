package com.baidu.kc.framework.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Layout managers a binding can give a RecyclerView.
 */
public class LayoutManagers {
    protected LayoutManagers() {
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /** A StaggeredGridLayoutManager with spanCount spans in orientation (0 horizontal, 1 vertical). */
    public static LayoutManagerFactory staggeredGrid(final int spanCount, final int orientation) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new StaggeredGridLayoutManager(spanCount, orientation);
            }
        };
    }
}
