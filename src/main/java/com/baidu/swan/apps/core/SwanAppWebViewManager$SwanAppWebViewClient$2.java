/*
 * Acts on the user's answer to an HTTP authentication dialog for one host and realm. Confirming
 * stores the username and password on the view for that host and realm, when a view is present,
 * and then proceeds with them; cancelling cancels the handler.
 */
package com.baidu.swan.apps.core;

import com.baidu.browser.sailor.BdSailorWebView;
import com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler;
import com.baidu.webkit.sdk.HttpAuthHandler;

public class SwanAppWebViewManager$SwanAppWebViewClient$2 implements SwanAppPageDialogsHandler.OnAuthDialogClickListener {
    public final HttpAuthHandler val$handler;
    public final String val$host;
    public final String val$realm;
    public final SwanAppWebViewManager.SwanAppWebViewClient this$1;
    public final BdSailorWebView val$view;

    public SwanAppWebViewManager$SwanAppWebViewClient$2(SwanAppWebViewManager.SwanAppWebViewClient swanAppWebViewClient, BdSailorWebView bdSailorWebView, String str, String str2, HttpAuthHandler httpAuthHandler) {
        this.this$1 = swanAppWebViewClient;
        this.val$view = bdSailorWebView;
        this.val$host = str;
        this.val$realm = str2;
        this.val$handler = httpAuthHandler;
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnAuthDialogClickListener
    public void onAuthConfirm(String str, String str2) {
        // A null view only skips storing the credentials; the handler still proceeds with them.
        if (this.val$view != null) {
            this.val$view.setHttpAuthUsernamePassword(this.val$host, this.val$realm, str, str2);
        }
        this.val$handler.proceed(str, str2);
    }

    @Override // com.baidu.swan.apps.core.handler.SwanAppPageDialogsHandler.OnAuthDialogClickListener
    public void onAuthCancel() {
        this.val$handler.cancel();
    }
}
