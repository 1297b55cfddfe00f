/*
 * Touching the suggestion list hides the keyboard; returning false leaves the event to the list,
 * so scrolling and item clicks still work.
 */
package com.baidu.dict.activity;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.rp.lib.utils.SystemUtils;

class SearchActivity$4 implements View.OnTouchListener {
    final SearchActivity this$0;

    SearchActivity$4(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SystemUtils.hideSoftInput(this.this$0.searchInputEt);
        return false;
    }
}
