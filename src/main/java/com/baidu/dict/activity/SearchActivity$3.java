/*
 * Item click on the suggestion list, following the history list's flow but reading sugData, which
 * loadSuggestions may have swapped for a local database list when offline.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mobstat.StatService;

class SearchActivity$3 implements AdapterView.OnItemClickListener {
    final SearchActivity this$0;

    SearchActivity$3(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatService.onEvent(this.this$0, "kSug", "sug的点击");
        String word = this.this$0.sugData.get(position);
        if (!TextUtils.isEmpty(word)) {
            // Cleared so the setText below does not start another suggestion request for the
            // chosen word.
            this.this$0.sugEnabled = false;
            this.this$0.searchSource = "wenzi";
            this.this$0.searchInputEt.setText(word);
            int length = this.this$0.searchInputEt.getText().length();
            this.this$0.searchInputEt.setSelection(length);
            this.this$0.search(word);
        }
    }
}
