/*
 * Runnable that clears the activity's searchDebouncing flag; SearchActivity$1 posts it one second
 * after accepting a keyboard search.
 */
package com.baidu.dict.activity;

class SearchActivity$1$1 implements Runnable {
    final SearchActivity$1 this$1;

    SearchActivity$1$1(SearchActivity$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this.this$1.this$0.searchDebouncing = false;
    }
}
