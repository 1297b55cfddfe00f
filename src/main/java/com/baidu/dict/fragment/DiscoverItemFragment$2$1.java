/*
 * Chrome client that DiscoverItemFragment$2 installs after each finished page. It copies every
 * page title the WebView reports into the fragment's title bar, unless the fragment has a
 * non-empty customTitle. It reaches the fragment through two links: this$1, the WebViewClient, and
 * that client's this$0.
 */
package com.baidu.dict.fragment;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DiscoverItemFragment$2$1 extends WebChromeClient {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public DiscoverItemFragment$2 this$1;

    public DiscoverItemFragment$2$1(DiscoverItemFragment$2 webViewClient) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = webViewClient;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = webViewClient;
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048576, this, webView, str) != null) {
            return;
        }
        super.onReceivedTitle(webView, str);
        // A null or empty customTitle counts as unset, so the page title replaces the current
        // title text.
        if (TextUtils.isEmpty(this.this$1.this$0.customTitle)) {
            this.this$1.this$0.titleTv.setText(str);
        }
    }
}
