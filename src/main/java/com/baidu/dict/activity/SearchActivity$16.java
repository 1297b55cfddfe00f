/*
 * No-op action for the dialog button labelled cancel; the dialog dismisses itself on a button
 * press, so nothing else is needed.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

class SearchActivity$16 implements DialogInterface.OnClickListener {
    final SearchActivity this$0;

    SearchActivity$16(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
