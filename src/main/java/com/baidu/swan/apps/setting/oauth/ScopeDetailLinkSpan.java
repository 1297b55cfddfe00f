/*
 * A link with no underline over the keyword in the face-scope detail text. A tap opens the scope
 * detail URL using the context of the view the span was built for, and that context must be a
 * SwanAppActivity for the page to open.
 */
package com.baidu.swan.apps.setting.oauth;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ScopeDetailLinkSpan extends ClickableSpan {

    private final SwanAppAuthDialogBuilder dialogBuilder;
    private final View child;
    private final ScopeInfo.ScopeDetail scopeDetail;

    ScopeDetailLinkSpan(SwanAppAuthDialogBuilder dialogBuilder, View child, ScopeInfo.ScopeDetail scopeDetail) {
        this.dialogBuilder = dialogBuilder;
        this.child = child;
        this.scopeDetail = scopeDetail;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // remove underline
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        dialogBuilder.startScopeDetailActivity(child.getContext(), scopeDetail.detailUrl);
    }
}
