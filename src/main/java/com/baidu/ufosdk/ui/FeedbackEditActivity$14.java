/*
 * Click handler for the submit action. It throttles repeated clicks, saves the contact field in
 * encrypted form through the activity's preference editor, commits it, and then calls
 * submitFeedback on the activity.
 */
package com.baidu.ufosdk.ui;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.util.CryptUtil;

public class FeedbackEditActivity$14 implements View.OnClickListener {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;
    /**
     * Time in ms of the last click that passed both guards; the starting value of 0 lets the first
     * click through.
     */
    public long lastClickTime = 0;

    public FeedbackEditActivity$14(FeedbackEditActivity activity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = activity;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i1 = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = activity;
    }

    @Override
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // Clicks within 3000 ms of the last accepted one are dropped. For example, if a click
            // is accepted at t=1000, a click at t=3500 is ignored (2500 < 3000) and one at t=4100
            // proceeds.
            if (System.currentTimeMillis() - this.lastClickTime < 3000) {
                return;
            }
            if (FeedbackEditActivity.isSending(this.this$0)) {
                return;
            }
            // Stamped only after the isSending check, so a click rejected because a send is in
            // progress does not restart the 3-second window.
            this.lastClickTime = System.currentTimeMillis();
            String temp = FeedbackEditActivity.getContactEdit(this.this$0).getText().toString();
            // Blank or whitespace-only input stores an empty string under cryptContactData instead
            // of being encrypted; non-blank input is encrypted untrimmed.
            if (temp == null || temp.trim().length() <= 0) {
                FeedbackEditActivity.getPrefsEditor(this.this$0).putString("cryptContactData", "");
            } else {
                FeedbackEditActivity.getPrefsEditor(this.this$0).putString("cryptContactData", CryptUtil.encrypt(temp));
            }
            FeedbackEditActivity.getPrefsEditor(this.this$0).commit();
            FeedbackEditActivity.submitFeedback(this.this$0);
        }
    }
}
