/*
 * Stand-in for PullToRefreshListView of Chris Banes' Android-PullToRefresh
 * (com.handmark.pulltorefresh): pull to refresh around a ListView. Subclasses may supply their own
 * ListView through createListView.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    protected ListView createListView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    @Override
    protected final ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = createListView(context, attrs);
        // The layout's attributes carry this view's id; the inner list gets its own, so that the
        // two neither shadow each other in lookups nor clash when their states are saved.
        listView.setId(android.R.id.list);
        return listView;
    }
}
