/*
 * A clickable span over the check icon and the spaces after it in the face-scope detail text,
 * drawn with no underline. Each tap redraws the text with the opposite check state.
 */
package com.baidu.swan.apps.setting.oauth;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class FaceScopeToggleSpan extends ClickableSpan {

    private final SwanAppAuthDialogBuilder dialogBuilder;
    private final TextView posButton;
    private final View child;
    private final ScopeInfo scopeInfo;

    FaceScopeToggleSpan(SwanAppAuthDialogBuilder dialogBuilder, TextView posButton, View child
            , ScopeInfo scopeInfo) {
        this.dialogBuilder = dialogBuilder;
        this.posButton = posButton;
        this.child = child;
        this.scopeInfo = scopeInfo;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // remove underline
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // The positive button's enabled state mirrors the check state, because
        // setFaceScopeDetailForLayout enables it exactly when the box is selected. Negating it
        // therefore toggles the box.
        boolean isChecked = !posButton.isEnabled();
        dialogBuilder.setFaceScopeDetailForLayout(isChecked, child, posButton, scopeInfo);
    }
}
