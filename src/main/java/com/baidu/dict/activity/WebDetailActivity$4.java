/*
 * WebChromeClient for the main WebView that handles page titles, new-window requests and HTML5
 * fullscreen views. onShowCustomView and onHideCustomView form a pair. The first stores the
 * callback and moves the supplied view into mFullscreenLayout; the second clears the callback and
 * empties the layout. Both call the activity's fullscreen method, and sizing uses mScreenSize,
 * which WebDetailActivity$1 fills.
 */
package com.baidu.dict.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class WebDetailActivity$4 extends WebChromeClient {
    // Titan hotfix hook, set at runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity activity;

    public WebDetailActivity$4(WebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048578, this, view, title);
            if (result != null) {
                return;
            }
        }

        super.onReceivedTitle(view, title);
        // The page title is shown only when the activity has no customTitle; in that case an empty
        // page title clears the title view.
        if (TextUtils.isEmpty(this.activity.customTitle)) {
            this.activity.mTitleView.setText(title);
        }

    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048576, this, new Object[]{view, isDialog, isUserGesture, resultMsg});
            if (result != null) {
                return result.booleanValue;
            }
        }

        // Only a user-initiated, non-dialog request carrying a WebViewTransport is honoured. Every
        // other request falls back to the default behaviour, which opens no window.
        if (view != null && !isDialog && isUserGesture && resultMsg != null && resultMsg.obj instanceof WebView.WebViewTransport) {
            WebView newWebView = new WebView(view.getContext());
            newWebView.setWebViewClient(new WebDetailActivity$4$1(this));
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            // Handing the new view to the transport and sending resultMsg completes the window
            // request; WebDetailActivity$4$1 then redirects that view's navigations to the main
            // WebView.
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        } else {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048579, this, view, callback);
            if (result != null) {
                return;
            }
        }

        super.onShowCustomView(view, callback);
        this.activity.mCustomViewCallback = callback;
        this.activity.fullscreen();
        // Old children are removed first so that the layout holds only the current custom view.
        this.activity.mFullscreenLayout.removeAllViews();
        int width = -1;
        int height = -1;
        // Width takes the larger and height the smaller screen dimension, so the view is laid out
        // landscape: a 1080 by 1920 screen gives 1920 by 1080. If mScreenSize is not yet set, -1
        // means MATCH_PARENT for both dimensions.
        if (this.activity.mScreenSize != null) {
            width = Math.max(this.activity.mScreenSize.first, this.activity.mScreenSize.second);
            height = Math.min(this.activity.mScreenSize.first, this.activity.mScreenSize.second);
        }

        this.activity.mFullscreenLayout.addView(view, width, height);
        this.activity.mFullscreenLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return;
            }
        }

        super.onHideCustomView();
        this.activity.mCustomViewCallback = null;
        this.activity.fullscreen();
        this.activity.mFullscreenLayout.setVisibility(View.GONE);
        this.activity.mFullscreenLayout.removeAllViews();
    }
}
