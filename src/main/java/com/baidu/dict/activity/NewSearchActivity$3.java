/*
 * Observer that closes the search screen on any emitted value: it hides the keyboard for the
 * search input, records a back-button event, then finishes the activity.
 */
package com.baidu.dict.activity;

import androidx.lifecycle.Observer;

import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.DisplayUtil;

public class NewSearchActivity$3 implements Observer<Object> {
    public final NewSearchActivity this$0;
    public NewSearchActivity$3(NewSearchActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onChanged(Object value) {
        // The emitted value is never read, so any change, null included, triggers the exit.
        DisplayUtil.hideSoftInput(this.this$0.searchInputEt);
        StatService.onEvent(this.this$0, "kBackWhenResult", "搜索框-反回按钮点击");
        this.this$0.finish();
    }
}
