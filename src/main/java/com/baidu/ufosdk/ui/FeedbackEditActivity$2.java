/*
 * TextWatcher for the contact field that caps it at 30 characters. Each edit bumps the stored edit
 * count once per activity. If the field now holds more than 30 characters, it shows a throttled
 * toast and restores the last accepted contact text. After that, the field's trimmed text becomes
 * the new accepted value through setContactText, and exceptions thrown in this handling are logged
 * and swallowed.
 */
package com.baidu.ufosdk.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.util.ChineseMapper;
import com.baidu.ufosdk.util.LogUtil;
import com.baidu.ufosdk.util.UserInfoPrefs;

public class FeedbackEditActivity$2 implements TextWatcher {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;
    /**
     * Time of the last overlong-input toast; limits that toast to one per 3000 ms.
     */
    public long lastToastTime = 0;

    public FeedbackEditActivity$2(FeedbackEditActivity activity) {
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
        if (!FeedbackEditActivity.isEditCounted(this.this$0)) {
            UserInfoPrefs UserInfo = new UserInfoPrefs(this.this$0);
            UserInfo.setEditCount(UserInfo.getEditCount() + 1);
            FeedbackEditActivity.setEditCounted(this.this$0, true);
        }
        try {
            // A null contact field or a length of 30 or less skips the rollback. For example,
            // typing a 31st character restores the previous text held by getContactText.
            if (!(FeedbackEditActivity.getContactEdit(this.this$0) == null || FeedbackEditActivity.getContactEdit(this.this$0).getText().toString().length() <= 30)) {
                long j = this.lastToastTime;
                if (System.currentTimeMillis() - j > 3000) {
                    Toast.makeText(this.this$0, ChineseMapper.translateToChinese("32"), 0).show();
                    this.lastToastTime = System.currentTimeMillis();
                }
                // setText replaces the overlong input and triggers this watcher again with the
                // restored text; the cursor is then moved to the end of it.
                FeedbackEditActivity.getContactEdit(this.this$0).setText(FeedbackEditActivity.getContactText(this.this$0));
                FeedbackEditActivity.setSelection(this.this$0, FeedbackEditActivity.getContactEdit(this.this$0), FeedbackEditActivity.getContactEdit(this.this$0).getText().length());
            }
            if (FeedbackEditActivity.getContactEdit(this.this$0) != null) {
                // Stored trimmed, so a rolled-back field gets text without leading or trailing
                // spaces. This runs on every edit, including right after a rollback.
                FeedbackEditActivity.setContactText(this.this$0, FeedbackEditActivity.getContactEdit(this.this$0).getText().toString().trim());
            }
        } catch (Exception e) {
            // Any exception from the checks or the rollback is logged and the edit is left as it
            // stands.
            LogUtil.error("联系方式输入有误", e);
        }
    }
}
