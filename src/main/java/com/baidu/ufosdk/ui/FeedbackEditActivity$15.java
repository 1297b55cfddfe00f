/*
 * TextWatcher attached to one extra input field, identified by val$key. After each edit it copies
 * the field's text into the activity through setContent, records it in extraFieldValues under the
 * key, and recolors the submit button. The button is inactive while this field or any other extra
 * field is blank, and highlighted once every extra field has text and the main content's trimmed
 * length is at least 4. The before and on callbacks do nothing unless a patch is installed in $ic.
 */
package com.baidu.ufosdk.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.ResourceIds;
import com.baidu.ufosdk.util.DisplayUtils2;

public class FeedbackEditActivity$15 implements TextWatcher {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;
    public EditText val$editText;
    /**
     * Key under which this field's value is stored in extraFieldValues.
     */
    public String val$key;

    public FeedbackEditActivity$15(FeedbackEditActivity activity, EditText editText, String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            context.initArgs = args;
            args[0] = activity;
            args[1] = editText;
            args[2] = str;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = activity;
        this.val$editText = editText;
        this.val$key = str;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLIII(1048577, this, s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLIII(1048578, this, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, s) != null) {
            return;
        }
        // The activity's content value is overwritten with this field's text, and the checks below
        // read it back through getContent.
        FeedbackEditActivity.setContent(this.this$0, this.val$editText.getText().toString());
        Log.d("editcontent", FeedbackEditActivity.getContent(this.this$0));
        this.this$0.extraFieldValues.put(this.val$key, FeedbackEditActivity.getContent(this.this$0));
        // A blank value here greys the button and skips the scan of the other fields.
        if (FeedbackEditActivity.getContent(this.this$0) == null || FeedbackEditActivity.getContent(this.this$0).trim().length() == 0) {
            FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(ResourceIds.inactiveColor);
            return;
        }
        for (int i = 0; i < FeedbackEditActivity.getExtraFieldViews(this.this$0).size(); i++) {
            // Null entries are skipped; any non-null view whose trimmed text is empty forces the
            // inactive color and ends the handler.
            if (FeedbackEditActivity.getExtraFieldViews(this.this$0).get(i) != null && ((TextView) FeedbackEditActivity.getExtraFieldViews(this.this$0).get(i)).getText().toString().trim().length() == 0) {
                FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(ResourceIds.inactiveColor);
                return;
            }
            // The main content is checked only at the last index, after every earlier field has
            // passed. For example, three filled fields and content "ab cd" (trimmed length 5)
            // highlight the button, while content "abc" leaves its color as it was.
            if (i == FeedbackEditActivity.getExtraFieldViews(this.this$0).size() - 1 && FeedbackEditActivity.getContentEdit(this.this$0).getText().toString().trim().length() >= 4) {
                FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(DisplayUtils2.colorStateList(ResourceIds.highlightColor, ResourceIds.inactiveColor, ResourceIds.highlightColor, ResourceIds.highlightColor));
            }
        }
    }
}
