/*
 * TextWatcher for the main content field that keeps a length counter up to date, truncates text
 * beyond ResourceIds.maxContentLength, and sets the submit button color. beforeTextChanged records
 * in textLengthState whether the content was shorter than 4 characters before the edit.
 * afterTextChanged first bumps the stored edit count once per activity, then updates the counter,
 * then decides the button color from the current length and the extra fields. Toasts about
 * overlong text are throttled to one per 3000 ms through lastToastTime.
 */
package com.baidu.ufosdk.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.ResourceIds;
import com.baidu.ufosdk.util.ChineseMapper;
import com.baidu.ufosdk.util.DisplayUtils2;
import com.baidu.ufosdk.util.UserInfoPrefs;

public class FeedbackEditActivity$19 implements TextWatcher {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * 0 when the content had fewer than 4 characters just before the edit, 1 otherwise; set in
     * beforeTextChanged and read in afterTextChanged.
     */
    public int textLengthState;
    public FeedbackEditActivity this$0;
    public long lastToastTime = 0;

    public FeedbackEditActivity$19(FeedbackEditActivity activity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = activity;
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
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLIII(1048577, this, s, start, count, after) == null) {
            this.textLengthState = FeedbackEditActivity.getContentEdit(this.this$0).getText().toString().length() < 4 ? 0 : 1;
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
        // isEditCounted guards the increment, so the persisted edit count rises at most once while
        // the activity flag stays true, however many keystrokes follow.
        if (!FeedbackEditActivity.isEditCounted(this.this$0)) {
            UserInfoPrefs UserInfo = new UserInfoPrefs(this.this$0);
            UserInfo.setEditCount(UserInfo.getEditCount() + 1);
            FeedbackEditActivity.setEditCounted(this.this$0, true);
        }
        int length = FeedbackEditActivity.getContentEdit(this.this$0).getText().toString().length();
        // There are three cases by length. For example, with a limit of 200: up to 189 shows the
        // fixed "4-" plus limit label, 190 to 200 shows the remaining count (200 minus length),
        // and 201 or more is truncated.
        if (length < ResourceIds.maxContentLength - 10) {
            FeedbackEditActivity.getCountView(this.this$0).setTextColor(-5131855);
            FeedbackEditActivity.getCountView(this.this$0).setText("4-" + ResourceIds.maxContentLength + ChineseMapper.translateToChinese("27"));
        } else if (length < ResourceIds.maxContentLength - 10 || length > ResourceIds.maxContentLength) {
            // Once the first test fails the length is at least maxContentLength - 10, so this
            // branch runs only when the length exceeds maxContentLength. It keeps the first
            // maxContentLength characters and moves the cursor to the end; setText on the watched
            // field runs this watcher again with the shortened text.
            String temp = FeedbackEditActivity.getContentEdit(this.this$0).getText().toString().substring(0, ResourceIds.maxContentLength);
            FeedbackEditActivity.getCountView(this.this$0).setTextColor(-1551537);
            FeedbackEditActivity.getContentEdit(this.this$0).setText(temp);
            FeedbackEditActivity.setSelection(this.this$0, FeedbackEditActivity.getContentEdit(this.this$0), temp.length());
            FeedbackEditActivity.getCountView(this.this$0).setText("0" + ChineseMapper.translateToChinese("27"));
            long j = this.lastToastTime;
            // Truncation happens on every overflowing edit, but the toast appears at most once per
            // 3000 ms.
            if (System.currentTimeMillis() - j > 3000) {
                Toast.makeText(this.this$0, ChineseMapper.translateToChinese("16"), 0).show();
                this.lastToastTime = System.currentTimeMillis();
            }
        } else {
            FeedbackEditActivity.getCountView(this.this$0).setTextColor(-5131855);
            // Remaining characters are computed from s, the edited text, so at exactly the limit
            // this shows 0.
            FeedbackEditActivity.getCountView(this.this$0).setText(String.valueOf(ResourceIds.maxContentLength - s.length()) + ChineseMapper.translateToChinese("27"));
        }
        // Both states lead to the same check when the content now has at least 4 characters. With
        // fewer, control falls through to the final line and the button goes inactive.
        if (this.textLengthState == 0) {
            if (FeedbackEditActivity.getContentEdit(this.this$0).getText().toString().length() >= 4) {
                int i = 0;
                while (true) {
                    if (i >= FeedbackEditActivity.getExtraFieldViews(this.this$0).size()) {
                        break;
                    } else if (FeedbackEditActivity.getExtraFieldViews(this.this$0).get(i) != null && ((TextView) FeedbackEditActivity.getExtraFieldViews(this.this$0).get(i)).getText().toString().length() == 0) {
                        // Emptiness is tested on untrimmed text here, unlike the extra-field
                        // watcher, so a field holding only spaces counts as filled.
                        FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(ResourceIds.inactiveColor);
                        break;
                    } else if (i == FeedbackEditActivity.getExtraFieldViews(this.this$0).size() - 1) {
                        // Reaching the last index means no earlier non-null field was empty, so
                        // the button gets the highlight color state list.
                        FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(DisplayUtils2.colorStateList(ResourceIds.highlightColor, ResourceIds.inactiveColor, ResourceIds.highlightColor, ResourceIds.highlightColor));
                        break;
                    } else {
                        i++;
                    }
                }
                // With no extra fields the loop body never runs, so this check supplies the
                // highlight on its own.
                if (FeedbackEditActivity.getExtraFieldViews(this.this$0).size() == 0) {
                    FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(DisplayUtils2.colorStateList(ResourceIds.highlightColor, ResourceIds.inactiveColor, ResourceIds.highlightColor, ResourceIds.highlightColor));
                    return;
                }
                return;
            }
        } else if (this.textLengthState == 1 && FeedbackEditActivity.getContentEdit(this.this$0).getText().toString().length() >= 4) {
            int i2 = 0;
            while (true) {
                if (i2 >= FeedbackEditActivity.getExtraFieldViews(this.this$0).size()) {
                    break;
                } else if (FeedbackEditActivity.getExtraFieldViews(this.this$0).get(i2) != null && ((TextView) FeedbackEditActivity.getExtraFieldViews(this.this$0).get(i2)).getText().toString().length() == 0) {
                    FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(ResourceIds.inactiveColor);
                    break;
                } else if (i2 == FeedbackEditActivity.getExtraFieldViews(this.this$0).size() - 1) {
                    FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(DisplayUtils2.colorStateList(ResourceIds.highlightColor, ResourceIds.inactiveColor, ResourceIds.highlightColor, ResourceIds.highlightColor));
                    break;
                } else {
                    i2++;
                }
            }
            if (FeedbackEditActivity.getExtraFieldViews(this.this$0).size() == 0) {
                FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(DisplayUtils2.colorStateList(ResourceIds.highlightColor, ResourceIds.inactiveColor, ResourceIds.highlightColor, ResourceIds.highlightColor));
                return;
            }
            return;
        }
        // Reached whenever the content is under 4 characters after the edit.
        FeedbackEditActivity.getSubmitButton(this.this$0).setTextColor(ResourceIds.inactiveColor);
    }
}
