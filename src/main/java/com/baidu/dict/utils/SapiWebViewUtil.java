package com.baidu.dict.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.baidu.sapi2.SapiWebView;

/**
 * Adds the app's own views to the Passport web view.
 */
public class SapiWebViewUtil {

    /**
     * Puts a thin progress bar along the top of the web view that follows the page load and hides
     * once the page has loaded.
     */
    public static void addCustomView(Context context, SapiWebView sapiWebView) {
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (2 * context.getResources().getDisplayMetrics().density);
        sapiWebView.addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        sapiWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
