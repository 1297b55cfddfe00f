/*
 * Click listener bound to the cancel text; onViewClick then drops input focus when a result is
 * showing, or records a stat event and finishes the screen before any result.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivity$$ViewBinder$9 extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder this$0;
    final SearchActivity val$target;

    SearchActivity$$ViewBinder$9(SearchActivity$$ViewBinder this$0, SearchActivity searchActivity) {
        this.this$0 = this$0;
        this.val$target = searchActivity;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onViewClick(view);
    }
}
