/*
 * WebViewClient for the throwaway WebView that WebDetailActivity$4.onCreateWindow creates. Instead
 * of loading a popup's target itself, it sends the requested URL to the activity's main WebView,
 * so new-window links open in place.
 */
package com.baidu.dict.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class WebDetailActivity$4$1 extends WebViewClient {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity$4 chromeClient;

    public WebDetailActivity$4$1(WebDetailActivity$4 chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048576, this, view, request);
            if (result != null) {
                return result.booleanValue;
            }
        }

        // Returning true in every case keeps the throwaway view from loading anything itself; a
        // request without a URL is simply dropped.
        if (request.getUrl() != null) {
            this.chromeClient.activity.mWebView.loadUrl(request.getUrl().toString());
        }

        return true;
    }
}
