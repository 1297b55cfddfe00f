/*
 * Acts on the user's choice in the SSL error dialog for one failed load. Continuing calls proceed
 * on the stored SslErrorHandler and rejecting calls cancel. Asking again hands the same view,
 * handler and error back to the owning client's onReceivedSslError.
 */
package com.baidu.swan.apps.core;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler;

public class SwanAppWebViewManager$SwanAppWebViewClient$1 implements SwanAppPageDialogsHandler.OnSslErrorDialogClickListener {
    public final SslError val$error;
    public final SslErrorHandler val$handler;
    public final SwanAppWebViewManager.SwanAppWebViewClient this$1;
    public final BdSailorWebView val$view;

    public SwanAppWebViewManager$SwanAppWebViewClient$1(SwanAppWebViewManager.SwanAppWebViewClient swanAppWebViewClient, SslErrorHandler sslErrorHandler, BdSailorWebView bdSailorWebView, SslError sslError) {
        this.this$1 = swanAppWebViewClient;
        this.val$handler = sslErrorHandler;
        this.val$view = bdSailorWebView;
        this.val$error = sslError;
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnSslErrorDialogClickListener
    public void onContinue() {
        this.val$handler.proceed();
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnSslErrorDialogClickListener
    public void onReject() {
        this.val$handler.cancel();
    }

    /**
     * onAskAgain settles nothing itself: it passes the untouched handler back to
     * onReceivedSslError, so proceed or cancel is left to whatever that call leads to, and the
     * cycle can repeat.
     */
    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnSslErrorDialogClickListener
    public void onAskAgain() {
        this.this$1.onReceivedSslError(this.val$view, this.val$handler, this.val$error);
    }
}
