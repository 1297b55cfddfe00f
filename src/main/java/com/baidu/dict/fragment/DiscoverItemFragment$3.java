/*
 * Chrome client set on the fragment's WebView during initial setup, before any page has finished.
 * It writes each reported page title into the title bar while customTitle is null or empty.
 * DiscoverItemFragment$2 replaces it with an equivalent client after a page finishes.
 */
package com.baidu.dict.fragment;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DiscoverItemFragment$3 extends WebChromeClient {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public DiscoverItemFragment this$0;

    public DiscoverItemFragment$3(DiscoverItemFragment fragment) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = fragment;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = fragment;
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048576, this, webView, str) != null) {
            return;
        }
        super.onReceivedTitle(webView, str);
        // The fragment only ever initializes customTitle to null, so page titles replace the text
        // that initData set.
        if (TextUtils.isEmpty(this.this$0.customTitle)) {
            this.this$0.titleTv.setText(str);
        }
    }
}
