/*
 * Runnable holding a caught throwable whose run rethrows it unchanged, so the Webview module's
 * postGameCenterMessage debug path can make the failure resurface on the main thread.
 */
package com.baidu.swan.apps.api;

public class SwanApi$$GameCenterWebviewModule$1 implements Runnable {
    public final SwanApi$$GameCenterWebviewModule this$0;
    public final Throwable val$t;

    public SwanApi$$GameCenterWebviewModule$1(SwanApi$$GameCenterWebviewModule this$0, Throwable th) {
        this.this$0 = this$0;
        this.val$t = th;
    }

    public void run() {
        throw sneakyThrow(this.val$t);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
