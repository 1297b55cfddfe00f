/*
 * Click listener bound to the result content layout; a click that passes the base class's
 * debouncing goes to onViewClick, which hides the keyboard and moves focus off the input.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivity$$ViewBinder$11 extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder this$0;
    final SearchActivity val$target;

    SearchActivity$$ViewBinder$11(SearchActivity$$ViewBinder this$0, SearchActivity searchActivity) {
        this.this$0 = this$0;
        this.val$target = searchActivity;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClick(view);
    }
}
