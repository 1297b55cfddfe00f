/*
 * WebViewClient for the fragment's discover page: it keeps link navigation inside the same WebView
 * and reveals the WebView once a page finishes. When a page has an SSL error, it cancels the load.
 * On each finished page it reruns the fragment's bridge setup, hides the loading spinner, shows
 * the WebView and installs a fresh DiscoverItemFragment$2$1 as chrome client. That client's title
 * handling matches DiscoverItemFragment$3.
 */
package com.baidu.dict.fragment;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DiscoverItemFragment$2 extends WebViewClient {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public DiscoverItemFragment this$0;

    public DiscoverItemFragment$2(DiscoverItemFragment fragment) {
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
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048578, this, webView, url);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Loading the URL here and returning true keeps every navigation in this WebView instead
        // of leaving it to the system.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048576, this, view, url) != null) {
            return;
        }
        // initJSBridge reuses the existing bridge and repeats loadJs and handler registration for
        // the newly loaded page.
        this.this$0.initJSBridge(view);
        super.onPageFinished(view, url);
        // 8 and 0 are View.GONE and View.VISIBLE, which undoes the state checkNetworkState sets
        // before starting the load.
        this.this$0.mLoadingPb.setVisibility(8);
        this.this$0.webView.setVisibility(0);
        this.this$0.webView.setWebChromeClient(new DiscoverItemFragment$2$1(this));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(1048577, this, view, handler, error) != null) {
            return;
        }
        // Cancel aborts the request instead of proceeding past the certificate error.
        handler.cancel();
    }
}
