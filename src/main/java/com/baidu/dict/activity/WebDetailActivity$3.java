/*
 * WebViewClient for the activity's main WebView: it decides which navigations stay inside the
 * view, keeps the spinner, page and error panel in step with loading, and cancels pages with
 * certificate errors. onReceivedError sets mPageError, and onPageFinished reads that flag so the
 * error panel stays visible after a failed load finishes. onPageFinished also re-initialises the
 * JS bridge on every finished page. It performs a single reload when the URL asks for one, guarded
 * by the activity's reloaded flag.
 */
package com.baidu.dict.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.dict.R;
import com.baidu.dict.utils.router.UrlOpener;
import com.baidu.dict.utils.router.UrlRouter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.util.Map;

public class WebDetailActivity$3 extends WebViewClient {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity activity;

    public WebDetailActivity$3(WebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When the hook returns a result, its boolean becomes the decision and none of the routing
        // below runs.
        Interceptable interceptable = $ic;
        if (null != interceptable) {
            InterceptResult result = interceptable.invokeLL(1048580, this, view, url);
            if (null != result) {
                return result.booleanValue;
            }
        }

        // Network and ftp URLs stay in this WebView, with extra headers when getHeaders returns
        // any. Mail links go to sendEmail; every other scheme goes to the in-app router first,
        // then to UrlOpener. Returning true stops the WebView from loading those itself.
        if (url.startsWith("mailto")) {
            this.activity.sendEmail(url);
            return true;
        } else if (URLUtil.isNetworkUrl(url) || url.startsWith("ftp")) {
            Map headers = this.activity.getHeaders(view, url);
            if (headers != null) {
                view.loadUrl(url, headers);
                // Both branches return false after issuing loadUrl; the only difference between
                // them is whether getHeaders supplied extra request headers.
                return false;
            }
            view.loadUrl(url);
            return false;
        }

        // tryRoute gets the first chance at other schemes; UrlOpener handles the URL, with a null
        // third argument, only when tryRoute reports false.
        if (UrlRouter.tryRoute(this.activity, url)) {
            return true;
        }
        (new UrlOpener()).open(this.activity, url, null);
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048577, this, webView, url, favicon);
            if (result != null) {
                return;
            }
        }

        super.onPageStarted(webView, url, favicon);
        // mSofireWrapper may be absent, so the current URL is passed on only when it exists.
        if (this.activity.mSofireWrapper != null) {
            this.activity.mSofireWrapper.setUrl(url);
        }

    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048576, this, webView, url);
            if (result != null) {
                return;
            }
        }

        super.onPageFinished(webView, url);
        // initJSBridge runs on each finished page, including pages reached by in-view navigation
        // and by the reload below.
        this.activity.initJSBridge(webView);
        this.activity.mLoadingPb.setVisibility(View.GONE);
        this.activity.mWebView.setVisibility(View.VISIBLE);
        // The error panel is hidden only when no error was recorded; onReceivedError sets
        // mPageError and this class never clears it.
        if (!this.activity.mPageError) {
            this.activity.mErrorPageView.setVisibility(View.GONE);
        }

        String reload = "";
        if (!this.activity.reloaded && !TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);

            // getQueryParameter throws on non-hierarchical URIs such as mailto ones; the exception
            // is logged and reload keeps its empty value, so no reload happens. A missing
            // parameter yields null, which also does not equal "1".
            try {
                reload = uri.getQueryParameter("reload");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.equals(reload, "1")) {
                this.activity.mWebView.reload();
                this.activity.reloaded = true;
                return;
            }
        }

        // Pages on one fixed host, over either http or https, get a script that hides their
        // element with class h5-titlebar.
        if ((url.startsWith("https://www.quadalor.com") || url.startsWith("http://www.quadalor.com")) && this.activity.mWebView != null) {
            this.activity.mWebView.loadUrl("javascript:(function(){document.querySelector('.h5-titlebar').style.visibility = 'hidden';})();");
        }

    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048579, this, webView, handler, error);
            if (result != null) {
                return;
            }
        }

        // Every SSL error cancels the load rather than proceeding, and this method shows no error
        // panel of its own.
        handler.cancel();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLILL(1048578, this, view, errorCode, description, failingUrl);
            if (result != null) {
                return;
            }
        }

        super.onReceivedError(view, errorCode, description, failingUrl);
        // This error callback receives the error code and switches the screen to the error panel.
        // It also hides both the WebView and the spinner.
        this.activity.mPageError = true;
        this.activity.mErrorInfoView.setText(R.string.network_error);
        this.activity.mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        this.activity.mErrorProcessView.setVisibility(View.VISIBLE);
        this.activity.mErrorProcessView.setText(R.string.refresh);
        // The refresh button calls back into this client through the static lambda entry below,
        // reaching onRetryClick, which asks the activity to check the network state again.
        this.activity.mErrorProcessView.setOnClickListener(new _$$Lambda$WebDetailActivity$3$FvS_ieaSb9eG4r_1exR5eWD94XI(this));
        this.activity.mErrorPageView.setVisibility(View.VISIBLE);
        this.activity.mWebView.setVisibility(View.GONE);
        this.activity.mLoadingPb.setVisibility(View.GONE);
    }

    private void onRetryClick(View view) {
        this.activity.checkNetworkState();
    }

    // Entry point used by the generated click-listener class
    public static void _lambda$FvS_ieaSb9eG4r_1exR5eWD94XI(WebDetailActivity$3 client, View view) {
        client.onRetryClick(view);
    }
}
