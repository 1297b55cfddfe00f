/*
 * JSEventRunnable that, when runEvent is invoked, forwards a stored callback name, params string
 * and result string to the manager's executeApiCallback.
 */
package com.baidu.swan.apps.core;

import com.baidu.swan.apps.event.JSEventRunnable;

public class SwanAppWebViewManager$2 extends JSEventRunnable {
    public final String val$callback;
    public final SwanAppWebViewManager this$0;
    public final String val$params;
    public final String val$result;

    /**
     * Arguments map in order: str becomes the callback, str2 the params and str3 the result,
     * matching the order executeApiCallback takes them.
     */
    public SwanAppWebViewManager$2(SwanAppWebViewManager swanAppWebViewManager, String str, String str2, String str3) {
        this.this$0 = swanAppWebViewManager;
        this.val$callback = str;
        this.val$params = str2;
        this.val$result = str3;
    }

    @Override // com.baidu.swan.apps.event.JSEventRunnable
    public void runEvent() {
        this.this$0.executeApiCallback(this.val$callback, this.val$params, this.val$result);
    }
}
