/*
 * Runnable posted 500 ms after onCreate when no query arrived: it focuses the search input and
 * asks the input method manager to show the keyboard for it.
 */
package com.baidu.dict.activity;

import android.view.inputmethod.InputMethodManager;

class SearchActivity$6 implements Runnable {
    final SearchActivity this$0;

    SearchActivity$6(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void run() {
        this.this$0.searchInputEt.requestFocus();
        ((InputMethodManager) this.this$0.getSystemService("input_method")).showSoftInput(this.this$0.searchInputEt, 2);
    }
}
