/*
 * Records into the owning activity's isEmptyEdit flag, before every edit, whether the input text
 * was empty beforehand; onTextChanged and afterTextChanged do nothing, so all work happens in
 * beforeTextChanged.
 */
package com.baidu.dict.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class NewSearchActivity$1 implements TextWatcher {
    public final NewSearchActivity this$0;
    public NewSearchActivity$1(NewSearchActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Remember whether the input was empty before this edit.
        this.this$0.isEmptyEdit = TextUtils.isEmpty(text);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
