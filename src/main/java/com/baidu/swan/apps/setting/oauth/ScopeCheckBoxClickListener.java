/*
 * A click listener for the multi-authorize rows that flips the check state. It reads the builder's
 * current positive button, where enabled means checked, and its current scope, then redraws the
 * check text inside the given view.
 */
package com.baidu.swan.apps.setting.oauth;

import android.view.View;

public class ScopeCheckBoxClickListener implements View.OnClickListener {

    private final SwanAppAuthDialogBuilder dialogBuilder;
    private final View customCheckBox;

    ScopeCheckBoxClickListener(SwanAppAuthDialogBuilder dialogBuilder, View customCheckBox) {
        this.dialogBuilder = dialogBuilder;
        this.customCheckBox = customCheckBox;
    }

    @Override
    public void onClick(View v) {
        boolean isChecked = !dialogBuilder.mPosButton.isEnabled();
        dialogBuilder.setScopeDetailForLayout(isChecked, customCheckBox, dialogBuilder.mPosButton, dialogBuilder.mScopeInfo);
    }
}
