/*
 * Click listener shared by every hot-search tag: the tag's own text becomes the query. As with a
 * history click, sugEnabled is cleared before setText so no suggestion request starts, the cursor
 * goes to the end and the word is searched.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

class SearchActivity$8 implements View.OnClickListener {
    final SearchActivity this$0;

    SearchActivity$8(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void onClick(View view) {
        String word = ((TextView) view).getText().toString();
        if (!TextUtils.isEmpty(word)) {
            this.this$0.sugEnabled = false;
            this.this$0.searchSource = "wenzi";
            this.this$0.searchInputEt.setText(word);
            int length = this.this$0.searchInputEt.getText().length();
            this.this$0.searchInputEt.setSelection(length);
            this.this$0.search(word);
        }
    }
}
