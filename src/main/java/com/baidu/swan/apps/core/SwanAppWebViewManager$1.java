/*
 * Runnable that evaluates a stored JavaScript snippet in the manager's mNgWebView, adding the
 * javascript: scheme when it is missing and logging the final string in debug builds.
 */
package com.baidu.swan.apps.core;

import android.util.Log;

public class SwanAppWebViewManager$1 implements Runnable {
    public final SwanAppWebViewManager this$0;
    public final String val$js;

    public SwanAppWebViewManager$1(SwanAppWebViewManager swanAppWebViewManager, String str) {
        this.this$0 = swanAppWebViewManager;
        this.val$js = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        String str = this.val$js;
        // A snippet such as alert(1) becomes javascript:alert(1), while one already starting with
        // the scheme is passed on unchanged; the null callback means any result of the evaluation
        // is dropped.
        if (!str.startsWith("javascript:")) {
            str = "javascript:" + str;
        }
        if (SwanAppWebViewManager.DEBUG) {
            Log.d("SwanAppWebViewManager", "webview load js:" + str);
        }
        this.this$0.mNgWebView.evaluateJavascript(str, null);
    }
}
