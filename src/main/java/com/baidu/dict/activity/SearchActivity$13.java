/*
 * Reply handler for a feedback request: success shows a short toast with the fixed thank-you text,
 * while failure and finish only defer to the base handler.
 */
package com.baidu.dict.activity;

import android.widget.Toast;

import com.baidu.rp.lib.http.HttpResponseHandler;

class SearchActivity$13 extends HttpResponseHandler {
    final SearchActivity this$0;

    SearchActivity$13(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public final void onSuccess(int statusCode, Object response) {
        super.onSuccess(statusCode, (String) response);
        Toast.makeText(this.this$0, "感谢反馈", 0).show();
    }

    @Override
    public final void onFinish() {
        super.onFinish();
    }

    @Override
    public final void onFailure(Throwable e, String s) {
        super.onFailure(e, s);
    }
}
