/*
 * A clickable span over the question mark added after the permission name, drawn with no
 * underline. A tap makes the builder show the scope's explanation in the given detail view. It
 * passes the builder's scope, name view, root view, open data and custom view as they are when the
 * tap happens.
 */
package com.baidu.swan.apps.setting.oauth;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class ExplainLinkSpan extends ClickableSpan {

    private final SwanAppAuthDialogBuilder dialogBuilder;
    private final TextView authDetail;

    ExplainLinkSpan(SwanAppAuthDialogBuilder dialogBuilder, final TextView authDetail) {
        this.dialogBuilder = dialogBuilder;
        this.authDetail = authDetail;
    }

    @Override
    public void onClick(View widget) {
        dialogBuilder.showExplainView(
                dialogBuilder.mScopeInfo, dialogBuilder.mAuthNameView, dialogBuilder.mRootView, authDetail
                , dialogBuilder.mOpenData, dialogBuilder.mCustomView);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // remove underline
        ds.setUnderlineText(false);
    }
}
