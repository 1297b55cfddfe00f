/*
 * HTTP callback for a feedback submission: on success it shows a short confirmation toast on the
 * activity, while failure and finish only call the base class.
 */
package com.baidu.dict.activity;

import android.widget.Toast;

import com.baidu.rp.lib.http2.HttpStringCallback;

public class NewSearchActivity$9 extends HttpStringCallback {
    public final NewSearchActivity this$0;
    public NewSearchActivity$9(NewSearchActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        // The response content is never read, so any successful body gets the same toast.
        Toast.makeText(this.this$0, "感谢反馈", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Throwable error, String message) {
        super.onFailure(error, message);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }
}
