/*
 * Plain Runnable that calls the manager's executeApiCallback with the stored callback, params and
 * result strings; it does the same work as the JSEventRunnable variant but fits anywhere a
 * Runnable is accepted.
 */
package com.baidu.swan.apps.core;

public class SwanAppWebViewManager$3 implements Runnable {
    public final String val$callback;
    public final SwanAppWebViewManager this$0;
    public final String val$params;
    public final String val$result;

    public SwanAppWebViewManager$3(SwanAppWebViewManager swanAppWebViewManager, String str, String str2, String str3) {
        this.this$0 = swanAppWebViewManager;
        this.val$callback = str;
        this.val$params = str2;
        this.val$result = str3;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.this$0.executeApiCallback(this.val$callback, this.val$params, this.val$result);
    }
}
