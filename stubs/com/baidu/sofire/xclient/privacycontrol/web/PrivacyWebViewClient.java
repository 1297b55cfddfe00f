/* Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol.web, not
 * served): the third-party list page's web client. A page that fails to load gives way to the
 * retry view; a page that loads hides it again. */
package com.baidu.sofire.xclient.privacycontrol.web;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.sofire.xclient.privacycontrol.ui.ThirdLibActivity;

public class PrivacyWebViewClient extends WebViewClient {
    private final ThirdLibActivity activity;
    private boolean failed;

    public PrivacyWebViewClient(ThirdLibActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        failed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            failed = true;
            view.setVisibility(View.GONE);
            activity.retryLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!failed) {
            activity.retryLayout.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }
    }
}
