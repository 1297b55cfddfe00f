/*
 * Clickable span for a terms link inside the activity's text. It paints the link with a color
 * resource, and when tapped it opens WebViewActivity with a URL and title stored at construction.
 * It uses the activity only to resolve the color and to start the new screen.
 */
package com.baidu.wallet.paysdk.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.apollon.utils.ResUtils;
import com.quadalor.wallet.paysdk.ui.WebViewActivity;
import com.quadalor.wallet.statistics.api.StatisticManager;

public class BindCardImplActivity$27 extends ClickableSpan {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;
    public String val$title;
    public String val$url;

    public BindCardImplActivity$27(BindCardImplActivity bindcardimplactivity, String s, String s1) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = bindcardimplactivity;
            os[1] = s;
            os[2] = s1;
            interceptable.invokeUnInit(65536, context);
            int initFlag = context.flag;
            if ((initFlag & 1) != 0) {
                int i = initFlag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = bindcardimplactivity;
        // The first string becomes the URL and the second the title; if a caller swaps them, the
        // title would be loaded as the page address.
        this.val$url = s;
        this.val$title = s1;
    }

    @Override
    public void updateDrawState(TextPaint textpaint)
    {
        Interceptable interceptable = $ic;
        // Only the color is set. Because super is not called, ClickableSpan's default underline is
        // not applied.
        if (interceptable == null || interceptable.invokeL(1048577, this, textpaint) == null)
        {
            // The color comes from the named resource, resolved against the activity.
            textpaint.setColor(ResUtils.getColor(this.this$0.getActivity(), "dxm_wallet_base_color_clickable"));
        }
    }

    @Override
    public void onClick(View view)
    {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null)
        {
            StatisticManager.onEvent("clickUserTerms");
            // The URL and title travel as extras under the keys jump_url and webview_title_string.
            Intent intent = new Intent(this.this$0.getActivity(), WebViewActivity.class);
            intent.putExtra("jump_url", this.val$url);
            intent.putExtra("webview_title_string", this.val$title);
            // The screen is started from the activity, so it opens on top of the bind-card screen.
            this.this$0.startActivity(intent);
        }
    }
}
