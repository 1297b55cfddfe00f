/*
 * Click listener bound to the multi-words category header; it only calls the static onOtherClick,
 * which logs, so the header takes taps rather than passing them to views beneath.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivity$$ViewBinder$6 extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder this$0;
    final SearchActivity val$target;

    SearchActivity$$ViewBinder$6(SearchActivity$$ViewBinder this$0, SearchActivity searchActivity) {
        this.this$0 = this$0;
        this.val$target = searchActivity;
    }

    @Override
    public final void doClick(View view) {
        SearchActivity.onOtherClick();
    }
}
