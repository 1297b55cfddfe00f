/*
 * Click listener bound to the history layout; it only calls the static onOtherClick, which logs,
 * so taps on that container stop there instead of reaching views below it.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivity$$ViewBinder$3 extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder this$0;
    final SearchActivity val$target;

    SearchActivity$$ViewBinder$3(SearchActivity$$ViewBinder this$0, SearchActivity searchActivity) {
        this.this$0 = this$0;
        this.val$target = searchActivity;
    }

    @Override
    public final void doClick(View view) {
        SearchActivity.onOtherClick();
    }
}
