/*
 * Part of the stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh): the
 * header or footer that a pull drags into sight, with a label telling what a release does.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Unlike the library's abstract LoadingLayout, whose flip and rotate subclasses show drawables,
 * take their labels from string resources and animate with the pull, this stub shows a text arrow
 * or a spinner and fixed Chinese labels, with no pull animation.
 */
class LoadingLayout extends LinearLayout {
    private final boolean atStart;
    private final PullToRefreshBase.AnimationStyle style;
    private final TextView arrow;
    private final ProgressBar progress;
    private final TextView label;

    LoadingLayout(Context context, boolean atStart, PullToRefreshBase.AnimationStyle style) {
        super(context);
        this.atStart = atStart;
        this.style = style;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        arrow = new TextView(context);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.leftMargin = padding;
        addView(label, labelParams);
        reset();
    }

    /** Idle, and while the pull is still short of a refresh. */
    void reset() {
        arrow.setText(atStart ? "\u2193" : "\u2191");
        arrow.setVisibility(style == PullToRefreshBase.AnimationStyle.FLIP ? View.VISIBLE : View.GONE);
        progress.setVisibility(style == PullToRefreshBase.AnimationStyle.ROTATE ? View.VISIBLE : View.GONE);
        label.setText(atStart ? "下拉刷新" : "上拉加载更多");
    }

    void pullToRefresh() {
        reset();
    }

    /** The pull has gone far enough: letting go refreshes. */
    void releaseToRefresh() {
        arrow.setText(atStart ? "\u2191" : "\u2193");
        label.setText(atStart ? "松开刷新" : "松开加载更多");
    }

    void refreshing() {
        arrow.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        label.setText(atStart ? "正在刷新..." : "正在加载...");
    }
}
