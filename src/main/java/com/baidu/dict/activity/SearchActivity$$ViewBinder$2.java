/*
 * Text watcher on the search input that forwards every change, including programmatic setText, to
 * the activity's onTextChange, which toggles the delete icon, history mode and suggestion loading;
 * the before and after callbacks are empty, so only onTextChanged has an effect.
 */
package com.baidu.dict.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchActivity$$ViewBinder$2 implements TextWatcher {
    final SearchActivity$$ViewBinder this$0;
    final SearchActivity val$target;

    SearchActivity$$ViewBinder$2(SearchActivity$$ViewBinder this$0, SearchActivity searchActivity) {
        this.this$0 = this$0;
        this.val$target = searchActivity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.val$target.onTextChange(text);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
