/*
 * Clear-history dialog action: stores an empty history string, after which refreshHistory finds it
 * empty, clears the adapter and hides the history layout.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.dict.utils.PrefUtils;

class SearchActivity$15 implements DialogInterface.OnClickListener {
    final SearchActivity this$0;

    SearchActivity$15(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PrefUtils.saveSearchHistory("");
        this.this$0.refreshHistory();
    }
}
