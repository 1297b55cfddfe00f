/*
 * Colours an agreement keyword in the multi-authorize agreement text and makes it a link with no
 * underline. A tap opens the scope detail page for its URL through the builder, using the current
 * Swan activity as the context.
 */
package com.baidu.swan.apps.setting.oauth;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.swan.apps.runtime.Swan;

public class AgreementLinkSpan extends ClickableSpan {

    private final SwanAppAuthDialogBuilder dialogBuilder;
    private final String keywordColor;
    private final String detailUrl;

    AgreementLinkSpan(SwanAppAuthDialogBuilder dialogBuilder, String keywordColor, String detailUrl) {
        this.dialogBuilder = dialogBuilder;
        this.keywordColor = keywordColor;
        this.detailUrl = detailUrl;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // remove underline
        ds.setUnderlineText(false);
        // Color.parseColor throws on a malformed colour. setSpanText parses the same colour before
        // it creates this span, so a bad value never gets this far.
        ds.setColor(Color.parseColor(keywordColor));
    }

    @Override
    public void onClick(View widget) {
        dialogBuilder.startScopeDetailActivity(Swan.get().getSwanActivity(), detailUrl);
    }
}
