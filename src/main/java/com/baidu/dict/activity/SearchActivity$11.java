/*
 * Runnable posted one second after a failed search that re-enables the search input and moves
 * focus to its layout.
 */
package com.baidu.dict.activity;

class SearchActivity$11 implements Runnable {
    final SearchActivity this$0;

    SearchActivity$11(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void run() {
        this.this$0.searchInputEt.setEnabled(true);
        this.this$0.searchInputLayout.requestFocus();
    }
}
