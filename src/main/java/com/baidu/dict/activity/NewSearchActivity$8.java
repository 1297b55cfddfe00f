/*
 * Clickable span for the no-result feedback link: a tap makes the tapped view's background
 * transparent, logs a feedback click event, then calls userFeedBack.
 */
package com.baidu.dict.activity;

import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.mobstat.StatService;

public class NewSearchActivity$8 extends ClickableSpan {
    public final NewSearchActivity this$0;
    public NewSearchActivity$8(NewSearchActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onClick(View view) {
        // Fully transparent colour, which removes any highlight left on the view.
        view.setBackgroundColor(Color.parseColor("#00000000"));
        StatService.onEvent(this.this$0, "kSearchFeedback", "搜索无结果-用户反馈-点击");
        this.this$0.userFeedBack();
    }
}
