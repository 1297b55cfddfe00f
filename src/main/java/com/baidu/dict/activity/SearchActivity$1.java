/*
 * Editor-action listener on the search input that starts a search from the keyboard action, at
 * most once per second; it records stat events, trims the input and calls search with the source
 * set to "wenzi".
 */
package com.baidu.dict.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.utils.LogUtils;

class SearchActivity$1 implements TextView.OnEditorActionListener {
    final SearchActivity this$0;

    SearchActivity$1(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // While the flag is set, further actions are ignored; SearchActivity$1$1, posted 1000 ms
        // later, clears it.
        if (!this.this$0.searchDebouncing) {
            this.this$0.searchDebouncing = true;
            new Handler().postDelayed(new SearchActivity$1$1(this), 1000);
            LogUtils.d("搜索点击");
            StatService.onEvent(this.this$0, "kSearch", "搜索");
            // search sets firstSearch to false, so this extra event marks every keyboard search
            // after the first one.
            if (!this.this$0.firstSearch) {
                StatService.onEvent(this.this$0, "kSearchWhenResult", "二次搜索");
            }
            String question = this.this$0.searchInputEt.getText().toString().trim();
            this.this$0.searchSource = "wenzi";
            this.this$0.search(question);
        }
        // Returning false leaves the action unconsumed, so the view's default handling still runs.
        return false;
    }
}
