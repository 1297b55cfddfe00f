/*
 * Clickable span placed over the feedback link in the no-result message. A tap resets the tapped
 * view's background to fully transparent, records a stat event and sends the current input with
 * the signed-in account's uid, or an empty uid without a session, to the feedback API, whose reply
 * SearchActivity$13 handles.
 */
package com.baidu.dict.activity;

import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.dict.api.WordApi;
import com.baidu.mobstat.StatService;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;

class SearchActivity$12 extends ClickableSpan {
    final SearchActivity this$0;

    SearchActivity$12(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public void onClick(View widget) {
        widget.setBackgroundColor(Color.parseColor("#00000000"));
        StatService.onEvent(this.this$0, "kSearchFeedback", "搜索无结果 用户反馈 点击");
        SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
        String uid = sapiAccount != null ? sapiAccount.uid : "";
        WordApi.feedback(this.this$0.searchInputEt.getText().toString(), uid, new SearchActivity$13(this.this$0));
    }
}
